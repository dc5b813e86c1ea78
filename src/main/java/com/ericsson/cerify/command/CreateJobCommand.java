/*
 * Creates a Cerify job over a media set with a named profile and priority. The job name is
 * generated inside execute() and exposed afterwards through getJobName().
 */
package com.ericsson.cerify.command;

import java.util.UUID;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

import tests.vqual.cerify.soap.client.CeriTalk_PortType;
import tests.vqual.cerify.soap.client.CreateJob;
import tests.vqual.cerify.soap.client.PriorityType;

public class CreateJobCommand extends AbstractCerifyCommand {

	private static final Logger logger = Logger.getLogger(CreateJobCommand.class);
	private String mediaSetName;
	private String profileName;
	private String priority;
	private String jobName;

	public CreateJobCommand(String cerifyUrl,String mediaSetName,
			String profileName, String priority) {
		super(cerifyUrl);
		this.mediaSetName = mediaSetName;
		this.profileName = profileName;
		this.priority = priority;
	}


	@Override
	public Object execute() throws Exception {

		StringBuilder uniqueNameBuilder = new StringBuilder();
		// A fresh name is built on every execute, e.g. media set "ms1" and profile "p" give
		// "JOB-ms1-p-" plus a random UUID.
		jobName = uniqueNameBuilder.append("JOB-").append(mediaSetName).append("-").append(profileName).append("-").append(UUID.randomUUID()).toString();
		
		try {
			CeriTalk_PortType port = getCeriTalkPort();

			port.createJob(new CreateJob(jobName, mediaSetName,
					profileName, getPriority(priority)));
		} catch (AxisFault af) {
			logger.fatal("Error while creating job", af);
			throw af;
		}
		// The name is not returned here; callers must read getJobName() after execute().
		return null;
	}

	/**
	 * Null until execute() has run.
	 */
	public String getJobName() {
		return jobName;
	}
	
	/**
	 * Case-insensitive, e.g. "HIGH" gives High, while any value other than medium or high, such as
	 * "urgent", gives Low.
	 */
	private PriorityType getPriority(String priority) {
		if (priority.equalsIgnoreCase("medium")) {
			return PriorityType.Medium;
		} else if (priority.equalsIgnoreCase("high")) {
			return PriorityType.High;
		} else {
			return PriorityType.Low;
		}
	}

}
