/*
 * Queries Cerify's system status and returns the raw SOAP response, which the heartbeat uses
 * purely as a reachability probe.
 */
package com.ericsson.cerify.command;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

import tests.vqual.cerify.soap.client.CeriTalk_PortType;
import tests.vqual.cerify.soap.client.GetSystemStatus;

public class GetSystemStatusCommand extends AbstractCerifyCommand {

	private static final Logger logger = Logger.getLogger(GetSystemStatusCommand.class);
	
	public GetSystemStatusCommand(String cerifyUrl) {
		super(cerifyUrl);
	}

	@Override
	public Object execute() throws Exception {
		try {
			CeriTalk_PortType port = getCeriTalkPort();
			
			return port.getSystemStatus(new GetSystemStatus());

		} catch (AxisFault af) {
			logger.fatal("Error while getting system status", af);
			throw af;
		}
	}

}
