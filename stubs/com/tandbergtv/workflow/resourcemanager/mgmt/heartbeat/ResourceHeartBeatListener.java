// Stand-in for the resource manager's listener to heartbeat events.
package com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat;

public interface ResourceHeartBeatListener {

	void heartBeatSucceeded(ResourceHeartBeatEvent event);

	void heartBeatFailed(ResourceHeartBeatEvent event);
}
