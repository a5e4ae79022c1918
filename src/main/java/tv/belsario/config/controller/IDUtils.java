/*
 * Supplies device identity values: a device type held in a static field, device and channel IDs, a
 * session ID, the MAC address and a LAN check. The device type is null until setMyDeviceType is
 * called. getMyDeviceID, getMySenderType, getMySenderSubType and isTypeRemote all read it,
 * treating anything other than android as a screen. The class keeps its own ConfigDB, separate
 * from the ones ConfigFetcher and ConfigManager hold, and isConnectedToLAN takes its Context from
 * it.
 */
package tv.belsario.config.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Logger;

public class IDUtils {

    private static final String LOG_TAG = IDUtils.class.getSimpleName();

    private static ConfigDB configDB = new ConfigDB();

    /**
     * Set only through setMyDeviceType; ConfigFetcher.fetch also reads it through getMyDeviceType
     * to pick the URL path.
     */
    private static String mDeviceType = null;

    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {

        // Each byte gives two characters, high nibble first. Example: byte 0xAB gives v 171;
        // 171>>>4 is 10, giving A, and 171&0x0F is 11, giving B, so the result is AB. Masking with
        // 0xFF keeps negative bytes from indexing out of range.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Returns a String of the channel id to be used for this device: the lowercase MD5 hex of appId:deviceType:deviceId
     * (all lowercased), or "demo" when channel demo mode is on.
     *
     * @param appId      Application identifier
     * @param deviceType Device type
     * @param deviceId   Device identifier
     * @return MD5 hash of the combination
     */
    public static String getChannelIDWithMD5Hash(String appId, String deviceType, String deviceId) {
        if (ConfigManager.getInstance().mChannelDemo) {
            return "demo";
        } else {
            // All three parts are lowercased before joining, so App, FireTV and X1 hash the same
            // input app:firetv:x1 as their lowercase forms.
            String appIdLower = appId.toLowerCase();
            String deviceTypeLower = deviceType.toLowerCase();
            String deviceIdLower = deviceId.toLowerCase();

            Logger.d(LOG_TAG, "appId=" + appIdLower + " deviceType=" + deviceTypeLower + " deviceId=" + deviceIdLower);

            String inputToMD5Hash = appIdLower + ":" + deviceTypeLower + ":" + deviceIdLower;
            Logger.d(LOG_TAG, "Input string to MD5 hash = " + inputToMD5Hash);
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so non-ASCII IDs hash according to
                // that charset.
                md.update(inputToMD5Hash.getBytes());
                byte byteData[] = md.digest();

                // convert the bytes to hex format
                StringBuilder sb = new StringBuilder();
                for (byte aByteData : byteData) {
                    // Masking gives 0 to 255, and the loop pads one-digit values: byte 5 becomes
                    // 05 and byte -1 becomes ff, giving 32 hex characters for the 16-byte digest.
                    String hex = Integer.toHexString(0xff & aByteData);
                    while (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    sb.append(hex);
                }
                String channelID = sb.toString().toLowerCase();
                Logger.d(LOG_TAG, "Output channel string = " + channelID);
                return channelID;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            return "";
        }
    }

    public static String getMACAddress() {

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface intf : interfaces) {

                // Takes the first interface, in enumeration order, that is named eth0 or wlan0
                // ignoring case, is up and has at least one address; when none qualifies or any
                // exception occurs, the result is null.
                if (intf.getName().equalsIgnoreCase("eth0") || intf.getName().equalsIgnoreCase("wlan0")) {

                    if (intf.isUp()) {

                        if (!Collections.list(intf.getInetAddresses()).isEmpty()) {
                            Logger.i(LOG_TAG, bytesToHex(intf.getHardwareAddress()));
                            return bytesToHex(intf.getHardwareAddress());
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            return null;
        }
        return null;
    }

    public static String getMyAndroidID(Context mContext) {
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        Logger.i(LOG_TAG, "Android ID = " + android_id);

        return android_id;
    }

    public static String getMyDeviceID() {
        Context context = ConfigManager.getInstance().getContext();

        String androidID = null;
        // The result is deviceType:androidID; without a Context, a new random UUID is used
        // instead, so the ID then differs on every call. A device type not yet set appears as the
        // text null.
        if (context != null) {
            androidID = IDUtils.getMyAndroidID(context);
        } else {
            // Fallback when no context is available
            androidID = UUID.randomUUID().toString();
        }

        String deviceType = IDUtils.getMyDeviceType();

        String deviceID = deviceType + ":" + androidID;

        return deviceID;
    }

    @SuppressWarnings("unused")
    public static String getMyDeviceName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;

        return manufacturer + " " + model;
    }

    public static String getMyDeviceType() {

        return mDeviceType;
    }

    public static String getMySenderSubType() {

        String device_type = getMyDeviceType();

        // Value comparison with equals; anything other than "android",
        // including null, counts as Fire TV.
        if ("android".equals(device_type)) {
            return "Android";
        } else {
            return "Fire TV";
        }
    }

    public static String getMySenderType() {

        String device_type = getMyDeviceType();

        // This follows the same rule as getMySenderSubType: only android gives remote, while null
        // and every other type give screen.
        if ("android".equals(device_type)) {
            return "remote";
        } else {
            return "screen";
        }
    }

    public static String getSessionID() {

        Date now = new Date();
        Timestamp timestamp = new Timestamp(now.getTime());

        // Timestamp.toString gives year-month-day hour:minute:second.fraction. Replacing dot,
        // space and dash with colons yields one colon-separated string of those fields, so two
        // calls in the same instant get the same ID.
        String sessionID = timestamp.toString().replace('.', ':').replace(' ', ':').replace('-', ':');

        Logger.i(LOG_TAG, "Session id = " + sessionID);

        return sessionID;
    }

    public static boolean isConnectedToLAN() {

        ConnectivityManager connectivityManager = (ConnectivityManager) configDB.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
	        NetworkInfo active_network = connectivityManager.getActiveNetworkInfo();

	        // True only for a connected active network of type Wi-Fi or Ethernet; a missing
	        // service, no active network or any other network type gives false.
	        if (active_network != null && active_network.isConnected()) {
	            return (active_network.getType() == ConnectivityManager.TYPE_WIFI || active_network.getType() == ConnectivityManager.TYPE_ETHERNET);
	        }
        }
        return false;
    }

    public static boolean isTypeRemote() {

        // True only when the device type is exactly android, since that is the only case in which
        // getMySenderType returns remote.
        return "remote".equalsIgnoreCase(getMySenderType());
    }

    public static void listInterfaces() {
        try {
            // Logs name, details, state, hardware address and IP addresses for every interface;
            // any exception ends the listing without a log.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                byte[] macBytes = intf.getHardwareAddress();

                Logger.i(LOG_TAG, "------------------");
                Logger.i(LOG_TAG, "Name = " + intf.getDisplayName() + " | "
                        + intf.getName());

                Logger.i(LOG_TAG, "Details = " + intf.toString());

                Logger.i(LOG_TAG, "isUP = " + String.valueOf(intf.isUp()));
                // Interfaces such as loopback have no hardware address
                Logger.i(LOG_TAG, "HWAddress = " + (macBytes != null ? bytesToHex(macBytes) : "none"));

                Enumeration<InetAddress> inetAddresses = intf
                        .getInetAddresses();

                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    Logger.i(LOG_TAG, "IP = " + inetAddress.getHostAddress());
                }

                Logger.i(LOG_TAG, "------------------");
            }
        }
        catch (Exception ex) {
        }
    }

    public static void setMyDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }
}
