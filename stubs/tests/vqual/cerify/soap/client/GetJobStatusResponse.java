// Stand-in for the QC server's generated SOAP client: a job's status and progress.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetJobStatusResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	private ValueType status;
	private Integer progress;

	public GetJobStatusResponse(ValueType status, Integer progress) {
		this.status = status;
		this.progress = progress;
	}

	public ValueType getStatus() {
		return status;
	}

	public Integer getProgress() {
		return progress;
	}
}
