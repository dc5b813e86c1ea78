// Stand-in for the QC server's generated SOAP client: sends each request to the endpoint over HTTP as a serialized Java object.
package tests.vqual.cerify.soap.client;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.axis.AxisFault;

public class CeriTalk_ServiceLocator {

	private String address;

	public void setCeriTalkSOAPEndpointAddress(String address) {
		this.address = address;
	}

	/**
	 * Every operation takes one request object, which alone tells the server what to do.
	 */
	public CeriTalk_PortType getCeriTalkSOAP() {
		return (CeriTalk_PortType) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { CeriTalk_PortType.class }, (proxy, method, args) -> call(args[0]));
	}

	private Object call(Object request) throws AxisFault {
		String fault;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setDoOutput(true);
			try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
				out.writeObject(request);
			}
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
					return in.readObject();
				}
			}
			fault = new String(connection.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw AxisFault.makeFault(e);
		}
		throw new AxisFault(fault);
	}
}
