/*
 * Tests the heartbeat strategy and the context action. The heartbeat runs either against an
 * in-memory QC server or against a port where nothing listens.
 */
package com.ericsson.cerify.adaptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;
import org.junit.Test;

import com.ericsson.cerify.adaptor.action.InitializeContextAction;
import com.ericsson.cerify.adaptor.mgmt.CerifyAdaptorHBS;
import com.ericsson.cerify.command.CommandsTest;
import com.tandbergtv.workflow.resourcemanager.entities.Resource;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.ResourceHeartBeatEvent;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.ResourceHeartBeatListener;

import standin.QcServer;

public class AdaptorTest {

	/**
	 * Filled by the listener in heartBeat with "succeeded: " or "failed: " plus the message; JUnit
	 * makes a new instance per test, so each test starts with it empty.
	 */
	private final List<String> events = new ArrayList<String>();

	/**
	 * One heartbeat of the strategy against url; the events it fired, each "succeeded: " or
	 * "failed: " and its message.
	 */
	private void heartBeat(String url) {
		final Resource resource = new Resource();
		resource.setId(7);
		resource.setName("qc");
		resource.setHeartbeatConnectionString(url);
		CerifyAdaptorHBS strategy = new CerifyAdaptorHBS();
		strategy.setResource(resource);
		strategy.addListener(new ResourceHeartBeatListener() {
			public void heartBeatSucceeded(ResourceHeartBeatEvent event) {
				// Each event must carry the very Resource object given to the strategy.
				assertSame(resource, event.getResource());
				events.add("succeeded: " + event.getMessage());
			}

			public void heartBeatFailed(ResourceHeartBeatEvent event) {
				assertSame(resource, event.getResource());
				events.add("failed: " + event.getMessage());
			}
		});
		strategy.heartBeat();
	}

	@Test
	public void heartBeatSucceedsWhileTheServerAnswers() throws Exception {
		QcServer server = new QcServer(0);
		try {
			heartBeat(server.getUrl());
		} finally {
			// heartBeat runs its command on the calling thread, so the event is already recorded
			// when the server stops and the asserts run.
			server.stop();
		}
		assertEquals(1, events.size());
		// The message must begin with the resource id and name, "HB for 7 qc"; the rest of it is
		// not pinned.
		assertTrue(events.get(0), events.get(0).startsWith("succeeded: HB for 7 qc"));
	}

	@Test
	public void heartBeatFailsWhereNothingListens() throws Exception {
		heartBeat(CommandsTest.deadUrl());
		assertEquals(1, events.size());
		// A refused connection must become one failure event rather than an exception out of
		// heartBeat.
		assertTrue(events.get(0), events.get(0).startsWith("failed: Cerify not available -"));
	}

	@Test
	public void initializeContextGivesEachTokenItsOwnResourceHost() throws Exception {
		ProcessInstance process = new ProcessInstance();
		ContextInstance variables = process.getContextInstance();
		// Two tokens share one process, so their allocated resources differ only by the id suffix
		// of the key.
		variables.setTransientVariable("_allocated_resource_1", "http://one/");
		variables.setTransientVariable("_allocated_resource_2", "http://two/");

		new InitializeContextAction().execute(new ExecutionContext(new Token(process, 1)));
		assertEquals("http://one/", variables.getVariable("_resource_host_1"));
		// Only the running token's key is copied; token 2's host stays unset until its own action
		// runs.
		assertNull(variables.getVariable("_resource_host_2"));
		// With no jobName yet, the action sets it to the empty string.
		assertEquals("", variables.getVariable("jobName"));

		// Setting jobName before the second run shows that the action keeps an existing value
		// rather than resetting it to empty, and that it leaves token 1's host in place.
		variables.setVariable("jobName", "JOB-1");
		new InitializeContextAction().execute(new ExecutionContext(new Token(process, 2)));
		assertEquals("http://two/", variables.getVariable("_resource_host_2"));
		assertEquals("http://one/", variables.getVariable("_resource_host_1"));
		assertEquals("JOB-1", variables.getVariable("jobName"));
	}
}
