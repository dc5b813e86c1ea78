/*
 * Runs each command against a fresh in-memory QC server, started before and stopped after every
 * test, and checks both what the command sends and how it turns answers and faults into results or
 * exceptions. Media files are small WAVE files written into a temporary folder and passed as file
 * URIs, which the server reads when it checks a job. Jobs are created with profile p and priority
 * high through a helper that returns the generated job name.
 */
package com.ericsson.cerify.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.apache.axis.AxisFault;
import org.apache.axis.types.URI;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ericsson.cerify.model.CerifyJobResult;

import standin.QcServer;
import tests.vqual.cerify.soap.client.GetSystemStatusResponse;

public class CommandsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private QcServer server;
	private String url;

	@Before
	public void startServer() throws Exception {
		server = new QcServer(0);
		url = server.getUrl();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * A few bytes of 8 kHz, 16 bit mono PCM in a WAVE file; its URI.
	 */
	private String audioFile(String name) throws Exception {
		File file = folder.newFile(name);
		// 8000 samples per second, 16 bits, 1 channel, signed, little-endian: the 8 zero bytes are
		// 4 frames of 2 bytes, which matches the frame length of 4.
		AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8]), format, 4), AudioFileFormat.Type.WAVE, file);
		return file.toURI().toString();
	}

	/**
	 * A URL where nothing listens.
	 */
	public static String deadUrl() throws Exception {
		// Binds a free ephemeral port only to learn its number and closes it on return, so
		// connections to the URL are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://localhost:" + socket.getLocalPort() + "/";
		}
	}

	private String createJob(String mediaSetName) throws Exception {
		CreateJobCommand command = new CreateJobCommand(url, mediaSetName, "p", "high");
		command.execute();
		return command.getJobName();
	}

	private CerifyJobResult results(String jobName) throws Exception {
		return (CerifyJobResult) new GetJobResultsCommand(url, jobName).execute();
	}

	@Test
	public void createMediaSetSendsNothingForAMalformedURI() throws Exception {
		try {
			// "no scheme" is not an absolute URI, so building the request throws before anything
			// is sent; the later create under the same name succeeding shows that nothing reached
			// the server.
			new CreateMediaSetCommand(url, "s1", "loc", "no scheme").execute();
			fail();
		} catch (URI.MalformedURIException expected) {
		}
		// the name is still free
		new CreateMediaSetCommand(url, "s1", "loc", audioFile("a.wav")).execute();
		try {
			// The server refuses a second set with a name already in use and answers with a fault.
			new CreateMediaSetCommand(url, "s1", "loc", audioFile("b.wav")).execute();
			fail();
		} catch (AxisFault expected) {
		}
	}

	@Test
	public void addMediaFileRethrowsTheFaultForAnUnknownSet() throws Exception {
		try {
			new AddMediaFileToMediaSetCommand(url, "unknown", "loc", audioFile("a.wav")).execute();
			fail();
		} catch (AxisFault expected) {
			// The server's own message must reach the caller inside the AxisFault.
			assertTrue(expected.getMessage(), expected.getMessage().contains("unknown media set unknown"));
		}
	}

	@Test
	public void createJobNamesTheJobAfterSetAndProfile() throws Exception {
		new CreateMediaSetCommand(url, "s1", "loc", audioFile("a.wav")).execute();
		String jobName = createJob("s1");
		// The name is JOB-, the set, the profile and a random UUID in lowercase hex, so repeated
		// jobs on one set get different names.
		assertTrue(jobName, jobName.matches("JOB-s1-p-[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
		assertEquals("complete", results(jobName).getJobStatus());
	}

	@Test
	public void jobResultsGiveProgressThenTheFirstFilesFields() throws Exception {
		String first = audioFile("a.wav");
		new CreateMediaSetCommand(url, "s1", "loc", first).execute();
		new AddMediaFileToMediaSetCommand(url, "s1", "loc", audioFile("b.wav")).execute();
		String jobName = createJob("s1");

		// The server checks one file per status request; after the first call 1 of 2 files is
		// checked, 1 * 100 / 2 = 50 percent, and the job result is still empty.
		CerifyJobResult result = results(jobName);
		assertEquals("processing", result.getJobStatus());
		assertEquals(50, result.getProgress());
		assertEquals("", result.getJobResult());

		result = results(jobName);
		assertEquals("complete", result.getJobStatus());
		assertEquals("Success", result.getJobResult());
		assertEquals(100, result.getProgress());
		// Size and every field below come from the first file, a.wav, even though b.wav was
		// checked too.
		assertEquals(new File(new java.net.URI(first)).length(), result.getSize());
		// The job URL is built from the Host header of the request, so it equals the server URL
		// plus "jobs/" and the job name.
		assertEquals(url + "jobs/" + jobName, result.getCerifyJobURL());
		assertEquals(first, result.getMediaFileInfoUrl());
		assertEquals(InetAddress.getLocalHost().getHostName(), result.getNodeProcessed());
		assertEquals("complete", result.getFileStatus());
		assertEquals(0, result.getAlertCount());
		assertEquals("WAVE", result.getContainerFormat());
		assertEquals("PCM_SIGNED", result.getAudioFormat());
		assertEquals("8000", result.getAudioHertz());
		// Bitrate is 8000 Hz * 16 bits * 1 channel = 128000.
		assertEquals("128000", result.getAudioBitrate());
	}

	@Test
	public void jobResultsOfAFileWithoutStreamAttributes() throws Exception {
		// An empty text file is readable but is not audio, so it gets neither stream attributes
		// nor an alert.
		File text = folder.newFile("notes.txt");
		new CreateMediaSetCommand(url, "s1", "loc", text.toURI().toString()).execute();
		String jobName = createJob("s1");

		CerifyJobResult result = results(jobName);
		assertEquals("Success", result.getJobResult());
		// A missing stream attribute comes back as an empty string, not null.
		assertEquals("", result.getAudioFormat());
	}

	@Test
	public void anErrorResultThrowsTheFirstFilesAlerts() throws Exception {
		// The file is never created, so reading it fails and the server attaches an alert to it.
		String missing = new File(folder.getRoot(), "missing.wav").toURI().toString();
		new CreateMediaSetCommand(url, "s1", "loc", missing).execute();
		String jobName = createJob("s1");
		try {
			results(jobName);
			fail();
		} catch (RuntimeException expected) {
			// An Error result surfaces as a RuntimeException carrying the first file's alert text,
			// not as a result object.
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("cannot read " + missing + ": "));
		}
	}

	@Test
	public void deleteMediaSetDeletesTheListedJobsFirst() throws Exception {
		new CreateMediaSetCommand(url, "s1", "loc", audioFile("a.wav")).execute();
		// Two jobs on one set, passed comma-separated; the server refuses to delete a set that a
		// job still uses, so the jobs must be deleted first.
		String jobs = createJob("s1") + "," + createJob("s1");
		new DeleteMediaSetCommand(url, "s1", jobs).execute();
		for (String jobName : jobs.split(",")) {
			try {
				results(jobName);
				fail();
			} catch (AxisFault expected) {
			}
		}
		// the set is gone, so its name is free again
		new CreateMediaSetCommand(url, "s1", "loc", audioFile("b.wav")).execute();
	}

	@Test
	public void deleteMediaSetWithoutJobNamesDeletesOnlyTheSet() throws Exception {
		String file = audioFile("a.wav");
		// Both a null and a blank job list must skip job deletion; each round recreates the set,
		// which only succeeds if the previous delete removed it.
		for (String jobName : new String[] { null, " " }) {
			new CreateMediaSetCommand(url, "s1", "loc", file).execute();
			new DeleteMediaSetCommand(url, "s1", jobName).execute();
		}
	}

	@Test
	public void systemStatusAnswersOrFaults() throws Exception {
		assertTrue(new GetSystemStatusCommand(url).execute() instanceof GetSystemStatusResponse);
		try {
			// A refused connection also comes back as an AxisFault.
			new GetSystemStatusCommand(deadUrl()).execute();
			fail();
		} catch (AxisFault expected) {
		}
	}
}
