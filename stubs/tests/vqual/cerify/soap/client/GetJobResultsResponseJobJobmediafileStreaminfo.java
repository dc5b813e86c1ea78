// Stand-in for the QC server's generated SOAP client: the stream attributes of a media file.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobResultsResponseJobJobmediafileStreaminfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private GetJobResultsResponseJobJobmediafileStreaminfoAttribute[] attribute;

	public GetJobResultsResponseJobJobmediafileStreaminfo(GetJobResultsResponseJobJobmediafileStreaminfoAttribute[] attribute) {
		this.attribute = attribute;
	}

	public GetJobResultsResponseJobJobmediafileStreaminfoAttribute[] getAttribute() {
		return attribute;
	}

	public GetJobResultsResponseJobJobmediafileStreaminfoAttribute getAttribute(int index) {
		return attribute[index];
	}
}
