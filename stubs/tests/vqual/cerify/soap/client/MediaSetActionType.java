// Stand-in for the QC server's generated SOAP client: what to do with a media set.
package tests.vqual.cerify.soap.client;

public enum MediaSetActionType {
	delete
}
