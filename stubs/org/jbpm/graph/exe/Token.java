// Stand-in for the workflow engine's token, a path of execution in a process instance.
package org.jbpm.graph.exe;

public class Token {

	private ProcessInstance processInstance;
	private long id;

	public Token(ProcessInstance processInstance, long id) {
		this.processInstance = processInstance;
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public ProcessInstance getProcessInstance() {
		return processInstance;
	}
}
