/*
 * Turns a resolved network-service record into a discovery instance in a fixed order. The subclass
 * creates a blank instance, then the host address and service name are copied in. The subclass
 * reads its own attributes only when the record has any.
 */
package tv.belsario.repackaged;

import android.net.nsd.NsdServiceInfo;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Base class to parse out ssdp instance from NSD service info
 */
abstract class SsdpInstanceParser<T extends SsdpInstance2> implements NsdServiceInfoMapper {

    public SsdpInstanceParser() {}

    public String getAttributeString(String key, Map<String, byte[]> attributes) {
        String resultValue;
        try {
            // A missing key makes get return null, and the String constructor then throws, so any
            // absent value becomes "UNKNOWN".
            resultValue = new String(attributes.get(key), StandardCharsets.UTF_8);
        }
        catch(Exception e) {
            resultValue = "UNKNOWN";
        }
        return resultValue;
    }

    public abstract T createInstance();

    public abstract void fillAttributes(Map<String, byte[]> attributes, T ssdpInstance);

    @Override
    public T createInstance(NsdServiceInfo nsdServiceInfo) {
        T ssdpInstance = createInstance();
        fillInstance(ssdpInstance, nsdServiceInfo);
        Map<String, byte[]> attributes = nsdServiceInfo.getAttributes();
        if(attributes!=null) {
            fillAttributes(attributes, ssdpInstance);
        }

        return ssdpInstance;
    }

    public void fillInstance(SsdpInstance2 ssdpInstance, NsdServiceInfo nsdServiceInfo) {
        // Needs a resolved host. useInternalMapId runs only after internalIp is set, and the
        // service name fills three fields.
        ssdpInstance.internalIp = nsdServiceInfo.getHost().getHostAddress();
        ssdpInstance.useInternalMapId();
        ssdpInstance.deviceId = nsdServiceInfo.getServiceName();
        ssdpInstance.friendlyName = nsdServiceInfo.getServiceName();
        ssdpInstance.serviceUuid = nsdServiceInfo.getServiceName();
    }
}
