/*
 * Base for all Cerify SOAP commands: holds the endpoint URL and builds a port bound to it, while
 * subclasses implement execute().
 */
package com.ericsson.cerify.command;

import com.ericsson.cerify.util.CerifyConstants;

import tests.vqual.cerify.soap.client.CeriTalk_PortType;
import tests.vqual.cerify.soap.client.CeriTalk_ServiceLocator;

public abstract class AbstractCerifyCommand implements CerifyConstants {

	protected String cerifyUrl;

	public AbstractCerifyCommand(String cerifyUrl) {
		this.cerifyUrl = cerifyUrl;
	}

	/**
	 * Every call builds a new locator pointed at cerifyUrl, so no port is shared between calls or
	 * commands.
	 */
	protected CeriTalk_PortType getCeriTalkPort() throws Exception {

			CeriTalk_ServiceLocator serviceLocator = new CeriTalk_ServiceLocator();
			serviceLocator.setCeriTalkSOAPEndpointAddress(cerifyUrl);

			return serviceLocator.getCeriTalkSOAP();
	}

	public abstract Object execute() throws Exception;

}
