/*
 * Builds a CerifyJobResult for one job. The job status is queried first. Unless it is complete,
 * only status and progress are filled in. Once complete, the job results are fetched, job-level
 * fields are copied, and the first media file supplies progress, size, alerts and stream
 * attributes. An errored job with alerts raises an exception carrying the alert details instead of
 * returning a result.
 */
package com.ericsson.cerify.command;

import com.ericsson.cerify.model.CerifyJobResult;

import org.apache.log4j.Logger;

import tests.vqual.cerify.soap.client.CeriTalk_PortType;
import tests.vqual.cerify.soap.client.GetJobResultsResponse;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafile;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafileAlert;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafileStreaminfo;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafileStreaminfoAttribute;
import tests.vqual.cerify.soap.client.GetJobStatus;
import tests.vqual.cerify.soap.client.GetJobStatusResponse;
import tests.vqual.cerify.soap.client._20101220.GetJobResults;

public class GetJobResultsCommand extends AbstractCerifyCommand {

	private static final Logger logger = Logger.getLogger(GetJobResultsCommand.class);
	private String jobName;

	public GetJobResultsCommand(String cerifyUrl, String jobName) {
		super(cerifyUrl);
		this.jobName = jobName;
	}
	
	public Object execute() throws Exception {

		CerifyJobResult jobResult = new CerifyJobResult();
		GetJobResultsResponseJobJobmediafile jobMediaFile = null;
		
		
		try {
			
			CeriTalk_PortType port = getCeriTalkPort();
			
			GetJobStatusResponse jobStatusResponse = port.getJobStatus(new GetJobStatus(jobName));
			
			// The status value drives the branch below; status text is compared ignoring case.
			String status = jobStatusResponse.getStatus().getValue();
			
			if(!"complete".equalsIgnoreCase(status)){
				logger.debug(jobName + " is in '" + status + "' state.");
				// In-progress jobs return only status and progress, with no result or media file
				// fields.
				populateJobStatus(jobStatusResponse, jobResult);
			}else{
			
				GetJobResultsResponse jobResultResponse = port.getJobResults(new GetJobResults(jobName));
				
				if (jobResultResponse.getJob() == null
						|| jobResultResponse.getJob().getJobmediafile() == null
						|| jobResultResponse.getJob().getJobmediafile().length == 0) {
					jobMediaFile = null;
				} else {
					// Only the first media file is read; any others in the response are ignored.
					jobMediaFile = jobResultResponse.getJob().getJobmediafile()[0];
				}
				populateJobInfo(jobResultResponse, jobStatusResponse, jobResult);
				if (jobMediaFile != null) {
					populateMediaFileInfo(jobMediaFile, jobResult);
				}
			}
			
		} catch (Exception e) {
			logger.fatal("Error while getting job results", e);
			// Also rethrows the RuntimeException raised for errored jobs, so the caller gets an
			// exception rather than a partial result.
			throw e;
		}
		return jobResult;
	}

	/**
	 * Copies URL, overall result and status; progress is not set here, so for complete jobs it
	 * comes only from the media file.
	 */
	private void populateJobInfo(GetJobResultsResponse jobResultResponse,
			GetJobStatusResponse jobStatusResponse, CerifyJobResult jobResult)
			throws Exception {
		if (jobResultResponse.getUrl() != null)
			jobResult.setCerifyJobURL(jobResultResponse.getUrl().toString());
		if (jobResultResponse.getResult() != null) {
			jobResult.setJobResult(jobResultResponse.getResult().getValue());
		}
		if (jobStatusResponse.getStatus() != null)
			jobResult.setJobStatus(jobStatusResponse.getStatus().getValue());

	}

	/**
	 * Used only when the job is not complete; fields missing from the response are left unset.
	 */
	private void populateJobStatus(GetJobStatusResponse jobStatusResponse,
			CerifyJobResult jobResult) {

		if (jobStatusResponse.getStatus() != null)
			jobResult.setJobStatus(jobStatusResponse.getStatus().getValue());

		if (jobStatusResponse.getProgress() != null)
			jobResult.setProgress(jobStatusResponse.getProgress().longValue());

	}

	private void populateMediaFileInfo(
			GetJobResultsResponseJobJobmediafile jobMediaFile,
			CerifyJobResult jobResult) throws Exception {
		if (jobMediaFile.getProgress() != null)
			jobResult.setProgress(jobMediaFile.getProgress().longValue());
		if (jobMediaFile.getSize() != null)
			jobResult.setSize(jobMediaFile.getSize().longValue());
		if (jobMediaFile.getUrl() != null)
			jobResult.setMediaFileInfoUrl(jobMediaFile.getUrl().toString());
		// Owner is copied even when null.
		jobResult.setNodeProcessed(jobMediaFile.getOwner());
		if (jobMediaFile.getStatus() != null)
			jobResult.setFileStatus(jobMediaFile.getStatus().getValue());

		// Exact, case-sensitive match on the file status, unlike the case-insensitive job status
		// check in execute().
		if ("complete".equals(jobResult.getFileStatus())) {
			GetJobResultsResponseJobJobmediafileAlert[] alertArray = jobMediaFile.getAlert();

			if (alertArray != null) {
				// Alert count is set only when the alert array is present.
				jobResult.setAlertCount(alertArray.length);
				// An Error job result aborts here, before stream info is read, so format fields
				// stay unset.
				if ("Error".equals(jobResult.getJobResult())) {
					String details = "";
					for (int alertIndex = 0; alertIndex < alertArray.length; alertIndex++) {
						details = details + alertArray[alertIndex].getDetails()
								+ ",";
					}
					// drop the trailing comma, if any
					String alertDetails = details.length() > 0 ? details.substring(0,
							details.length() - 1) : details;
					throw new RuntimeException(alertDetails);
				}
			}

			GetJobResultsResponseJobJobmediafileStreaminfo streamInfo = jobMediaFile
					.getStreaminfo();			

			// Each attribute is matched by exact name against the keys below; unmatched names are
			// skipped, and a repeated name leaves its last value.
			if (streamInfo != null && streamInfo.getAttribute() != null) {

				for (int attrIndex = 0; attrIndex < streamInfo.getAttribute().length; attrIndex++) {
					GetJobResultsResponseJobJobmediafileStreaminfoAttribute attribute = streamInfo
							.getAttribute(attrIndex);
					String name = attribute.getName();
					if (name.equals("cerify.audio.standard")) {
						jobResult.setAudioFormat(attribute.getValue());
					}
					if (name.equals("cerify.audio.bitsPerSecond")) {
						jobResult.setAudioBitrate(attribute.getValue());
					}
					if (name.equals("cerify.audio.sampleRate")) {
						jobResult.setAudioHertz(attribute.getValue());
					}
					if (name.equals("cerify.audio.profile")) {
						jobResult.setAudioType(attribute.getValue());
					}
					if (name.equals("cerify.video.averageFrameRate")) {
						jobResult.setVideoFps(attribute.getValue());
					}
					if (name.equals("cerify.system.container")) {
						jobResult.setContainerFormat(attribute.getValue());
					}

					if (name.equals("cerify.video.bitsPerSecond")) {
						jobResult.setVideoBitrate(attribute.getValue());
					}

					if (name.equals("cerify.video.colourFormat")) {
						jobResult.setVideoColorFormat(attribute.getValue());
					}

					if (name.equals("cerify.video.displayAspectRatio")) {

						jobResult.setVideoDisplayAspectRatio(attribute.getValue());
					}
					
					if (name.equals("cerify.video.standard")) {						
						jobResult.setVideoFormat(attribute.getValue());
					}
					
					if (name.equals("cerify.video.sampleAspectRatio")) {						
						jobResult.setVideoSampleAspectRatio(attribute.getValue());
					}
					
					if (name.equals("cerify.video.colourdepth")) {						
						jobResult.setVideoColorDepth(attribute.getValue());
					}
				}
			}
		}
	}
}
