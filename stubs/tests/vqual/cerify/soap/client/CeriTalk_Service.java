// Stand-in for the QC server's generated SOAP client: the service that hands out the port.
package tests.vqual.cerify.soap.client;

public interface CeriTalk_Service {

	CeriTalk_PortType getCeriTalkSOAP();
}
