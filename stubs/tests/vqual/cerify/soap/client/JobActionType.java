// Stand-in for the QC server's generated SOAP client: what to do with a job.
package tests.vqual.cerify.soap.client;

public enum JobActionType {
	delete
}
