// Stand-in for the workflow engine's process instance, which owns the process variables.
package org.jbpm.graph.exe;

import org.jbpm.context.exe.ContextInstance;

public class ProcessInstance {

	private ContextInstance contextInstance = new ContextInstance();

	public ContextInstance getContextInstance() {
		return contextInstance;
	}
}
