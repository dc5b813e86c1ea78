/*
 * A mutable holder for one job's status, progress, alert count, URLs and audio/video properties,
 * filled through setters and read through getters. Every text property starts as an empty string
 * and each number starts at 0, so an unset property reads as "" or 0 rather than null. No setter
 * checks or converts its argument, so a null or out-of-range value is stored as given and returned
 * unchanged.
 */
package com.ericsson.cerify.model;

/**
 * Holds the status, progress and media properties of a Cerify job result
 * 
 */
public class CerifyJobResult {
	
	/**
	 * The empty-string defaults let callers compare or concatenate the text getters without a null
	 * check, but only until a setter is passed null.
	 */
	private String fileStatus = "";
	private String jobResult = "";
	private String jobStatus = "";	
	/**
	 * Progress and size default to 0, and their setters accept any long, including negative
	 * values; no range such as 0 to 100 is enforced here.
	 */
	private long progress;
	private long size;
	private String nodeProcessed = "";
	private String mediaFileInfoUrl = "";
	private String cerifyJobURL = "";
	private String audioFormat = "";
	private String audioBitrate = "";
	private String audioHertz = "";
	private String audioType = "";
	private String videoFps = "";
	private String containerFormat = "";
	private String videoBitrate = "";
	private String videoColorFormat = "";
	private String videoDisplayAspectRatio = "";
	private String videoFormat = "";
	private String videoSampleAspectRatio = "";
	private String videoColorDepth = "";
	
	/**
	 * Defaults to 0 and is written only through setAlertCount, which sits away from its getter at
	 * the end of the class.
	 */
	private int alertCount;
	
	
	public String getJobStatus()
	{
		return jobStatus;
	}
	/**
	 * The value is stored without checking it against the job status strings in CerifyConstants,
	 * so any string, including null, is kept.
	 */
	public void setJobStatus(String jobStatus)
	{
		this.jobStatus = jobStatus;
	}
	
	
	
	
	public String getCerifyJobURL() {
		return cerifyJobURL;
	}
	/**
	 * The parameter name differs from the field it fills; the value is assigned to cerifyJobURL
	 * unchanged.
	 */
	public void setCerifyJobURL(String jobCerifyURL) {
		this.cerifyJobURL = jobCerifyURL;
	}
	public void setAlertCount(int alertCount)
	{
		this.alertCount = alertCount;
		
	}
	public String getFileStatus() {
		return fileStatus;
	}
	/**
	 * Like the other text setters, this one replaces the empty-string default, so passing null
	 * makes the getter return null from then on.
	 */
	public void setFileStatus(String fileStatus) {
		this.fileStatus = fileStatus;
	}
	public String getJobResult() {
		return jobResult;
	}
	public void setJobResult(String jobResult) {
		this.jobResult = jobResult;
	}
	public long getProgress() {
		return progress;
	}
	/**
	 * Progress is a plain long with no link to size; neither setter derives one value from the
	 * other.
	 */
	public void setProgress(long progress) {
		this.progress = progress;
	}
	public long getSize() {
		return size;
	}
	public void setSize(long size) {
		this.size = size;
	}
	public String getNodeProcessed() {
		return nodeProcessed;
	}
	public void setNodeProcessed(String nodeProcessed) {
		this.nodeProcessed = nodeProcessed;
	}
	public String getMediaFileInfoUrl() {
		return mediaFileInfoUrl;
	}
	public void setMediaFileInfoUrl(String mediaFileInfoUrl) {
		this.mediaFileInfoUrl = mediaFileInfoUrl;
	}
	public String getAudioFormat() {
		return audioFormat;
	}
	public void setAudioFormat(String audioFormat) {
		this.audioFormat = audioFormat;
	}
	public String getAudioBitrate() {
		return audioBitrate;
	}
	public void setAudioBitrate(String audioBitrate) {
		this.audioBitrate = audioBitrate;
	}
	public String getAudioHertz() {
		return audioHertz;
	}
	public void setAudioHertz(String audioHertz) {
		this.audioHertz = audioHertz;
	}
	public String getAudioType() {
		return audioType;
	}
	public void setAudioType(String audioType) {
		this.audioType = audioType;
	}
	public String getVideoFps() {
		return videoFps;
	}
	public void setVideoFps(String videoFps) {
		this.videoFps = videoFps;
	}
	public String getContainerFormat() {
		return containerFormat;
	}
	public void setContainerFormat(String containerFormat) {
		this.containerFormat = containerFormat;
	}
	public String getVideoBitrate() {
		return videoBitrate;
	}
	public void setVideoBitrate(String videoBitrate) {
		this.videoBitrate = videoBitrate;
	}
	public String getVideoColorFormat() {
		return videoColorFormat;
	}
	public void setVideoColorFormat(String videoColorFormat) {
		this.videoColorFormat = videoColorFormat;
	}
	public String getVideoDisplayAspectRatio() {
		return videoDisplayAspectRatio;
	}
	public void setVideoDisplayAspectRatio(String videoDisplayAspectRatio) {
		this.videoDisplayAspectRatio = videoDisplayAspectRatio;
	}
	public String getVideoFormat() {
		return videoFormat;
	}
	public void setVideoFormat(String videoFormat) {
		this.videoFormat = videoFormat;
	}
	public String getVideoSampleAspectRatio() {
		return videoSampleAspectRatio;
	}
	public void setVideoSampleAspectRatio(String videoSampleAspectRatio) {
		this.videoSampleAspectRatio = videoSampleAspectRatio;
	}
	public String getVideoColorDepth() {
		return videoColorDepth;
	}
	public void setVideoColorDepth(String videoColorDepth) {
		this.videoColorDepth = videoColorDepth;
	}
	public int getAlertCount() {
		
		// Returns 0 if setAlertCount was never called.
		return alertCount;
	}


}
