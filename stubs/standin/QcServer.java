// Stand-in for the QC server: keeps media sets and jobs in memory and checks a job's files one per status call.
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import tests.vqual.cerify.soap.client.AddMediaFileToMediaSet;
import tests.vqual.cerify.soap.client.ControlJob;
import tests.vqual.cerify.soap.client.ControlMediaSet;
import tests.vqual.cerify.soap.client.CreateJob;
import tests.vqual.cerify.soap.client.CreateMediaSet;
import tests.vqual.cerify.soap.client.GetJobResultsResponse;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJob;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafile;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafileAlert;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafileStreaminfo;
import tests.vqual.cerify.soap.client.GetJobResultsResponseJobJobmediafileStreaminfoAttribute;
import tests.vqual.cerify.soap.client.GetJobStatus;
import tests.vqual.cerify.soap.client.GetJobStatusResponse;
import tests.vqual.cerify.soap.client.GetSystemStatus;
import tests.vqual.cerify.soap.client.GetSystemStatusResponse;
import tests.vqual.cerify.soap.client.ValueType;
import tests.vqual.cerify.soap.client._20101220.GetJobResults;

public class QcServer implements HttpHandler {

	private final HttpServer server;
	// media set name to the URIs of its files
	private final Map<String, List<String>> mediaSets = new HashMap<String, List<String>>();
	private final Map<String, Job> jobs = new HashMap<String, Job>();

	private static class Job {
		String mediaSetName;
		List<String> files;
		List<GetJobResultsResponseJobJobmediafile> checked = new ArrayList<GetJobResultsResponseJobJobmediafile>();
	}

	public QcServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		System.out.println(new QcServer(Integer.parseInt(args[0])).getUrl());
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * The answer goes back serialized; a fault goes back as its message with status 500.
	 */
	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] body;
		int code = HttpURLConnection.HTTP_OK;
		// The request body is read as one serialized Java object, unlike a SOAP server, which
		// takes a SOAP XML envelope.
		try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
			Object answer = answer(in.readObject(), exchange.getRequestHeaders().getFirst("Host"));
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(answer);
			}
			body = bytes.toByteArray();
		} catch (Exception e) {
			code = HttpURLConnection.HTTP_INTERNAL_ERROR;
			// A fault goes back as bare text rather than the SOAP Fault envelope a SOAP server
			// sends.
			body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private synchronized Object answer(Object request, String host) throws Exception {
		if (request instanceof CreateMediaSet create) {
			if (mediaSets.containsKey(create.getMediaSetName())) {
				throw new Exception("media set " + create.getMediaSetName() + " exists");
			}
			List<String> files = new ArrayList<String>();
			files.add(create.getMediaFileURI().toString());
			mediaSets.put(create.getMediaSetName(), files);
		} else if (request instanceof AddMediaFileToMediaSet add) {
			mediaSet(add.getMediaSetName()).add(add.getMediaFileURI().toString());
		} else if (request instanceof CreateJob create) {
			Job job = new Job();
			job.mediaSetName = create.getMediaSetName();
			job.files = new ArrayList<String>(mediaSet(create.getMediaSetName()));
			jobs.put(create.getJobName(), job);
		} else if (request instanceof GetJobStatus status) {
			Job job = job(status.getJobName());
			if (job.checked.size() < job.files.size()) {
				job.checked.add(check(job.files.get(job.checked.size())));
			}
			boolean complete = job.checked.size() == job.files.size();
			return new GetJobStatusResponse(new ValueType(complete ? "complete" : "processing"),
					job.checked.size() * 100 / job.files.size());
		} else if (request instanceof GetJobResults results) {
			Job job = job(results.getJobName());
			if (job.checked.size() < job.files.size()) {
				throw new Exception("job " + results.getJobName() + " is not complete");
			}
			String result = "Success";
			for (GetJobResultsResponseJobJobmediafile file : job.checked) {
				if (file.getAlert() != null) {
					result = "Error";
				}
			}
			return new GetJobResultsResponse(new ValueType(result), "http://" + host + "/jobs/" + results.getJobName(),
					new GetJobResultsResponseJob(job.checked.toArray(new GetJobResultsResponseJobJobmediafile[0])));
		} else if (request instanceof ControlJob control) {
			if (jobs.remove(control.getJobName()) == null) {
				throw new Exception("unknown job " + control.getJobName());
			}
		} else if (request instanceof ControlMediaSet control) {
			mediaSet(control.getMediaSetName());
			for (Map.Entry<String, Job> job : jobs.entrySet()) {
				if (job.getValue().mediaSetName.equals(control.getMediaSetName())) {
					throw new Exception("media set " + control.getMediaSetName() + " is used by job " + job.getKey());
				}
			}
			mediaSets.remove(control.getMediaSetName());
		} else if (request instanceof GetSystemStatus) {
			return new GetSystemStatusResponse();
		}
		return null;
	}

	private List<String> mediaSet(String name) throws Exception {
		List<String> files = mediaSets.get(name);
		if (files == null) {
			throw new Exception("unknown media set " + name);
		}
		return files;
	}

	private Job job(String name) throws Exception {
		Job job = jobs.get(name);
		if (job == null) {
			throw new Exception("unknown job " + name);
		}
		return job;
	}

	/**
	 * Reads the file for its size and, where it is audio, its stream attributes; a file that
	 * cannot be read gets an alert.
	 */
	private GetJobResultsResponseJobJobmediafile check(String uri) throws IOException {
		long size = 0;
		GetJobResultsResponseJobJobmediafileAlert[] alerts = null;
		List<GetJobResultsResponseJobJobmediafileStreaminfoAttribute> attributes = new ArrayList<GetJobResultsResponseJobJobmediafileStreaminfoAttribute>();
		try (InputStream in = new URL(uri).openStream()) {
			byte[] bytes = in.readAllBytes();
			size = bytes.length;
			AudioFileFormat file = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(bytes));
			AudioFormat format = file.getFormat();
			attributes.add(attribute("cerify.system.container", file.getType().toString()));
			attributes.add(attribute("cerify.audio.standard", format.getEncoding().toString()));
			attributes.add(attribute("cerify.audio.sampleRate", String.valueOf(Math.round(format.getSampleRate()))));
			attributes.add(attribute("cerify.audio.bitsPerSecond",
					String.valueOf(Math.round(format.getSampleRate()) * format.getSampleSizeInBits() * format.getChannels())));
		} catch (UnsupportedAudioFileException e) {
			// not audio: the file has no stream attributes, which a SOAP answer carries as no array
		} catch (IOException e) {
			alerts = new GetJobResultsResponseJobJobmediafileAlert[] {
					new GetJobResultsResponseJobJobmediafileAlert("cannot read " + uri + ": " + e.getMessage()) };
		}
		return new GetJobResultsResponseJobJobmediafile(100, size, uri, InetAddress.getLocalHost().getHostName(),
				new ValueType("complete"), alerts, new GetJobResultsResponseJobJobmediafileStreaminfo(
						attributes.isEmpty() ? null : attributes.toArray(new GetJobResultsResponseJobJobmediafileStreaminfoAttribute[0])));
	}

	private static GetJobResultsResponseJobJobmediafileStreaminfoAttribute attribute(String name, String value) {
		return new GetJobResultsResponseJobJobmediafileStreaminfoAttribute(name, value);
	}
}
