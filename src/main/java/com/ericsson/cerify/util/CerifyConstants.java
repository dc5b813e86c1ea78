/*
 * Shared string constants: status values for media files and jobs, error levels, and key names for
 * status responses, node-side parameters, media file info and media properties. Because the type
 * is an interface, each field is implicitly public, static and final, so it can be referenced as
 * CerifyConstants.NAME or inherited by an implementing class. Several groups reuse the same
 * strings, and most key strings match the field names of CerifyJobResult, with some differences
 * noted below.
 */
package com.ericsson.cerify.util;

/**
 * Contains constants being used in the application
 * 
 */
public interface CerifyConstants {

	// Media File Status
	String LOW_PRIORITY = "low";
	/**
	 * These three values sit under the media file status heading, but their names mark them as
	 * priorities.
	 */
	String MEDIUM_PRIORITY = "medium";
	String HIGH_PRIORITY = "high";	
	String WAITING = "waiting";
	String PROCESSING = "processing";
	String PAUSED = "paused";
	String COMPLETE = "complete";
	String ABORTED = "aborted";
	String COPYING = "copying"; 
		
	// Cerify Job Status
	String JOB_WAITING = "waiting";
	/**
	 * JOB_WAITING, JOB_PROCESSING and JOB_COMPLETE hold the same strings as WAITING, PROCESSING
	 * and COMPLETE, so a string comparison cannot tell a job status from a file status.
	 */
	String JOB_PROCESSING = "processing";
	String JOB_STOPPED = "stopped";
	String JOB_COMPLETE = "complete";
	String JOB_STOPPING = "stopping";
	
	// Error Levels
	String ERROR = "Error";
	/**
	 * These level strings start with a capital letter, unlike the lower-case status values, and a
	 * comparison with equals is case-sensitive.
	 */
	String WARNING = "Warning";
	String SUCCESS = "Success";
	
	//status response
	String STATUS = "status";
	/**
	 * Keys in this group are lower case and hyphenated, unlike the camel-case keys below.
	 */
	String ERROR_MESSAGE = "error-message";
	String PERCENT = "percent";
	String DESCRIPTION = "description";
	String TASK_UPDATE = "task-update";
	
	//node side 
	
	String MEDIA_SET_NAME = "mediaSetName";
	/**
	 * DELAY and the other keys here are camel case.
	 */
	String MEDIA_LOCATION_NAME = "mediaLocationName";
	String MEDIA_FILE_URI = "mediaFileURI";
	String MEDIA_FILE_LIST = "mediaFileList";
	String PROFILE_NAME = "profileName";
	String PRIORITY = "priority";
	String JOB_NAME = "jobName";
	String DELAY = "delay";
	
	//Media file Info
	String FILE_STATUS = "fileStatus";	
	/**
	 * These values match the CerifyJobResult field names, so fileStatus maps to getFileStatus.
	 */
	String JOB_RESULT = "jobResult";	
	String PROGRESS = "progress";
	/**
	 * SIZE is "fileSize", while the CerifyJobResult field is named size.
	 */
	String SIZE = "fileSize";
	String NODE_PROCESSED = "nodeProcessed";
	String MEDIA_FILE_INFO_URL = "mediaFileInfoUrl";
	String CERIFY_JOB_URL = "cerifyJobURL";
	String ALERT_COUNT = "alertCount";
	
	
	//Media file Processing
	
	String AUDIO_FORMAT = "audioFormat";
	/**
	 * "audioBitRate" has a capital R and "videofps" is all lower case, while the fields are
	 * audioBitrate and videoFps; a case-sensitive lookup needs these exact spellings.
	 */
	String AUDIO_BITRATE = "audioBitRate";
	String AUDIO_HERTZ = "audioHertz";
	String AUDIO_TYPE = "audioType";
	String VIDEO_FPS = "videofps";
	String CONTAINER_FORMAT = "containerFormat";
	String VIDEO_BITRATE = "videoBitRate";
	String VIDEO_COLOR_FORMAT = "videoColorFormat";
	String VIDEO_DISPLAY_ASPECT_RATIO = "videoDisplayAspectRatio";
	String VIDEO_FORMAT = "videoFormat";
	String VIDEO_SAMPLE_ASPECT_RATIO = "videoSampleAspectRatio";
	String VIDEO_COLOR_DEPTH = "videoColorDepth";
	
	
	
	//Cerify Properties Key
	
	String CERIFY_AUDIO_FORMAT = "cerify.audio.standard";
	/**
	 * These dotted property keys pair one to one with the media property keys above;
	 * CERIFY_AUDIO_BITRATE, for example, pairs with AUDIO_BITRATE.
	 */
	String CERIFY_AUDIO_BITRATE = "cerify.audio.bitsPerSecond";
	String CERIFY_AUDIO_HERTZ = "cerify.audio.sampleRate";
	String CERIFY_AUDIO_TYPE = "cerify.audio.profile";
	String CERIFY_VIDEO_FPS = "cerify.video.averageFrameRate";
	String CERIFY_CONTAINER_FORMAT = "cerify.system.container";
	String CERIFY_VIDEO_BITRATE = "cerify.video.bitsPerSecond";
	String CERIFY_VIDEO_COLOR_FORMAT = "cerify.video.colourFormat";
	String CERIFY_VIDEO_DISPLAY_ASPECT_RATIO = "cerify.video.displayAspectRatio";
	String CERIFY_VIDEO_FORMAT = "cerify.video.standard";
	String CERIFY_VIDEO_SAMPLE_ASPECT_RATIO = "cerify.video.sampleAspectRatio";
	/**
	 * This key ends in "colourdepth" with a lower-case d, unlike "colourFormat".
	 */
	String CERIFY_VIDEO_COLOR_DEPTH = "cerify.video.colourdepth";
	

}
