// Stand-in for the QC server's generated SOAP client: the request that acts on a job.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class ControlJob implements Serializable {

	private static final long serialVersionUID = 1L;
	private String jobName;
	private JobActionType action;

	public ControlJob(String jobName, JobActionType action) {
		this.jobName = jobName;
		this.action = action;
	}

	public String getJobName() {
		return jobName;
	}
}
