// Stand-in for the QC server's generated SOAP client: the request for a job's status.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobStatus implements Serializable {

	private static final long serialVersionUID = 1L;
	private String jobName;

	public GetJobStatus(String jobName) {
		this.jobName = jobName;
	}

	public String getJobName() {
		return jobName;
	}
}
