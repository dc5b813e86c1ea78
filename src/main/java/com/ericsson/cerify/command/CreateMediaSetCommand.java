/*
 * Creates a named Cerify media set in a media location, seeded with one media file given as a URI
 * string.
 */
package com.ericsson.cerify.command;

import org.apache.axis.AxisFault;
import org.apache.axis.types.URI;
import org.apache.log4j.Logger;

import tests.vqual.cerify.soap.client.CeriTalk_PortType;
import tests.vqual.cerify.soap.client.CreateMediaSet;

public class CreateMediaSetCommand extends AbstractCerifyCommand {

	private static final Logger logger = Logger.getLogger(CreateMediaSetCommand.class);
	private String mediaSetName;
	private String mediaLocationName;
	private String mediaFileURI;

	public CreateMediaSetCommand(String cerifyUrl, String mediaSetName, String mediaLocationName, String mediaFileURI) {

		super(cerifyUrl);
		this.mediaLocationName = mediaLocationName;

		this.mediaSetName = mediaSetName;
		this.mediaFileURI = mediaFileURI;
	}

	@Override
	public Object execute() throws Exception {
		try {
			CeriTalk_PortType port = getCeriTalkPort();

			// A malformed URI string fails here, before any request; such exceptions are not SOAP
			// faults, so they propagate unlogged.
			URI url = new URI(mediaFileURI);
			
			port.createMediaSet(new CreateMediaSet(mediaSetName, mediaLocationName, url));
		} catch (AxisFault af) {
			logger.fatal("Error while creating media set", af);
			throw af;
		}

		return null;
	}

}
