// Stand-in for the workflow engine's action handler interface, which the engine calls on a node.
package org.jbpm.graph.def;

import java.io.Serializable;

import org.jbpm.graph.exe.ExecutionContext;

public interface ActionHandler extends Serializable {

	void execute(ExecutionContext executionContext) throws Exception;
}
