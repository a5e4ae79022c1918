/*
 * Device controller that links a device to a sync channel and provides the channel's config.
 * getSyncChannelConfig2 reads the screen's sync channel config for the device type from the
 * ConfigManager. If that config is null or invalid it uses a default one, then passes the config
 * to SyncChannelConfigFactory with a provider of device data such as addresses, serial number,
 * name and app id. Connect and disconnect calls go to the inherited channel. Several playback
 * operations report ABSTRACT_METHOD_NOT_IMPLEMENTED.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ConfigHelper;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SyncChannelConnector extends DeviceController {

    private final String TAG = getClass().getSimpleName();

    /**
     * Injected by the second constructor. loadScreenSyncChannelConfig reads the screen
     * config from it.
     */
    protected final ConfigManager configManager;

    public SyncChannelConnector(final Device device)
    {
        super(device);

        // Without an injected manager the shared ConfigManager instance is used.
        configManager = ConfigManager.getInstance();
    }

    public SyncChannelConnector(final Device device, ConfigManager configManager)
    {
        super(device);

        this.configManager = configManager;
    }

    /**
     * Returns the screen's sync channel config, or the default one if it is
     * missing or invalid, enriched with the device data.
     */
    public SyncChannelConfig getSyncChannelConfig2(String targetAppId) {
        SyncChannelConfig pubNubChannelConfig = loadScreenSyncChannelConfig();
        if (null == pubNubChannelConfig || !pubNubChannelConfig.isValid()) {
            pubNubChannelConfig = createDefaultChannelConfig();
        }
        SyncChannelConfig result = enrichConfig(pubNubChannelConfig, targetAppId);
        return result;
    }

    public void connectFromSync2(SyncChannelConfig syncPubNubChannelConfig, boolean dual, IChannelProvider.IChannelStatusCallback callback) {
        Logger.v(TAG, "connectFromSync() " + syncPubNubChannelConfig);

        // The channel is named with getChannelName, so the name depends on the device type and app
        // id.
        channel.connect(syncPubNubChannelConfig, getChannelName(), dual, callback);
    }

    public void disconnectFromSync2() {
        Logger.v(TAG, "disconnectFromSync()");

        channel.disconnect();
    }


    /**
     * Any exception in the lookup chain is logged and gives null, which getSyncChannelConfig2
     * treats like an invalid config. This includes a null screen config.
     */
    private SyncChannelConfig loadScreenSyncChannelConfig() {
        SyncChannelConfig channelConfig = null;
        try {
            channelConfig = configManager
                    .getScreenDeviceConfig(device.getType().configKey)
                    .getSyncChannelConfig();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to enrich the channel id" + e.getMessage());
        }
        return channelConfig;
    }

    public boolean launchApp3(HashMap<String, String> params, boolean dual, VideoConnection.ConnectionListener callback) {
        Logger.v(TAG, "launchApp()");

        // Only a dual launch succeeds. It reports success to the listener at once and returns
        // true; otherwise false is returned and the listener is never called.
        if (dual) {
            callback.onConnectionSuccess();
            return true;
        }

        return false;
    }

    public void unLaunchApp2(final String appId) {
        Logger.v(TAG, "unLaunchApp()");
    }

    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
        // connect2 delegates to disconnect2, so a connect attempt reports the same
        // ABSTRACT_METHOD_NOT_IMPLEMENTED failure.
        disconnect2(callback);
    }

    @Override
    public void disconnect2(final ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED"));
    }

    /** 0: the screen syncs over this sync channel; controllers with another sync path override it. */
    public int getSyncType() {
        // Callers compare this value to choose the sync path; this class always returns 0.
        return 0;
    }

    public boolean isMuted() {
        return false;
    }

    public void pause(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "pause() not implemented"));
    }

    public void checkDeviceResponding(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "checkDeviceResponding() not implemented"));
    }

    public String getAppId() {
        try {
            ScreenDeviceConfig screenDeviceConfig = configManager.getScreenDeviceConfig(device.getType().configKey);
            // The screen config's target app id wins only when it is non-null and non-empty;
            // otherwise the manager's app id is returned.
            if (screenDeviceConfig != null && screenDeviceConfig.mTargetAppId != null && !screenDeviceConfig.mTargetAppId.isEmpty()) {
                return screenDeviceConfig.mTargetAppId;
            }
            return configManager.getAppID();
        } catch (Exception e) {
            Logger.e(TAG, "Error getting AppId: " + e.getLocalizedMessage());
            // Any lookup error gives an empty id instead of throwing.
            return "";
        }
    }

    private SyncChannelConfig enrichConfig(SyncChannelConfig pubNubChannelConfig, final String targetAppId) {
        SyncChannelConfigFactory factory = new SyncChannelConfigFactory();

        // Run through the datasources in the factory and enrich
        return factory.getEnrichedSyncChannelConfig(pubNubChannelConfig,
                new SyncChannelConfigFactory.ChannelConfigDataProvider() {

            @Override
            public HashMap<String, String> getData() {
                // The map is built only when the factory asks the provider for data, with
                // targetAppId captured from enrichConfig.
                return buildEnrichmentData(targetAppId);
            }
        });
    }

    public HashMap<String, String> buildEnrichmentData(String targetAppId) {
        // Entries are added in order inside one try block. An exception keeps the entries added so
        // far and skips the rest, so the map can be partial or empty.
        HashMap<String, String> map = new HashMap<String, String>();

        try {

            // For wifi, the ip address of the device
            map.put("int_ip", device.getBaseAddress());

            map.put("serial_number", device.serialNumber);

            map.put("friendly_name", device.friendlyName);

            map.put("device_id", device.id);

            map.put("app_id", targetAppId);

            map.put("<ws_base_url>", device.tizenId);


            // from device

            map.put("device_type", device.getType().toString());

            // external ip address of the device
            map.put("ext_ip", ConfigManager.getInstance().getExternalIPV4Address());

        } catch (Exception e) {
            Logger.e(TAG, "Failed to provide enrichment data, " + e.getMessage());

        }

        return map;
    }

    public String getChannelName() {
        // For a receiver-with-applets type, the app id "vzb0000000" with friendly name "Den" gives
        // "VGA Channel [Den]", and any other app id gives "RECEIVER_WITH_APPLETS Channel [Den]".
        // Other types give "APP Channel [Den]".
        if(ConfigHelper.Companion.isTargetAppReceiverWithApplets(device.getType().configKey)){
            String fn = device.friendlyName;
            String appIDPrefix = getAppId().equals("vzb0000000")
                    ? "VGA" : "RECEIVER_WITH_APPLETS";
            return String.format(appIDPrefix + " Channel [%s]", fn);
        } else {
            return "APP Channel [" + device.friendlyName + "]";
        }
    }

    public SyncChannelConfig createDefaultChannelConfig() {
        // The string names ext_ip and int_ip, two keys that buildEnrichmentData supplies.
        return SyncChannelConfigFactory.createPubnubChannelConfig("ext_ip:int_ip");
    }

    public SyncChannelConfig getDefaultSyncChannelConfig() {
        // Uses getAppId as the target, so enrichment's app_id follows the same screen-then-manager
        // rule.
        return getSyncChannelConfig2(getAppId());}
}
