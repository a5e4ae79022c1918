/*
 * Builds device records from SSDP-style attribute maps: createInstance supplies a device preset as
 * an AIRPLAY service, then fillAttributes copies selected attributes into it.
 */
package tv.belsario.repackaged;

import java.util.Map;

class DeviceInfoParser extends SsdpInstanceParser<VizioScreenDevice> {

    private static final String DEVICE_ID_KEY = "deviceid";
    private static final String OS_VERSION_KEY = "osvers";
    private static final String MODEL_KEY = "model";

    public DeviceInfoParser() {
    }

    @Override
    public VizioScreenDevice createInstance() {
        VizioScreenDevice di = new VizioScreenDevice();
        di.serviceType = DeviceService.AIRPLAY;
        di.deviceServiceType = DeviceService.AIRPLAY.name();
        di.manufacturer = "Apple";
        return di;
    }

    @Override
    public void fillAttributes(Map<String, byte[]> b, VizioScreenDevice instance) {
        if (b.containsKey(DEVICE_ID_KEY)) {
            instance.deviceId = instance.serviceUuid = instance.serialNumber = getAttributeString(DEVICE_ID_KEY, b);
        }
        if (b.containsKey(MODEL_KEY)) {
            String model = getAttributeString(MODEL_KEY, b);
            instance.modelName = instance.modelNumber = model;
        }
        if (b.containsKey(OS_VERSION_KEY)) {
            String osv = getAttributeString(OS_VERSION_KEY, b);
            instance.deviceVersion = osv;
        }
    }
}
