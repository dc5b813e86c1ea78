// Stand-in for the QC server's generated SOAP client: the request that creates a job on a media set.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class CreateJob implements Serializable {

	private static final long serialVersionUID = 1L;
	private String jobName;
	private String mediaSetName;
	private String profileName;
	private PriorityType priority;

	public CreateJob(String jobName, String mediaSetName, String profileName, PriorityType priority) {
		this.jobName = jobName;
		this.mediaSetName = mediaSetName;
		this.profileName = profileName;
		this.priority = priority;
	}

	public String getJobName() {
		return jobName;
	}

	public String getMediaSetName() {
		return mediaSetName;
	}
}
