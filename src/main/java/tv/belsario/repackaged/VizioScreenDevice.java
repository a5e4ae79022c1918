/*
 * Reports VIZIO_SMARTCAST as the device type only when the service type equals VIZIOCAST, and
 * UNKNOWN otherwise.
 */
package tv.belsario.repackaged;

public class VizioScreenDevice extends SsdpInstance2 {


    @Override
    public DeviceType getDeviceType() {
        if (serviceType.equals(DeviceService.VIZIOCAST)) {
            return DeviceType.VIZIO_SMARTCAST;

        } else {
            return DeviceType.UNKNOWN;

        }

    }

}
