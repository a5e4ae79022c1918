/*
 * Serves the device-exchange RPC interface. Remote peers call it to look up services, fetch
 * exporters, and add or remove the services they advertise. Incoming advertisements are validated
 * and resolved to a discovery explorer by name. They are then forwarded to the held
 * DiscoveryManager as a device-found event, followed by one added or lost event per service.
 * exchangeDeviceServices hands registration to a worker thread and answers at once with the local
 * device and the registrar's service list. createServiceHandle wraps this object in a Thrift
 * processor as its handler.
 */
package discovery;

import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import org.apache.thrift.TException;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceExchange;
import app.device.rpc.DeviceServiceProcessor;
import app.device.rpc.DeviceServices;
import service.AbstractDiscoveryService;
import core.AppContext2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DeviceManagerService extends AbstractDiscoveryService implements DeviceExchange {

    /**
     * Receives the found, added and lost events raised by addRemoteServices and removeServices.
     */
    public final DiscoveryManager explorerManager;

    public DeviceManagerService(DiscoveryManager your_discoverymanager) {
        super();
        WhisperLog.logInfo("DeviceManagerService", "DeviceManagerService instantiating", null);
        this.explorerManager = your_discoverymanager;
    }

    @Override
    public final ActivityTracker getDescription() {
        return DeviceUtils.getLocalDescription();
    }

    /**
     * Looks the provider name up in the registrar's exporter map and pairs the result with the
     * local device. An unknown name is not rejected: HashMap.get yields null, and that null is
     * wrapped as is.
     */
    public final DeviceCallback getExporter(String name) {
        Device localDevice = DeviceUtils.getLocalDevice();
        HashMap dataExporters = RegistrarStore.getInstance().exportersByProvider;
        WhisperLog.logInfo("RegistrarStore", "getDataExporterFor :" + name + ": exporter :" + dataExporters.get(name), null);
        ActivityTracker exporterService = (ActivityTracker) dataExporters.get(name);

        return new DeviceCallback( exporterService, localDevice );
    }

    /**
     * Linear scan of the registrar's service list, where the first entry whose sid equals
     * serviceId wins. A null or empty id, or no match, gives null rather than an exception.
     */
    public final ActivityTracker findService(final String serviceId) throws TException {
        if (!CardViewHelper.isNullOrEmpty(serviceId)) {
            ActivityTracker descriptor = null;
            final ArrayList<ActivityTracker> all = AppContext2.getInstance().getRegistrar().deviceStore.getAllServices();
            for (ActivityTracker d : all) {
                if (serviceId.equals(d.sid)) {
                    descriptor = d;
                    break;
                }
            }
            return descriptor;
        }
        return null;
    }


    //Called from exchangeDeviceServices
    public final void addRemoteServices(Device advertisingDevice, List<ActivityTracker> serviceDescriptions, final String explorerName) throws TException {
        // Null arguments fail fast with a TException, before anything reaches the manager.
        if (serviceDescriptions == null || explorerName == null || advertisingDevice == null) {
            throw new TException("None of the arguments can be null");
        }
        // An empty list is only logged; the device itself is still reported as found below.
        if (serviceDescriptions.isEmpty()) {
            WhisperLog.logFine("DeviceManagerService", "Number of services advertised device :" + DeviceUtils.describe(advertisingDevice) + " is empty", null);
        }
        // The whole batch is checked before any registration. One service whose sid matches an
        // internal service id rejects all of them, and nothing reaches the manager.
        for (ActivityTracker serviceDescription : serviceDescriptions) {
            final String serviceId = serviceDescription.sid;
            for (String internalSid : DeviceUtils.internalServices) {
                if (CardViewHelper.equalsNullable(serviceId, internalSid)) {
                    WhisperLog.logSevere("DeviceManagerService", "Internal service :" + serviceId + " tries to be registered as a remote service, which is illegal.", null);
                    throw new TException("Internal service cannot be registered as remote service");
                }
            }
        }
        DiscoveryManager manager = this.explorerManager;
        // An unknown explorer name is logged and the call returns without an exception, dropping
        // the advertisement.
        DiscoveryService discoveryService = DiscoveryManager.getExplorer(explorerName);
        if (discoveryService == null) {
            WhisperLog.logSevere("DeviceManagerService", "Explorer with Id :" + explorerName + ", could not be found", null);
            return;
        }
        // The device event is raised first, then one added event per service in list order.
        manager.onDeviceFound(discoveryService, advertisingDevice);
        for (ActivityTracker serviceDescription : serviceDescriptions) {
            manager.onServiceAdded(discoveryService, serviceDescription, advertisingDevice);
        }

    }

    /**
     * Mirrors addRemoteServices, but has no internal-service check and raises no device-found
     * event. Each listed service gets an onServiceLost, and an unknown explorer id is logged and
     * the request ignored.
     */
    public final void removeServices(Device advertisingDevice, ArrayList<ActivityTracker> serviceDescriptions, final String explorerId) throws TException {
        if (serviceDescriptions == null || explorerId == null || advertisingDevice == null) {
            throw new TException("None of the arguments can be null");
        }
        if (serviceDescriptions.isEmpty()) {
            WhisperLog.logFine("DeviceManagerService", "Number of services advertised device :" + DeviceUtils.describe(advertisingDevice) + " is 0", null);
        }
        DiscoveryManager manager = this.explorerManager;
        DiscoveryService discoveryService = DiscoveryManager.getExplorer(explorerId);
        if (discoveryService == null) {
            WhisperLog.logSevere("DeviceManagerService", "Explorer with Id :" + explorerId + ", could not be found", null);
            return;
        }
        for (ActivityTracker serviceDescription : serviceDescriptions) {
            manager.onServiceLost(discoveryService, serviceDescription, advertisingDevice);
        }
    }

    @Override
    public final org.apache.thrift.TProcessor createServiceHandle() {
        // Returns a fresh processor with this object set as its handler.
        DeviceServiceProcessor binder = new DeviceServiceProcessor();
        binder.handler = this;
        return binder;
    }

    /**
     * Nothing to start or stop; all work happens inside the RPC methods.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }


    @Override
    public final DeviceServices exchangeDeviceServices(final DeviceServices deviceServices, final String explorerId) throws TException {
        // Validation runs on the caller's thread, so a bad argument comes back as a TException.
        // Failures inside the worker are only logged.
        if (deviceServices == null || deviceServices.device == null || deviceServices.services == null) {
            throw new TException("Illegal Arguments. Device/Services cannot be null :" + deviceServices);
        }
        // Registration runs asynchronously, and the reply below is built without waiting for it.
        ThreadUtils.postToWorker("DeviceManagerService_SvcExchng", new Runnable() {

            @Override
            public void run() {
                try {
                    addRemoteServices(deviceServices.device, deviceServices.services, explorerId);
                } catch (TException connExc) {
                    WhisperLog.logSevere("DeviceManagerService", "Exception when adding services from device :" + DeviceUtils.describe(deviceServices.device), connExc);
                }
            }

        });
        // The reply carries the local device and every service in the registrar's device store.
        return new DeviceServices(DeviceUtils.getLocalDevice(), AppContext2.getInstance().getRegistrar().deviceStore.getAllServices());
    }


    @Override
    public final Object getServiceInstance() {
        return this;
    }

}
