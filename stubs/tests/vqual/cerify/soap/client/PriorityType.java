// Stand-in for the QC server's generated SOAP client: the job priority.
package tests.vqual.cerify.soap.client;

public enum PriorityType {
	Low, Medium, High
}
