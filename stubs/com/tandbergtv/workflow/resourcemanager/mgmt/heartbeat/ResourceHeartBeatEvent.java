// Stand-in for the resource manager's event that reports one heartbeat of a resource.
package com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat;

import java.util.EventObject;

import com.tandbergtv.workflow.resourcemanager.entities.Resource;

public class ResourceHeartBeatEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private Resource resource;
	private String message;

	public ResourceHeartBeatEvent(Object source, Resource resource, String message) {
		super(source);
		this.resource = resource;
		this.message = message;
	}

	public Resource getResource() {
		return resource;
	}

	public String getMessage() {
		return message;
	}
}
