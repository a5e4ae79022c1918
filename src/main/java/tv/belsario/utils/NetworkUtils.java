package tv.belsario.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network helpers for this device.
 */
public class NetworkUtils {

    private static final String LOG_TAG = "NetworkUtils";

    /**
     * The device's first IPv4 address on an interface that is up and not a loopback, or "" when
     * there is none.
     */
    public String getIPV4Address() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            Logger.w(LOG_TAG, "Could not read the network interfaces: " + e.getMessage());
        }
        return "";
    }
}
