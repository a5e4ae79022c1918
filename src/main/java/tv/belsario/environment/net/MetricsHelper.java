/*
 * Builds MetricsProperties snapshots of network and app state for network change events and output
 * events. Each capture method reads fields from the given NetworkInfo objects, the foreground
 * state from AppStateMonitor and the Wi-Fi on count from the manager passed to the constructor. It
 * puts these under fixed keys in a fresh MetricsProperties. The methods differ in which
 * NetworkInfo arguments may be null and in whether a launching app counts as foreground.
 */
package tv.belsario.environment.net;

import android.content.Context;

import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.environment.net.manager.INetworkManager;
import tv.belsario.metrics.IMetrics;
import tv.belsario.metrics.MetricsProperties;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

/**
 * MetricsHelper captures important input & output events such as
 * passive networking monitoring events and method calls & callbacks
 */
public class MetricsHelper {

    private IMetrics metrics;
    private INetworkManager networkManager;

    /**
     * Only the network manager is kept. It supplies the Wi-Fi on count for every capture method.
     */
    public MetricsHelper(Context context, INetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    /**
     * Reads the external IPv4 address from ConfigManager. If that lookup throws ConfigDBException,
     * the exception is swallowed without logging and UNKNOWN is returned.
     */
    private String getExternalIpAddress() {
        String externalIpAddr = "UNKNOWN";
        try {
            externalIpAddr = ConfigManager.getInstance().getExternalIPV4Address();
        } catch (ConfigDBException e) {
            // Do not log
        }
        return externalIpAddr;
    }

    ////////////////////////
    /// INPUT events //////
    //////////////////////


    /**
     * Passive Networking Event
     */
    public void captureInputEvent(NetworkInfo activeNetworkInfo) {


        // The active network info must be non-null here, because each of its getters is called
        // without a check.
        MetricsProperties metricProperties = new MetricsProperties();
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_BSSID, activeNetworkInfo.getBssid());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_SSID, activeNetworkInfo.getSsid());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_INTERNAL_IP, activeNetworkInfo.getInternalIpAddress());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_STATE, activeNetworkInfo.getConnectionStateString());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_TYPE, activeNetworkInfo.getConnectionTypeString());
        // A launching app is reported as FOREGROUND even if it is not yet in the foreground. Only
        // when both checks are false is the state BACKGROUND.
        metricProperties.put(MetricsProperties.Key.APP_STATE, AppStateMonitor.getInstance().isAppInForeground() ||
                AppStateMonitor.getInstance().isAppLaunching() ? "FOREGROUND" : "BACKGROUND");

        // The count comes from the manager given to the constructor, not from whichever manager
        // Environment currently holds.
        metricProperties.put(MetricsProperties.Key.WIFI_ON_COUNT, networkManager.getWifiOnCount());

    }

    public void captureInputEvent(NetworkInfo intentNetworkInfo, NetworkInfo activeNetworkInfo) {

        MetricsProperties metricProperties = new MetricsProperties();
        // The intent info may be null, and then each of its five keys gets UNKNOWN. The active
        // info below is still used without a null check.
        metricProperties.put(MetricsProperties.Key.INTENT_NETWORK_INFO_BSSID, intentNetworkInfo != null ? intentNetworkInfo.getBssid() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.INTENT_NETWORK_INFO_SSID, intentNetworkInfo != null ? intentNetworkInfo.getSsid() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.INTENT_NETWORK_INFO_INTERNAL_IP, intentNetworkInfo != null ? intentNetworkInfo.getInternalIpAddress() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.INTENT_NETWORK_INFO_CONNECTION_STATE, intentNetworkInfo != null ? intentNetworkInfo.getConnectionStateString() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.INTENT_NETWORK_INFO_CONNECTION_TYPE, intentNetworkInfo != null ? intentNetworkInfo.getConnectionTypeString() : "UNKNOWN");

        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_BSSID, activeNetworkInfo.getBssid());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_SSID, activeNetworkInfo.getSsid());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_INTERNAL_IP, activeNetworkInfo.getInternalIpAddress());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_STATE, activeNetworkInfo.getConnectionStateString());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_TYPE, activeNetworkInfo.getConnectionTypeString());

        // Unlike the single-argument overload, only the foreground check counts here. A launching
        // app that is not yet in the foreground is reported as BACKGROUND.
        metricProperties.put(MetricsProperties.Key.APP_STATE, AppStateMonitor.getInstance().isAppInForeground() ? "FOREGROUND" : "BACKGROUND");

        metricProperties.put(MetricsProperties.Key.WIFI_ON_COUNT, networkManager.getWifiOnCount());

    }

    public void captureInputEvent2(NetworkInfo callbackNetworkInfo, NetworkInfo activeNetworkInfo) {

        MetricsProperties metricProperties = new MetricsProperties();

        // Both arguments may be null. Every field of a missing NetworkInfo is filled with UNKNOWN,
        // so a null callback info and a null active info give ten UNKNOWN values.
        metricProperties.put(MetricsProperties.Key.CALLBACK_NETWORK_INFO_BSSID, callbackNetworkInfo != null ? callbackNetworkInfo.getBssid() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.CALLBACK_NETWORK_INFO_SSID, callbackNetworkInfo != null ? callbackNetworkInfo.getSsid() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.CALLBACK_NETWORK_INFO_INTERNAL_IP, callbackNetworkInfo != null ? callbackNetworkInfo.getInternalIpAddress() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.CALLBACK_NETWORK_INFO_CONNECTION_STATE, callbackNetworkInfo != null ? callbackNetworkInfo.getConnectionStateString() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.CALLBACK_NETWORK_INFO_CONNECTION_TYPE, callbackNetworkInfo != null ? callbackNetworkInfo.getConnectionTypeString() : "UNKNOWN");



        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_BSSID, activeNetworkInfo != null ? activeNetworkInfo.getBssid() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_SSID, activeNetworkInfo != null ? activeNetworkInfo.getSsid() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_INTERNAL_IP, activeNetworkInfo != null ? activeNetworkInfo.getInternalIpAddress() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_STATE, activeNetworkInfo != null ? activeNetworkInfo.getConnectionStateString() : "UNKNOWN");
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_TYPE, activeNetworkInfo != null ? activeNetworkInfo.getConnectionTypeString() : "UNKNOWN");
        // App state uses the foreground check alone, as in the two-argument input overload.
        metricProperties.put(MetricsProperties.Key.APP_STATE, AppStateMonitor.getInstance().isAppInForeground() ? "FOREGROUND" : "BACKGROUND");

        metricProperties.put(MetricsProperties.Key.WIFI_ON_COUNT, networkManager.getWifiOnCount());

    }

    ///////////////////////
    /// OUTPUT events /////
    ///////////////////////

    /**
     * Collects platform and network information at time of output event
     */
    public void captureOutputEvent(NetworkInfo activeNetworkInfo) {

        // Uses the same keys and null requirement as the single-argument input event. The active
        // info must be non-null, and a launching app counts as FOREGROUND.
        MetricsProperties metricProperties = new MetricsProperties();
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_BSSID, activeNetworkInfo.getBssid());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_SSID, activeNetworkInfo.getSsid());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_INTERNAL_IP, activeNetworkInfo.getInternalIpAddress());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_STATE, activeNetworkInfo.getConnectionStateString());
        metricProperties.put(MetricsProperties.Key.ACTIVE_NETWORK_INFO_CONNECTION_TYPE, activeNetworkInfo.getConnectionTypeString());
        metricProperties.put(MetricsProperties.Key.APP_STATE, AppStateMonitor.getInstance().isAppInForeground() ||
                AppStateMonitor.getInstance().isAppLaunching() ? "FOREGROUND" : "BACKGROUND");

        metricProperties.put(MetricsProperties.Key.WIFI_ON_COUNT, networkManager.getWifiOnCount());
    }
}
