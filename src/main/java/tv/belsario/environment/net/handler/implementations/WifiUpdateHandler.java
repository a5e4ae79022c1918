/*
 * Fills the updated network info with the SSID and BSSID of a newly reported WiFi network and
 * marks the transaction as a WiFi change. doWork reads the type and state from the new info. For a
 * connected WiFi it asks WifiManager through getWifiInfo, which needs a Context from setContext.
 * When the BSSID cannot be read, random "TMP-" placeholder values are stored instead, and
 * WifiChangeFalsePositiveHandler later looks for that prefix. The callback always receives true.
 */
package tv.belsario.environment.net.handler.implementations;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.UUID;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.handler.base.BaseNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.environment.net.info.NetworkInfo;

/**
 * WifiUpdateHandler updates SSID/BSSID information
 */
public class WifiUpdateHandler extends BaseNetworkHandler {

    public static class WifiInfo {
        public WifiInfo(String ssid, String bssid) {
            this.ssid = ssid;
            this.bssid = bssid;
        }

        final String ssid;
        final String bssid;

    }

    private Context context;

    @Override
    public void doWork(InternalNetworkInfo internalNetworkInfo, INetworkHandler.Callback callback) {

        // Check if we need to update any fields

        int newConnectionType = internalNetworkInfo.getNewNetworkInfo().getConnectionType();
        int newConnectionState = internalNetworkInfo.getNewNetworkInfo().getConnectionState();

        // Any WiFi type sets the flag, even when not connected; every other type clears it.
        if (newConnectionType == NetworkInfo.WIFI) {
            // The empty pair is what gets logged when the WiFi is not yet connected; the updated
            // info is then left untouched.
            WifiInfo update = new WifiInfo("", "");

            if (newConnectionState == NetworkInfo.CONNECTED) {
                update = getWifiInfo();
                internalNetworkInfo.getUpdatedNetworkInfo().setSsid(update.ssid);
                internalNetworkInfo.getUpdatedNetworkInfo().setBssid(update.bssid);
            }

            log("SSID/BSSID changed %s/%s -> %s/%s",
                    internalNetworkInfo.getNewNetworkInfo().getSsid(),
                    internalNetworkInfo.getNewNetworkInfo().getBssid(),
                    update.ssid,
                    update.bssid
            );
            internalNetworkInfo.setWifiChanged(true);
        } else {
            log("SSID/BSSID did not update");
            internalNetworkInfo.setWifiChanged(false);
        }
        callback.onCompletion(true, internalNetworkInfo);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns empty strings when no Context was set or no WifiManager or connection info is
     * available. A null BSSID or the fixed value 02:00:00:00:00:00 yields placeholders. Otherwise
     * the raw getSSID result is stored unmodified.
     */
    private WifiInfo getWifiInfo() {
        final WifiInfo result;

        WifiManager wifiManager = context != null ? (WifiManager) context.getSystemService(Context.WIFI_SERVICE) : null;

        android.net.wifi.WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        if (wifiInfo == null) {
            result = new WifiInfo("", "");
        }
        else {
            String bssid = wifiInfo.getBSSID();
            if (bssid == null || "02:00:00:00:00:00".equals(bssid)) {
                // Two separate UUIDs are used, so each call yields values that never equal an
                // earlier reading, and the SSID carries the prefix the false-positive check tests
                // for.
                result = new WifiInfo(PLACEHOLDER + UUID.randomUUID(), PLACEHOLDER + UUID.randomUUID());
            }
            else {
                result = new WifiInfo(wifiInfo.getSSID(), bssid);
            }
        }

        return result;
    }

    private static final String PLACEHOLDER = "TMP-";
}
