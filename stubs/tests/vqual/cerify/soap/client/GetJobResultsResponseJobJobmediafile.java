// Stand-in for the QC server's generated SOAP client: one checked media file of a job's results.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

/**
 * Unlike an Axis-generated bean, this stub has no no-argument constructor or setters, so every
 * field is fixed when constructed.
 */
public class GetJobResultsResponseJobJobmediafile implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer progress;
	private Long size;
	private String url;
	private String owner;
	private ValueType status;
	private GetJobResultsResponseJobJobmediafileAlert[] alert;
	private GetJobResultsResponseJobJobmediafileStreaminfo streaminfo;

	public GetJobResultsResponseJobJobmediafile(Integer progress, Long size, String url, String owner, ValueType status, GetJobResultsResponseJobJobmediafileAlert[] alert, GetJobResultsResponseJobJobmediafileStreaminfo streaminfo) {
		this.progress = progress;
		this.size = size;
		this.url = url;
		this.owner = owner;
		this.status = status;
		this.alert = alert;
		this.streaminfo = streaminfo;
	}

	public Integer getProgress() {
		return progress;
	}

	public Long getSize() {
		return size;
	}

	public String getUrl() {
		return url;
	}

	public String getOwner() {
		return owner;
	}

	public ValueType getStatus() {
		return status;
	}

	public GetJobResultsResponseJobJobmediafileAlert[] getAlert() {
		return alert;
	}

	public GetJobResultsResponseJobJobmediafileStreaminfo getStreaminfo() {
		return streaminfo;
	}
}
