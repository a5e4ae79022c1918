/*
 * Builds Vizio SmartCast device records from mDNS service discovery. createInstance seeds a
 * VIZIOCAST instance, fillAttributes copies whichever TXT attributes are present, and fillInstance
 * adjusts the internal address key after the base parser has filled the instance.
 */
package tv.belsario.repackaged;

import android.net.nsd.NsdServiceInfo;

import java.util.Map;


class MdnsDeviceParser extends SsdpInstanceParser<VizioScreenDevice> {
    private static final String MODEL_KEY = "mdl";
    private static final String CID_KEY = "cid";
    private static final String ETH_KEY = "eth";
    private static final String WIFI_KEY = "wifi";
    private static final String MVER_KEY = "mver";

    public MdnsDeviceParser() {}

    @Override
    public VizioScreenDevice createInstance() {
        VizioScreenDevice instance = new VizioScreenDevice();
        instance.serviceType = DeviceService.VIZIOCAST;
        instance.deviceServiceType = instance.serviceType.name();
        instance.manufacturer = "Vizio";
        return instance;
    }

    @Override
    public void fillAttributes(Map<String, byte[]> attributes, VizioScreenDevice instance) {
        if (attributes.containsKey(CID_KEY)) {
            instance.serviceUuid = instance.deviceId = "mdns:" + getAttributeString("cid", attributes);
        }
        if (attributes.containsKey(ETH_KEY)) {
            instance.mac = getAttributeString("eth", attributes);
        }
        if (attributes.containsKey(WIFI_KEY)) {
            instance.wifiMac = getAttributeString("wifi", attributes);
        }
        if (attributes.containsKey(MODEL_KEY)) {
            instance.modelName = getAttributeString("mdl", attributes);
        }
        if (attributes.containsKey(MVER_KEY)) {
            instance.deviceVersion = getAttributeString("mver", attributes);
        }
    }

    @Override
    public void fillInstance(SsdpInstance2 instance, NsdServiceInfo nsdInstance) {
        super.fillInstance(instance, nsdInstance);
        instance.internalIp = instance.internalIp + "-VIZIO_SMARTCAST";
        instance.useInternalMapId();
    }
}
