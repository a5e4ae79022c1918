package tv.belsario.repackaged;

import logging.LogHelper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import tv.belsario.utils.Logger;

/**
 * Wake-on-LAN packets must always be sent with the magic
 * packet. (WOL packet structure: 6 bytes with value 0xFF and
 * then 16 repetitions of the device MAC address).
 * The magic packet is sent using UDP. Several ports can be
 * used: 0,7,9. Be aware that sending on port 9 means sending
 * on the discard port.
 */
public class WolSender {

    private static final String TAG = "ag";

    /**
     * Parses the MAC address into a byte array.
     *
     * Valid format: XX:XX:XX:XX:XX:XX or XX-XX-XX-XX-XX-XX
     */
    private static byte[] parseMacAddress(String macAddress) throws IllegalArgumentException {
        byte[] bytes = new byte[6];
        String[] hex = macAddress.split("(\\:|\\-)");
        if (hex.length != 6) {
            throw new IllegalArgumentException("Invalid MAC address.");
        }
        try {
            for (int i = 0; i < 6; i++) {
                // Values over 0xFF or negative values are truncated by the byte cast and not
                // rejected, for example "1FF" becomes 0xFF.
                bytes[i] = (byte) Integer.parseInt(hex[i], 16);
            }
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid hex digit in MAC address.");
        }
        return bytes;
    }

    /**
     * Send the WOL packet
     *
     * @param mac is the MAC address to send the WOL packet in the format xx:xx:xx:xx:xx:xx
     */
    private void sendWolPacket(String mac) {
        try {
            byte[] macBytes = parseMacAddress(mac);
            // With a 6-byte MAC this gives 6 + 16 * 6 = 102 bytes. The first 6 are 0xFF, then 16
            // copies of the MAC follow.
            byte[] bytes = new byte[6 + 16 * macBytes.length];
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) 0xff;
            }
            for (int i = 6; i < bytes.length; i += macBytes.length) {
                System.arraycopy(macBytes, 0, bytes, i, macBytes.length);
            }

            // This is the limited broadcast address, so the packet reaches the local subnet only.
            InetAddress address = InetAddress.getByName("255.255.255.255");
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length, address, 9);
            // The socket is closed even when send throws. All errors, including parse errors, are
            // only logged.
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.send(packet);
            } finally {
                socket.close();
            }

            Logger.i(TAG,"Wake-on-LAN packet sent.");
        }
        catch (Exception e) {
            Logger.i(TAG,"Failed to send Wake-on-LAN packet:" + e.getMessage());
        }
    }

    public boolean canPowerOn(Device device) {

        // Only SONYTV_2014 devices can ever return a MAC, so every other type reports false.
        String macAddress = device.type.supportsWakeOnLan ? getMacAddress(device) : null;
        boolean canPowerOn = macAddress != null && !macAddress.equalsIgnoreCase("UNKNOWN");

        Logger.v(TAG, "canPowerOn for device with type=" + device.friendlyName + " =" + canPowerOn);
        return canPowerOn;
    }

    public boolean sendWakeOnLan(Device device) {

        String macAddress = getMacAddress(device);
        // The string "UNKNOWN" in any case is treated the same as no MAC.
        if (macAddress == null || macAddress.equalsIgnoreCase("UNKNOWN")) {
            Logger.v(TAG, "Not sending WOL packet because MAC=" + macAddress);
            return false;
        }

        LogHelper.log("Sending WOL packet to MAC=", macAddress, TAG);
        sendWolPacket(macAddress);
        // Returns true once the send is attempted, even if sending fails inside sendWolPacket.
        return true;
    }

    private String getMacAddress(Device device) {

        if (device.type == DeviceType.SONYTV_2014) {
            // This assumes the device has a SONY_SCALAR_WEB_API service entry. A missing entry
            // causes a NullPointerException.
            return device.services.get(DeviceService.SONY_SCALAR_WEB_API).mac;
        }

        return null;
    }

}
