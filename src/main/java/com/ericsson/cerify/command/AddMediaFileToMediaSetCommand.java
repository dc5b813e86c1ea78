/*
 * Adds one media file, given as a URI string, to an existing Cerify media set within a named media
 * location.
 */
package com.ericsson.cerify.command;

import org.apache.axis.AxisFault;
import org.apache.axis.types.URI;
import org.apache.log4j.Logger;

import tests.vqual.cerify.soap.client.AddMediaFileToMediaSet;
import tests.vqual.cerify.soap.client.CeriTalk_PortType;

public class AddMediaFileToMediaSetCommand extends AbstractCerifyCommand {

	private static final Logger logger = Logger.getLogger(AddMediaFileToMediaSetCommand.class);
	private String mediaSetName;
	private String mediaLocationName;
	private String mediaFileURI;

	public AddMediaFileToMediaSetCommand(String cerifyUrl,
			String mediaSetName, String mediaLocationName, String mediaFileURI) {

		super(cerifyUrl);
		this.mediaLocationName = mediaLocationName;

		this.mediaSetName = mediaSetName;
		this.mediaFileURI = mediaFileURI;
	}

	@Override
	public Object execute() throws Exception {
		try {
			CeriTalk_PortType port = getCeriTalkPort();

			// The file URI is parsed before the request is built, so a malformed string fails here
			// and no request is sent.
			URI url = new URI(mediaFileURI);
			AddMediaFileToMediaSet addMediaFile = new AddMediaFileToMediaSet(
					mediaSetName, mediaLocationName, url);

			port.addMediaFileToMediaSet(addMediaFile);
		} catch (AxisFault af) {
			logger.fatal("Error while adding media file to media set", af);
			throw af;
		}

		// Always returns null on success.
		return null;
	}

}
