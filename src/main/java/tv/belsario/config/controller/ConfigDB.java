package tv.belsario.config.controller;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ChannelConfig;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.config.api.SystemConfig;
import tv.belsario.config.api.applet.AppletConfig;
import tv.belsario.config.api.ui.UIConfig;

/**
 * The SDK config in memory: what ConfigResponseParser read from the config service, plus the app
 * id, the context and the addresses fetched beside it.
 */
public class ConfigDB {

    private static final String TEST_CONFIG_KIND = "belsario#testConfig";

    private static SyncChannelConfig syncChannelConfig;

    private String appId;
    private Context context;
    private JSONObject fullConfig;
    private String kind;
    private String appName;
    private String updated;
    private String externalIPV4Address;
    private String ipv6Address;
    private final ConcurrentHashMap<String, ScreenDeviceConfig> allowedScreenDevices = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, String> metricsParams = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, String> features = new ConcurrentHashMap<>();
    private ChannelConfig channelKeys;
    private SystemConfig systemConfig;
    private UIConfig uiConfig;
    private ArrayList<String> testIPs;
    private AppletConfig appletConfig;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public JSONObject getFullConfig() {
        return fullConfig;
    }

    public void setFullConfig(JSONObject fullConfig) {
        this.fullConfig = fullConfig;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getExternalIPV4Address() {
        return externalIPV4Address;
    }

    public void setExternalIPV4Address(String externalIPV4Address) {
        this.externalIPV4Address = externalIPV4Address;
    }

    public String getIPv6Address() {
        return ipv6Address;
    }

    public void setIPv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    /**
     * Screen devices are kept by their device type; a later config for the same type replaces the
     * earlier one.
     */
    public void addAllowedScreenDevices(ScreenDeviceConfig screenDeviceConfig) {
        if (screenDeviceConfig != null && screenDeviceConfig.mDeviceType != null) {
            allowedScreenDevices.put(screenDeviceConfig.mDeviceType, screenDeviceConfig);
        }
    }

    /**
     * @return the device types that the config allows
     */
    public Set<String> getAllowedDeviceSet() {
        return allowedScreenDevices.keySet();
    }

    /**
     * @return the config of the given device type, or null when the config does not allow it
     */
    public ScreenDeviceConfig getScreenDeviceConfig(String deviceType) {
        if (deviceType == null) {
            return null;
        }
        return allowedScreenDevices.get(deviceType);
    }

    public ConcurrentHashMap<String, String> getMetricsParams() {
        return metricsParams;
    }

    public void setMetricsParams(ConcurrentHashMap<String, String> metricsParams) {
        this.metricsParams = metricsParams;
    }

    public ConcurrentHashMap<String, String> getFeatures() {
        return features;
    }

    public void setFeatures(ConcurrentHashMap<String, String> features) {
        this.features = features;
    }

    public boolean getFeatureBooleanConfig(String key, boolean defaultValue) {
        String value = (features != null && key != null) ? features.get(key) : null;
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }

    public int getFeatureIntegerConfig(String key, int defaultValue) {
        String value = (features != null && key != null) ? features.get(key) : null;
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public JSONObject getFeatureJSONObjectConfig(String key, JSONObject defaultValue) {
        String value = (features != null && key != null) ? features.get(key) : null;
        if (value != null) {
            try {
                return new JSONObject(value);
            } catch (JSONException ignored) {
            }
        }
        return defaultValue;
    }

    public ChannelConfig getChannelKeys() {
        return channelKeys;
    }

    public void setChannelKeys(ChannelConfig channelKeys) {
        this.channelKeys = channelKeys;
    }

    public SystemConfig getSystemConfig() {
        return systemConfig;
    }

    public void setSystemConfig(SystemConfig systemConfig) {
        this.systemConfig = systemConfig;
    }

    public UIConfig getUIConfig() {
        return uiConfig;
    }

    public void setUIConfig(UIConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public ArrayList<String> getTestIPs() {
        return testIPs;
    }

    public void setTestIPs(ArrayList<String> testIPs) {
        this.testIPs = testIPs;
    }

    public AppletConfig getAppletConfig() {
        return appletConfig;
    }

    public void setAppletConfig(AppletConfig appletConfig) {
        this.appletConfig = appletConfig;
    }

    public static SyncChannelConfig getSyncChannelConfig() {
        return syncChannelConfig;
    }

    public static void setSyncChannelConfig(SyncChannelConfig channelConfig) {
        syncChannelConfig = channelConfig;
    }

    /**
     * Demo mode: a local config with no allowed devices, no features and no metrics, so that
     * nothing is fetched from the config service.
     */
    public void loadTestConfig() {
        clear();
        kind = TEST_CONFIG_KIND;
        appName = appId;
        fullConfig = new JSONObject();
        channelKeys = new ChannelConfig();
    }

    public void clear() {
        fullConfig = null;
        kind = null;
        appName = null;
        updated = null;
        externalIPV4Address = null;
        ipv6Address = null;
        allowedScreenDevices.clear();
        metricsParams = new ConcurrentHashMap<>();
        features = new ConcurrentHashMap<>();
        channelKeys = null;
        systemConfig = null;
        uiConfig = null;
        testIPs = null;
        appletConfig = null;
    }

    @Override
    public String toString() {
        return "ConfigDB{appId=" + appId
                + ", kind=" + kind
                + ", appName=" + appName
                + ", updated=" + updated
                + ", allowedDevices=" + allowedScreenDevices.keySet()
                + ", metricsParams=" + metricsParams
                + ", features=" + features
                + ", channelKeys=" + channelKeys
                + ", systemConfig=" + systemConfig
                + ", testIPs=" + testIPs
                + "}";
    }
}
