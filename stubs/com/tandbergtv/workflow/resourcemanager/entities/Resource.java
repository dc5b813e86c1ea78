// Stand-in for the resource manager's resource: a server that the workflow can allocate.
package com.tandbergtv.workflow.resourcemanager.entities;

public class Resource {

	private long id;
	private String name;
	private String heartbeatConnectionString;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHeartbeatConnectionString() {
		return heartbeatConnectionString;
	}

	public void setHeartbeatConnectionString(String heartbeatConnectionString) {
		this.heartbeatConnectionString = heartbeatConnectionString;
	}
}
