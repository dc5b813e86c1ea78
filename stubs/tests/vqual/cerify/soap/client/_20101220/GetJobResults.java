// Stand-in for the QC server's generated SOAP client: the request for a complete job's results.
package tests.vqual.cerify.soap.client._20101220;

import java.io.Serializable;

public class GetJobResults implements Serializable {

	private static final long serialVersionUID = 1L;
	private String jobName;

	public GetJobResults(String jobName) {
		this.jobName = jobName;
	}

	public String getJobName() {
		return jobName;
	}
}
