// Stand-in for the QC server's generated SOAP client: an alert raised on a media file.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobResultsResponseJobJobmediafileAlert implements Serializable {

	private static final long serialVersionUID = 1L;
	private String details;

	public GetJobResultsResponseJobJobmediafileAlert(String details) {
		this.details = details;
	}

	public String getDetails() {
		return details;
	}
}
