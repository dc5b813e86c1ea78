/*
 * Sets up per-token process variables before a Cerify job runs. It copies the resource allocated
 * to the current token from a transient variable into a persistent one, and makes sure jobName is
 * never left unset. Both variable names carry the token id, so parallel tokens in one process
 * instance keep separate values.
 */
package com.ericsson.cerify.adaptor.action;

import org.apache.log4j.Logger;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;

public class InitializeContextAction implements ActionHandler {

	private static final long serialVersionUID = 7758619443590596779L;
	private static final Logger logger = Logger.getLogger(InitializeContextAction.class);
	private static final String JOB_NAME = "jobName";
	
	@Override
	public void execute(ExecutionContext context) throws Exception {
		//set the resource host variable in the context. 
		String resourceHostVariable = "_resource_host_" + context.getToken().getId();
		String systemAllocatedResourceVariable = "_allocated_resource_" + context.getToken().getId();
		String systemAllocatedResource =  (String)context.getProcessInstance().getContextInstance().getTransientVariable(systemAllocatedResourceVariable);
		logger.debug("System Allocated Resource::" + systemAllocatedResource);
		context.setVariable(resourceHostVariable, systemAllocatedResource);
		
		String jobName = (String)context.getVariable(JOB_NAME);
		// Defaulting to an empty string means later reads of jobName get "" rather than null.
		if(jobName == null){
			logger.debug("Setting job name to empty string.");
			context.setVariable(JOB_NAME, "");
		}
		
	}

}
