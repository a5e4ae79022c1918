/*
 * Builds device records for TiVo services during SSDP parsing. createInstance presets the service
 * type, its name string and the manufacturer. fillAttributes then copies the TSN and platformName
 * values from the raw attribute map when they are present.
 */
package tv.belsario.repackaged;

import java.util.Map;

class TivoPlatformInfoParser extends SsdpInstanceParser<VizioScreenDevice> {

    private static final String TSN_KEY = "TSN";
    private static final String PLATFORM_NAME_KEY = "platformName";

    @Override
    public VizioScreenDevice createInstance() {
        VizioScreenDevice vizioScreenDevice = new VizioScreenDevice();
        vizioScreenDevice.serviceType = DeviceService.TIVO;
        // The string is derived from the enum set just above, so the two fields always agree for
        // new instances.
        vizioScreenDevice.deviceServiceType = vizioScreenDevice.serviceType.name();
        vizioScreenDevice.manufacturer = "Tivo";
        return vizioScreenDevice;
    }

    @Override
    public void fillAttributes(Map<String, byte[]> params, VizioScreenDevice vizioScreenDevice) {

        if (params.containsKey(TSN_KEY)) {
            // A single TSN value becomes serial number, device id and service uuid at once.
            vizioScreenDevice.serialNumber =
                    vizioScreenDevice.deviceId =
                            vizioScreenDevice.serviceUuid = getAttributeString(TSN_KEY, params);

        }

        // A missing key leaves modelName at whatever value it already had.
        if (params.containsKey(PLATFORM_NAME_KEY)) {
            vizioScreenDevice.modelName = getAttributeString(PLATFORM_NAME_KEY, params);
        }
    }

}
