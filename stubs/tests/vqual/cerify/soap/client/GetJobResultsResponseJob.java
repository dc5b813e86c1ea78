// Stand-in for the QC server's generated SOAP client: the media files of a job's results.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobResultsResponseJob implements Serializable {

	private static final long serialVersionUID = 1L;
	private GetJobResultsResponseJobJobmediafile[] jobmediafile;

	public GetJobResultsResponseJob(GetJobResultsResponseJobJobmediafile[] jobmediafile) {
		this.jobmediafile = jobmediafile;
	}

	public GetJobResultsResponseJobJobmediafile[] getJobmediafile() {
		return jobmediafile;
	}
}
