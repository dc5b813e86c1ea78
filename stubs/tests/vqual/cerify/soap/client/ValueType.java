// Stand-in for the QC server's generated SOAP client: a text value: a job's status, a file's status or a job's result.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class ValueType implements Serializable {

	private static final long serialVersionUID = 1L;
	private String value;

	public ValueType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
