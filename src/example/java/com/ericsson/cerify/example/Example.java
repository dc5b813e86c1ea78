/*
 * Drives the adaptor end to end from the command line against the QC server at the URL in the
 * first argument. It runs one heartbeat whose listeners print the outcome, then runs the context
 * action on a hand-built token and prints what it set. It then builds a media set from the listed
 * files, creates a job on it, polls that job once a second until it reports complete, and prints
 * the first file's result fields. Deletion of the job and the set runs in a finally block, so it
 * happens even when a step throws.
 */
package com.ericsson.cerify.example;

import org.apache.log4j.BasicConfigurator;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

import com.ericsson.cerify.adaptor.action.InitializeContextAction;
import com.ericsson.cerify.adaptor.mgmt.CerifyAdaptorHBS;
import com.ericsson.cerify.command.AddMediaFileToMediaSetCommand;
import com.ericsson.cerify.command.CreateJobCommand;
import com.ericsson.cerify.command.CreateMediaSetCommand;
import com.ericsson.cerify.command.DeleteMediaSetCommand;
import com.ericsson.cerify.command.GetJobResultsCommand;
import com.ericsson.cerify.model.CerifyJobResult;
import com.tandbergtv.workflow.resourcemanager.entities.Resource;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.ResourceHeartBeatEvent;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.ResourceHeartBeatListener;

/**
 * Plays the hosts' part: the resource manager's heartbeat, the workflow engine's action and the
 * workflow nodes' commands, against a running QC server.
 * Arguments: url mediaSetName mediaLocationName profileName priority mediaFileURI...
 */
public class Example {

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		String url = args[0];
		String mediaSetName = args[1];

		Resource resource = new Resource();
		resource.setId(1);
		resource.setName("qc");
		resource.setHeartbeatConnectionString(url);
		CerifyAdaptorHBS heartBeat = new CerifyAdaptorHBS();
		heartBeat.setResource(resource);
		heartBeat.addListener(new ResourceHeartBeatListener() {
			public void heartBeatSucceeded(ResourceHeartBeatEvent event) {
				System.out.println("heartbeat succeeded: " + event.getMessage());
			}

			public void heartBeatFailed(ResourceHeartBeatEvent event) {
				System.out.println("heartbeat failed: " + event.getMessage());
			}
		});
		heartBeat.heartBeat();

		Token token = new Token(new ProcessInstance(), 1);
		// InitializeContextAction looks up the allocated resource under a key ending in the token
		// id, so the URL is stored as a transient variable under that same key, here
		// _allocated_resource_1.
		token.getProcessInstance().getContextInstance().setTransientVariable("_allocated_resource_" + token.getId(), url);
		ExecutionContext context = new ExecutionContext(token);
		new InitializeContextAction().execute(context);
		System.out.println("_resource_host_" + token.getId() + " = " + context.getVariable("_resource_host_" + token.getId()));
		System.out.println("jobName = '" + context.getVariable("jobName") + "'");

		// args[5] becomes the set's first file because a set is created with one file; the files
		// from args[6] on are added below.
		new CreateMediaSetCommand(url, mediaSetName, args[2], args[5]).execute();
		// Built before the try so that the finally block can pass its job name to the delete.
		CreateJobCommand createJob = new CreateJobCommand(url, mediaSetName, args[3], args[4]);
		try {
			for (int index = 6; index < args.length; index++) {
				new AddMediaFileToMediaSetCommand(url, mediaSetName, args[2], args[index]).execute();
			}
			createJob.execute();
			CerifyJobResult result;
			do {
				// Waits a second before each request; while the job is still processing the result
				// carries status and progress, and the loop ends only on status "complete".
				Thread.sleep(1000);
				result = (CerifyJobResult) new GetJobResultsCommand(url, createJob.getJobName()).execute();
				System.out.println(createJob.getJobName() + ": " + result.getJobStatus() + " " + result.getProgress() + "%");
			} while (!"complete".equals(result.getJobStatus()));
			System.out.println("result " + result.getJobResult() + ", job url " + result.getCerifyJobURL()
					+ ", file " + result.getMediaFileInfoUrl() + " (" + result.getSize() + " bytes, " + result.getFileStatus()
					+ ", checked on " + result.getNodeProcessed() + ", " + result.getAlertCount() + " alerts), container "
					+ result.getContainerFormat() + ", audio " + result.getAudioFormat() + " " + result.getAudioHertz()
					+ " Hz " + result.getAudioBitrate() + " bit/s");
		} finally {
			// Deletes the job named by the command and then the set, so the set name is free again
			// for the next run with the same arguments.
			new DeleteMediaSetCommand(url, mediaSetName, createJob.getJobName()).execute();
		}
	}
}
