// Stand-in for the QC server's generated SOAP client: a job's result, its url and the job.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobResultsResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	private ValueType result;
	private String url;
	private GetJobResultsResponseJob job;

	public GetJobResultsResponse(ValueType result, String url, GetJobResultsResponseJob job) {
		this.result = result;
		this.url = url;
		this.job = job;
	}

	public ValueType getResult() {
		return result;
	}

	public String getUrl() {
		return url;
	}

	public GetJobResultsResponseJob getJob() {
		return job;
	}
}
