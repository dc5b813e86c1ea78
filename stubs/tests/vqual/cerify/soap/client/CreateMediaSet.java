// Stand-in for the QC server's generated SOAP client: the request that creates a media set with its first file.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

import org.apache.axis.types.URI;

public class CreateMediaSet implements Serializable {

	private static final long serialVersionUID = 1L;
	private String mediaSetName;
	private String mediaLocationName;
	private URI mediaFileURI;

	public CreateMediaSet(String mediaSetName, String mediaLocationName, URI mediaFileURI) {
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
