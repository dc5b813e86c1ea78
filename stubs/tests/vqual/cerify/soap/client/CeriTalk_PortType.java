// Stand-in for the QC server's generated SOAP client: the server's operations.
package tests.vqual.cerify.soap.client;

import java.rmi.RemoteException;

import tests.vqual.cerify.soap.client._20101220.GetJobResults;

/**
 * Lists the server's operations but does not extend java.rmi.Remote, unlike Axis-generated port
 * types.
 */
public interface CeriTalk_PortType {

	void createMediaSet(CreateMediaSet request) throws RemoteException;

	void addMediaFileToMediaSet(AddMediaFileToMediaSet request) throws RemoteException;

	void createJob(CreateJob request) throws RemoteException;

	GetJobStatusResponse getJobStatus(GetJobStatus request) throws RemoteException;

	GetJobResultsResponse getJobResults(GetJobResults request) throws RemoteException;

	void controlJob(ControlJob request) throws RemoteException;

	void controlMediaSet(ControlMediaSet request) throws RemoteException;

	GetSystemStatusResponse getSystemStatus(GetSystemStatus request) throws RemoteException;
}
