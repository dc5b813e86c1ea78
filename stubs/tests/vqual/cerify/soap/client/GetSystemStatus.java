// Stand-in for the QC server's generated SOAP client: the system status request.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetSystemStatus implements Serializable {

	private static final long serialVersionUID = 1L;
}
