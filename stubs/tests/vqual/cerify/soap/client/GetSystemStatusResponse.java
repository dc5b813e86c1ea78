// Stand-in for the QC server's generated SOAP client: the system status answer.
package tests.vqual.cerify.soap.client;

import java.io.Serializable;

public class GetSystemStatusResponse implements Serializable {

	private static final long serialVersionUID = 1L;
}
