// Stand-in for the QC server's generated SOAP client: the request that adds a file to a media set.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

import org.apache.axis.types.URI;

public class AddMediaFileToMediaSet implements Serializable {

	private static final long serialVersionUID = 1L;
	private String mediaSetName;
	private String mediaLocationName;
	private URI mediaFileURI;

	public AddMediaFileToMediaSet(String mediaSetName, String mediaLocationName, URI mediaFileURI) {
		this.mediaSetName = mediaSetName;
		this.mediaLocationName = mediaLocationName;
		this.mediaFileURI = mediaFileURI;
	}

	public String getMediaSetName() {
		return mediaSetName;
	}

	public URI getMediaFileURI() {
		return mediaFileURI;
	}
}
