// Stand-in for the QC server's generated SOAP client: the request that acts on a media set.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class ControlMediaSet implements Serializable {

	private static final long serialVersionUID = 1L;
	private String mediaSetName;
	private MediaSetActionType action;

	public ControlMediaSet(String mediaSetName, MediaSetActionType action) {
		this.mediaSetName = mediaSetName;
		this.action = action;
	}

	public String getMediaSetName() {
		return mediaSetName;
	}
}
