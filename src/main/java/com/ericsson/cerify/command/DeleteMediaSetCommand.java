/*
 * Deletes a Cerify media set, first deleting each job named in a comma-separated list.
 */
package com.ericsson.cerify.command;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

import tests.vqual.cerify.soap.client.CeriTalk_PortType;
import tests.vqual.cerify.soap.client.ControlJob;
import tests.vqual.cerify.soap.client.ControlMediaSet;
import tests.vqual.cerify.soap.client.JobActionType;
import tests.vqual.cerify.soap.client.MediaSetActionType;

public class DeleteMediaSetCommand extends AbstractCerifyCommand {

	private static final Logger logger = Logger.getLogger(DeleteMediaSetCommand.class);
	private String mediaSetName;
	private String jobName;
	
	public DeleteMediaSetCommand(String cerifyUrl, String mediaSetName, String jobName) {
		super(cerifyUrl);
		this.mediaSetName = mediaSetName;
		//comma separated list of job name.
		this.jobName = jobName;
	}

	@Override
	public Object execute() throws Exception {
		try {
			CeriTalk_PortType port = getCeriTalkPort();

			// Null or blank job names skip job deletion and only the media set is deleted.
			if (jobName != null && jobName.trim().length() != 0) {
				// Split on commas without trimming, e.g. "JOB-a,JOB-b" sends two job deletes, for
				// "JOB-a" and "JOB-b".
				String[] jobNameArray = jobName.split(",");
				for(int index=0; index < jobNameArray.length; index++){
					String job = jobNameArray[index];
					port.controlJob(new ControlJob(job, JobActionType.delete));
				}
			}else{
				logger.info("Received empty job name while deleting media set name:" + mediaSetName);
			}
			
			// Runs only after every job delete has succeeded, since a fault on any job exits
			// before this line.
			port.controlMediaSet(new ControlMediaSet(mediaSetName, MediaSetActionType.delete));
			
		} catch (AxisFault af) {
			logger.fatal("Error while deleting media set", af);
			throw af;
		}
		return null;
	}

}
