// Stand-in for the workflow engine's execution context handed to an action handler.
package org.jbpm.graph.exe;

public class ExecutionContext {

	private Token token;

	public ExecutionContext(Token token) {
		this.token = token;
	}

	public Token getToken() {
		return token;
	}

	public ProcessInstance getProcessInstance() {
		return token.getProcessInstance();
	}

	public Object getVariable(String name) {
		return getProcessInstance().getContextInstance().getVariable(name);
	}

	public void setVariable(String name, Object value) {
		getProcessInstance().getContextInstance().setVariable(name, value);
	}
}
