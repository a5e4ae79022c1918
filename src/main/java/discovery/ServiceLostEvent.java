package discovery;

import app.connection.ConnectionManager;
import app.connection.WhisperLog;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DiscoveryTypes;
import org.apache.thrift.TException;

// Tells a registrar listener that a service was removed on a device, through the explorer that saw it.
public final class ServiceLostEvent implements ConnectionManager.ConnectionCallback {
    public final Device device;
    public final ActivityTracker service;
    public final String explorerId;

    public ServiceLostEvent(Device device, ActivityTracker service, String explorerId) {
        this.device = device;
        this.service = service;
        this.explorerId = explorerId;
    }

    @Override
    public final void onConnected(Object instance) throws TException {
        ((DiscoveryTypes.DiscoveryListener)instance).serviceRemoved(this.device, this.service, this.explorerId);
    }

    @Override
    public final void onError(int errorCode) throws TException {
        WhisperLog.logSevere("RegistrarService", "Failed to connect to callback: " + errorCode, null);
    }
}
