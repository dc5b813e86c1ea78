/*
 * Heartbeat check for a Cerify resource. The strategy hands itself back as the heartbeat command.
 * Each run calls the SOAP system-status operation at the resource's heartbeat connection string
 * and raises a success or failure event on the base class.
 */
package com.ericsson.cerify.adaptor.mgmt;

import com.ericsson.cerify.command.GetSystemStatusCommand;
import com.tandbergtv.workflow.resourcemanager.entities.Resource;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.AbstractHeartBeatStrategy;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.ResourceHeartBeatEvent;

import org.apache.log4j.Logger;

/**
 * Class to check Health Of Cerify
 *
 */
public class CerifyAdaptorHBS extends AbstractHeartBeatStrategy implements Runnable {

	private static final Logger logger = Logger.getLogger(CerifyAdaptorHBS.class);
	
	@Override
	protected Runnable getHeartBeatCommand() {
		// The strategy is its own Runnable, so each heartbeat tick calls run() on this same
		// instance.
		return this;
	}

	@Override
	public void run() {
		/*
		 * Extract the URL from the resource and do any HEART BEAT command necessary
		 */
		Resource hbResource = this.getResource();
		String cerifyUrl = hbResource.getHeartbeatConnectionString();
		String name = hbResource.getId() + " " + hbResource.getName();
		
		logger.debug("CerifyAdaptorHBS.run... HB for "+ name + " is Successful");
		
		try{
			GetSystemStatusCommand cmd = new GetSystemStatusCommand(cerifyUrl);
			
			// The response is ignored; a heartbeat passes whenever the call returns without
			// throwing.
			cmd.execute();
			
			// report success
			fireHeartBeatSuccessEvent(createEvent("HB for "+ name + "is Successful"));
			
		}catch(Exception e){
			logger.error("Problem with Cerify Get System Status command .", e);
			fireHeartBeatFailureEvent(createEvent("Cerify not available -"+e.getLocalizedMessage()));
		}
	}

	private ResourceHeartBeatEvent createEvent(String msg){
		return new ResourceHeartBeatEvent(this, this.getResource(), msg);
	}
}
