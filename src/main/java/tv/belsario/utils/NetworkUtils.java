package tv.belsario.utils;

import address.ConnectionCheck;

/**
 * Network helpers for this device.
 */
public class NetworkUtils {

    /**
     * The device's first IPv4 address on an interface that is up and not a loopback, or "" when
     * there is none.
     */
    public String getIPV4Address() {
        String address = ConnectionCheck.getIpv4Address();
        return address == null ? "" : address;
    }
}
