/*
 * Carries the local device and the removed service's ServiceInfo2 to each registrar listener;
 * deregisterService creates one and passes it to notifyCallbacks.
 */
package discovery;

import app.connection.ConnectionManager;
import app.connection.WhisperLog;
import app.device.rpc.Device;
import app.device.rpc.DiscoveryTypes;
import org.apache.thrift.TException;

// Tells a registrar listener that a local service was removed.
public final class ServiceLostCallback implements ConnectionManager.ConnectionCallback {
    public final Device device;
    public final RegistrarService.ServiceInfo2 serviceInfo;

    public ServiceLostCallback(Device device, RegistrarService.ServiceInfo2 info) {
        this.device = device;
        this.serviceInfo = info;
    }

    /**
     * The instance is cast to a discovery listener and given the stored description, with null as
     * the third argument.
     */
    @Override
    public final void onConnected(Object instance) throws TException {
        ((DiscoveryTypes.DiscoveryListener)instance).serviceRemoved(this.device, this.serviceInfo.description, null);
    }

    /**
     * Only the error code is logged.
     */
    @Override
    public final void onError(int errorCode) throws TException {
        WhisperLog.logSevere("RegistrarService", "Failed to connect to callback: " + errorCode, null);
    }
}
