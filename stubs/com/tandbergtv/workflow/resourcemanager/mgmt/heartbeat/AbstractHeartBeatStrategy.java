// Stand-in for the resource manager's base class of the strategies that check a resource's health.
package com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat;

import java.util.ArrayList;
import java.util.List;

import com.tandbergtv.workflow.resourcemanager.entities.Resource;

public abstract class AbstractHeartBeatStrategy {

	private Resource resource;
	private List<ResourceHeartBeatListener> listeners = new ArrayList<ResourceHeartBeatListener>();

	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public void addListener(ResourceHeartBeatListener listener) {
		listeners.add(listener);
	}

	/**
	 * The host calls this for each heartbeat.
	 */
	public void heartBeat() {
		getHeartBeatCommand().run();
	}

	protected abstract Runnable getHeartBeatCommand();

	protected void fireHeartBeatSuccessEvent(ResourceHeartBeatEvent event) {
		for (ResourceHeartBeatListener listener : listeners) {
			listener.heartBeatSucceeded(event);
		}
	}

	protected void fireHeartBeatFailureEvent(ResourceHeartBeatEvent event) {
		for (ResourceHeartBeatListener listener : listeners) {
			listener.heartBeatFailed(event);
		}
	}
}
