package app.device.rpc;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TException;

/**
 * The registrar's thrift service: what ServiceProcessor dispatches to (the local RegistrarService)
 * and what RegistryClient sends to a registrar over a connection.
 */
public interface RegistryService {

    ActivityTracker registerService(ActivityTracker description, ArrayList channels) throws TException;

    void deregisterService(ActivityTracker description) throws TException;

    DeviceCallback registerCallback(String device, String channel, int accessLevel, short version, int security) throws TException;

    void deregisterCallback(DeviceCallback callback) throws TException;

    List<ActivityTracker> getLocalRegisteredServices() throws TException;

    /** Wire name "search". */
    void searchDevices(ActivityTracker description, ArrayList explorerIds) throws TException;

    void searchAll(ActivityTracker description, List<String> explorerIds, boolean discoverableOnly) throws TException;

    void cancelSearch(ArrayList explorerIds) throws TException;

    void addRegistrarListener(DeviceCallback listener) throws TException;

    /** Wire name "removeRegistrarListener". */
    void removeListener(DeviceCallback listener) throws TException;

    List<Device> getKnownDevices(DescriptionFilter filter) throws TException;

    /** Wire name "verifyConnectivity". */
    void runConnectivityVerifier(ArrayList devices) throws TException;

    List<ActivityTracker> getFilteredServices(DescriptionFilter filter) throws TException;

    /** Wire name "getAllServices". */
    List<DeviceServices> getAllDevices() throws TException;

    List<ActivityTracker> getServicesByDevice(Device device) throws TException;

    Device getDevice(String uuid) throws TException;

    /** Wire name "getDevicesAndAllExplorerRoutes". */
    List<DeviceServices> getDevicesWithServices() throws TException;

    ConnectionInfo getConnectionInfo(String sid) throws TException;

    /** Wire name "getConnectionInfo2". */
    ConnectionInfo getDeviceDetailsApi2(String sid) throws TException;

    /** Wire name "clearDiscoveredCache". */
    void clearExternalDevices2() throws TException;

    List<String> getAvailableExplorers() throws TException;

    void setDiscoverable(boolean discoverable, int appId, ArrayList explorerIds) throws TException;

    /** Wire name "registerDataExporter". */
    void associateDataExporter(ActivityTracker dataExporter, ArrayList dataProviders) throws TException;

    /** Wire name "deregisterDataExporter". */
    void removeDataExporter(ActivityTracker dataExporter) throws TException;

    /** Wire name "cymerenConsumerInit". */
    void cleanupConsumerCallbacks(String appId) throws TException;

    String getAppId(String sid) throws TException;
}
