/*
 * Builds SSDP discovery traffic, sends it to the multicast group and turns received datagrams into
 * SsdpInstance objects. Two sockets share the work: an unbound unicast socket sends M-SEARCH
 * requests and receives the unicast replies sent back to its port, while a multicast socket on
 * port 1900 hears NOTIFY announcements from other hosts. open() creates both sockets, and
 * sendSearch, receiveMulticast and receiveUnicast each call it first while the started flag is
 * false. Every received datagram goes through parseResponse, which pulls out the headers and keeps
 * only service types accepted by isSupportedDeviceType.
 */
package tv.belsario.repackaged;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.util.Scanner;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Logger;

public class SsdpClient {
    //SSDP Message Types
    public static final String SEARCH_REQUEST  = "M-SEARCH * HTTP/1.1";
    public static final String HTTP_OK_STATUS   = "HTTP/1.1 200 OK";
    public static final String CRLF = "\r\n";

    //NTS header values (NOTIFY types)
    public static final String NTS_ALIVE = "ssdp:alive";
    public static final String NTS_BYEBYE = "ssdp:byebye";
    public static final String NTS_UPDATE = "ssdp:update";

    //Generic headers
    public static final String HEADER_ST = "ST";
    public static final String HEADER_NT = "NT";								// Notification Type
    public static final String HEADER_NTS = "NTS";
    public static final String HEADER_LOCATION = "LOCATION";
    public static final String HEADER_SERVER = "SERVER";
    public static final String HEADER_USN = "USN";
    public static final String HEADER_APPLICATION_URL = "Application-URL";
    public static final String HEADER_CACHE_CONTROL = "CACHE-CONTROL";

    public static final String TAG = "hb";
    private static final String SOCKET_TAG = "BelsarioSSDPSocket";
    public static final String MULTICAST_ADDRESS = "239.255.255.250";
    //Port that we will broadcast and listen for SSDP messages on.
    public static final int SSDP_PORT = 1900;
    public static final int MAX_RESULTS = 20;

    //Device Types:
    public static final String SEARCH_ALL = "ssdp:all";
    public static final String ROOT_DEVICE = "upnp:rootdevice";
    public static final String LG_WEBOS_SERVICE = "urn:lge-com:service:webos-second-screen:1";
    public static final String UDAP_ROOT_SERVICE = "udap:rootservice";
    public static final String DIAL_SERVICE = "urn:dial-multiscreen-org:service:dial:1";
    public static final String ROKU_ECP = "roku:ecp";
    public static final String SONY_IRCC_SERVICE = "urn:schemas-sony-com:service:IRCC:1";
    public static final String SONY_SCALAR_WEB_API = "urn:schemas-sony-com:service:ScalarWebAPI:1";
    public static final String AV_TRANSPORT_SERVICE = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String MEDIA_RENDERER_DEVICE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String CONNECTION_MANAGER_SERVICE = "urn:schemas-upnp-org:service:ConnectionManager:1";
    public static final String RENDERING_CONTROL_SERVICE = "urn:schemas-upnp-org:service:RenderingControl:1";
    public static final String WAN_DEVICE = "urn:schemas-upnp-org:device:WANDevice:1";
    public static final String WFA_DEVICE = "urn:schemas-wifialliance-org:device:WFADevice:1";
    public static final String MANAGEABLE_DEVICE = "urn:schemas-upnp-org:device:ManageableDevice:2";
    public static final String CONFIGURATION_MANAGEMENT_SERVICE = "urn:schemas-upnp-org:service:ConfigurationManagement:2";
    public static final String NOTIFY_REQUEST  = "NOTIFY * HTTP/1.1";

    /**
     * Bound to an ephemeral local port; searches leave from here, so SSDP replies to those
     * searches arrive back on this same socket.
     */
    private DatagramSocket unicastSocket;
    /**
     * Bound to SSDP_PORT and joined to the group in open(), so it receives announcements and
     * searches that other hosts send to the group.
     */
    private MulticastSocket multicastSocket;
    private InetAddress multicastGroup;
    /**
     * Set to true only at the end of a fully successful open(); the send and receive methods check
     * it to open the sockets on first use.
     */
    private boolean started = false;

    /**
     * Produces a complete request ending in an empty line. For example,
     * buildSearchMessage("ssdp:all") yields the request line, then HOST with the group address and
     * port 1900, MAN "ssdp:discover", MX 3 (the seconds a device may wait before replying) and
     * "ST: ssdp:all", each ended by CRLF, followed by one more CRLF.
     */
    public static String buildSearchMessage(String discoveryIdentifier) {
        StringBuilder searchStr = new StringBuilder();
        searchStr.append(SEARCH_REQUEST).append("\r\n")
                .append("HOST: ").append(MULTICAST_ADDRESS).append(":").append(SSDP_PORT).append("\r\n")
                .append("MAN: \"ssdp:discover\"").append("\r\n")
                .append("MX: 3").append("\r\n")
                .append("ST: ").append(discoveryIdentifier).append("\r\n\r\n");
        return searchStr.toString();
    }

    /**
     * Returns null in three cases: the text is blank after trimming, the first line is an
     * M-SEARCH, or the ST/NT value is not a supported type; otherwise it returns a new
     * SsdpInstance.
     */
    private SsdpInstance parseResponse(String response) {
        // Trimming first drops leading blank lines, so the first scanned line is the request or
        // status line. A response that is empty after trimming is dropped and the caller gets null.
        String trimmed = response.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        Scanner scanner = new Scanner(trimmed);
        String firstLine = scanner.nextLine();
        // M-SEARCH requests come from other control points searching the network, not from
        // devices, so they carry nothing to record.
        if (firstLine.startsWith("M-SEARCH")) {
            Logger.v(TAG, "Received M-SEARCH message - ignoring.");
            return null;
        } else {
            if (firstLine.equalsIgnoreCase("NOTIFY * HTTP/1.1")) {
                Logger.v(TAG, "Received multicast NOTIFY");
            }

            // Each header left unseen keeps the "NONE" value; for nt this means
            // isSupportedDeviceType later rejects a message with neither ST nor NT.
            String location = "NONE";
            String nts = "NONE"; // Available, or not
            String nt = "NONE";
            String server = "NONE";
            String usn = "NONE";

            // Headers are read in order and a repeated header overwrites the earlier value, so the
            // last occurrence wins.
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                // A header line without a colon gives idx -1 and is skipped.
                int idx = line.indexOf(':');
                if (idx < 0) {
                    continue;
                }

                // Only the first colon splits the line, so a value that holds its own colons, such
                // as a URL with a port, stays whole; the key is compared as is, while the value is
                // trimmed.
                String key = line.substring(0, idx);
                String val = line.substring(idx + 1).trim();

                if (key.equalsIgnoreCase(HEADER_LOCATION)) {
                    location = val;
                } else if (key.equalsIgnoreCase(HEADER_ST) || key.equalsIgnoreCase(HEADER_NT)) {
                    nt = val;
                } else if (key.equalsIgnoreCase(HEADER_NTS)) {
                    nts = val;
                } else if (key.equalsIgnoreCase(HEADER_SERVER)) {
                    server = val;
                } else if (key.equalsIgnoreCase(HEADER_USN)){
                    usn = val;
                }
            }

            // With no LOCATION header the string stays "NONE", which has no host part, so ip comes
            // out null and is logged as "null".
            Uri locationURI = Uri.parse(location);
            String ip = locationURI.getHost();
            Logger.v(TAG, "==========SSDP multicast message========");
            Logger.v(TAG, "firstLine:" + firstLine);
            Logger.v(TAG, "location:" + location);
            Logger.v(TAG, "st:" + nt);
            Logger.v(TAG, "nts:" + nts);
            Logger.v(TAG, "usn:" + usn);
            Logger.v(TAG, "server:" + server);
            Logger.v(TAG, "ip:" + (ip == null ? "null" : ip));
            Logger.v(TAG, "=======================================");

            // The SsdpInstance takes the raw type, host, server, USN and full location in that
            // order.
            return isSupportedDeviceType(nt) ?
                    new SsdpInstance(nt, ip , server , usn, location) : null;

        }
    }

    /**
     * Creates both sockets and joins the multicast group. On any IOException, the sockets already
     * created are closed, started stays false and the exception is rethrown to the caller.
     */
    public void open() throws IOException {

        try {
            unicastSocket = new DatagramSocket();
            unicastSocket.setReuseAddress(true);

            multicastGroup = InetAddress.getByName(MULTICAST_ADDRESS);
            // Binding to 1900 is what lets this socket hear announcements, since devices send
            // NOTIFY messages to the group on that port.
            multicastSocket = new MulticastSocket(SSDP_PORT);
            multicastSocket.setReuseAddress(true);
            multicastSocket.joinGroup(multicastGroup);
            multicastSocket.setBroadcast(true);
            // This is set only after every step succeeds, so a failed open is retried on the next
            // send or receive. Sockets created before a failure are closed in the catch below.
            started = true;

        } catch (IOException e) {
            Logger.w(TAG, "Could not create SSDP client socket. " + e.toString());
            if (unicastSocket != null) {
                unicastSocket.close();
            }
            if (multicastSocket != null) {
                multicastSocket.close();
            }
            throw e;
        }
    }

    /**
     * Blocks until one datagram reaches the multicast socket, then parses it; a null result means
     * the datagram was ignored, not that nothing arrived.
     */
    public SsdpInstance receiveMulticast() throws IOException {

        if (!started) {
            open();
        }

        // Up to 4096 bytes of a datagram are kept; the socket discards any bytes of a larger
        // datagram that do not fit the buffer.
        final int BUFFER_SIZE = 1024 * 4;

        byte[] respBuffer = new byte[BUFFER_SIZE];
        DatagramPacket respPacket = new DatagramPacket(respBuffer, respBuffer.length);

        Logger.v(SOCKET_TAG, "Waiting for multicast SSDP response");
        multicastSocket.receive(respPacket);
        Logger.v(SOCKET_TAG, "Received multicast SSDP response");

        // Only getLength() bytes are decoded, so unused buffer space never enters the text;
        // decoding uses the platform default charset.
        String response = new String(respPacket.getData(), 0, respPacket.getLength());
        return parseResponse(response);
    }

    /**
     * Matching is exact and case-sensitive. Five service and device types are always accepted;
     * WAN_DEVICE and WFA_DEVICE are accepted only when their discovery feature flags are on in
     * ConfigManager, and anything else, including "NONE", returns false.
     */
    public boolean isSupportedDeviceType(String nt) {
        if (nt.equals(DIAL_SERVICE) || nt.equals(ROKU_ECP) || nt.equals(LG_WEBOS_SERVICE) || nt.equals(MEDIA_RENDERER_DEVICE) || nt.equals(SONY_SCALAR_WEB_API)) {
            return true;
        } else if (ConfigManager.getInstance().getFeatureBooleanConfig("discoveryModule.scanners.shouldSearchForWAN") && nt.equals(WAN_DEVICE)) {
            return true;
        } else {
            return ConfigManager.getInstance().getFeatureBooleanConfig("discoveryModule.scanners.shouldSearchForWIFI") && nt.equals(WFA_DEVICE);
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Opens the sockets if needed, then multicasts one M-SEARCH for the given ST value; a send
     * failure is logged and rethrown.
     */
    public void sendSearch(String discoveryIdentifier) throws IOException {

        if (!started) {
            open();
        }

        try {
            String message = buildSearchMessage(discoveryIdentifier);
            Logger.v(TAG, "Sending search message =" + message);
            byte[] messageData = message.getBytes();
            DatagramPacket packet =
                    new DatagramPacket(messageData, messageData.length, multicastGroup, SSDP_PORT);
            // Sent through the unicast socket rather than the multicast one, so devices reply to
            // this socket's port, where receiveUnicast reads them.
            unicastSocket.send(packet);
        } catch (IOException e) {
            Logger.w(TAG, "Could not send SSDP request " + e.toString());
            throw e;
        }
    }

    /**
     * Releases both sockets; leaving the group comes before closing the multicast socket.
     */
    public void close() {
        if (unicastSocket != null) {
            unicastSocket.close();
            if (multicastSocket != null) {
                try {
                    // A failure to leave the group is only logged, so the socket is still closed
                    // afterwards.
                    multicastSocket.leaveGroup(multicastGroup);
                } catch (IOException e) {
                    Logger.w(TAG, "IOException " + e.toString());
                }
                multicastSocket.close();
            }
        }
    }

    /**
     * Blocks until a reply reaches the unicast socket, usually an answer to an earlier sendSearch,
     * and parses it the same way as multicast traffic.
     */
    public SsdpInstance receiveUnicast() throws IOException {

        if (!started) {
            open();
        }
        final int BUFFER_SIZE = 1024 * 4;

        byte[] respBuffer = new byte[BUFFER_SIZE];
        DatagramPacket respPacket = new DatagramPacket(respBuffer, respBuffer.length);

        Logger.v(SOCKET_TAG, "Waiting for unicast SSDP response");
        unicastSocket.receive(respPacket);
        Logger.v(SOCKET_TAG, "Received unicast SSDP response");

        String response = new String(respPacket.getData(), 0, respPacket.getLength());
        return parseResponse(response);
    }
}
