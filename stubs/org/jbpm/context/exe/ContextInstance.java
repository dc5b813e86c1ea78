// Stand-in for the workflow engine's store of a process instance's variables.
package org.jbpm.context.exe;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps variables in one flat map per instance, unlike jBPM, which stores them per token.
 */
public class ContextInstance {

	private Map<String, Object> variables = new HashMap<String, Object>();
	private Map<String, Object> transientVariables = new HashMap<String, Object>();

	public Object getVariable(String name) {
		return variables.get(name);
	}

	public void setVariable(String name, Object value) {
		variables.put(name, value);
	}

	public Object getTransientVariable(String name) {
		return transientVariables.get(name);
	}

	public void setTransientVariable(String name, Object value) {
		transientVariables.put(name, value);
	}
}
