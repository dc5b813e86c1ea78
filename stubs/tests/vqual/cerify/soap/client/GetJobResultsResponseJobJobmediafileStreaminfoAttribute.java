// Stand-in for the QC server's generated SOAP client: one named stream attribute.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobResultsResponseJobJobmediafileStreaminfoAttribute implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String value;

	public GetJobResultsResponseJobJobmediafileStreaminfoAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
