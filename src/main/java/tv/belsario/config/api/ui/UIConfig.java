package tv.belsario.config.api.ui;

import org.json.JSONObject;

import tv.belsario.config.controller.JSONReadHelper;

/**
 * The cloud UI config ("uiConfig" in the config response): the card texts and layouts under
 * "cards", the flow switches under "flows", and the flat values of the older format at the top
 * level. Each has* method tells whether the config sets that flat value; the matching getter
 * returns false (or 0) when it does not.
 */
public class UIConfig {

    private static final String KEY_CARDS = "cards";
    private static final String KEY_FLOWS = "flows";
    private static final String KEY_SHOW_FIRST_TIME_USER_HELP = "shouldShowFirstTimeUserHelp";
    private static final String KEY_SMART_PLAY_CARD_FREQUENCY = "smartPlayCardFrequency";
    private static final String KEY_SHOW_SWITCH_VIDEO_CARD = "shouldShowSwitchVideoCard";
    private static final String KEY_PERSIST_SMART_PLAY_ACROSS_SESSIONS = "shouldPersistSmartPlayAcrossSessions";
    private static final String KEY_PLAY_ON_PHONE_ON_DISCONNECT = "shouldPlayOnPhoneOnDisconnect";
    private static final String KEY_REPEAT_SMART_PLAY_UNTIL_USER_SELECTS_DEVICE = "shouldRepeatSmartPlayUntilUserSelectsDevice";
    private static final String KEY_SHOW_DEVICE_SELECTION_CARD_ON_DEEP_LINK = "shouldShowDeviceSelectionCardOnDeepLink";
    private static final String KEY_SHOW_DEVICE_SELECTION_CARD_ON_SMART_NOTIFICATION = "shouldShowDeviceSelectionCardOnSmartNotification";
    private static final String KEY_SMART_PLAY_INVOKE_PLAY_ON_LOCAL_DEVICE = "shouldSmartPlayInvokePlayOnLocalDevice";
    private static final String KEY_SYNC_RECONNECT = "shouldSyncReconnect";
    private static final String KEY_SHOW_TROUBLESHOOTING_CARDS = "shouldShowTroubleshootingCards";

    private final JSONObject config;
    private final UICardConfig uiCardConfig;
    private final UIFlowConfig uiFlowConfig;

    public UIConfig(JSONObject config) {
        this.config = config;
        this.uiCardConfig = new UICardConfig(JSONReadHelper.readJSONObject(config, KEY_CARDS).getValueOrDefault(new JSONObject()));
        this.uiFlowConfig = new UIFlowConfig(JSONReadHelper.readJSONObject(config, KEY_FLOWS).getValueOrDefault(new JSONObject()));
    }

    public UICardConfig getUICardConfig() {
        return uiCardConfig;
    }

    public UIFlowConfig getUIFlowConfig() {
        return uiFlowConfig;
    }

    private boolean has(String key) {
        return JSONReadHelper.readBoolean(config, key).hasValue();
    }

    private boolean read(String key) {
        return JSONReadHelper.readBoolean(config, key).getValueOrDefault(false);
    }

    public boolean hasShouldShowFirstTimeUserHelp() {
        return has(KEY_SHOW_FIRST_TIME_USER_HELP);
    }

    public boolean shouldShowFirstTimeUserHelpCard() {
        return read(KEY_SHOW_FIRST_TIME_USER_HELP);
    }

    public boolean hasSmartPlayCardFrequency() {
        return JSONReadHelper.readInteger(config, KEY_SMART_PLAY_CARD_FREQUENCY).hasValue();
    }

    public int getSmartPlayCardFrequency() {
        return JSONReadHelper.readInteger(config, KEY_SMART_PLAY_CARD_FREQUENCY).getValueOrDefault(0);
    }

    public boolean hasShouldShowSwitchVideoCard() {
        return has(KEY_SHOW_SWITCH_VIDEO_CARD);
    }

    public boolean shouldShowSwitchVideoCard() {
        return read(KEY_SHOW_SWITCH_VIDEO_CARD);
    }

    public boolean hasShouldPersistSmartPlayAcrossSessions() {
        return has(KEY_PERSIST_SMART_PLAY_ACROSS_SESSIONS);
    }

    public boolean shouldPersistSmartPlayAcrossSessions() {
        return read(KEY_PERSIST_SMART_PLAY_ACROSS_SESSIONS);
    }

    public boolean hasShouldPlayOnPhoneOnDisconnect() {
        return has(KEY_PLAY_ON_PHONE_ON_DISCONNECT);
    }

    public boolean shouldPlayOnPhoneOnDisconnect() {
        return read(KEY_PLAY_ON_PHONE_ON_DISCONNECT);
    }

    public boolean hasShouldRepeatSmartPlayUntilUserSelectsDevice() {
        return has(KEY_REPEAT_SMART_PLAY_UNTIL_USER_SELECTS_DEVICE);
    }

    public boolean shouldRepeatSmartPlayUntilUserSelectsDevice() {
        return read(KEY_REPEAT_SMART_PLAY_UNTIL_USER_SELECTS_DEVICE);
    }

    public boolean hasShouldShowDeviceSelectionCardOnDeepLink() {
        return has(KEY_SHOW_DEVICE_SELECTION_CARD_ON_DEEP_LINK);
    }

    public boolean shouldShowDeviceSelectionCardOnDeepLink() {
        return read(KEY_SHOW_DEVICE_SELECTION_CARD_ON_DEEP_LINK);
    }

    public boolean hasShouldShowDeviceSelectionCardOnSmartNotification() {
        return has(KEY_SHOW_DEVICE_SELECTION_CARD_ON_SMART_NOTIFICATION);
    }

    public boolean shouldShowDeviceSelectionCardOnSmartNotification() {
        return read(KEY_SHOW_DEVICE_SELECTION_CARD_ON_SMART_NOTIFICATION);
    }

    public boolean hasShouldSmartPlayInvokePlayOnLocalDevice() {
        return has(KEY_SMART_PLAY_INVOKE_PLAY_ON_LOCAL_DEVICE);
    }

    public boolean shouldSmartPlayInvokePlayOnLocalDevice() {
        return read(KEY_SMART_PLAY_INVOKE_PLAY_ON_LOCAL_DEVICE);
    }

    public boolean hasShouldSyncReconnect() {
        return has(KEY_SYNC_RECONNECT);
    }

    public boolean shouldSyncReconnect() {
        return read(KEY_SYNC_RECONNECT);
    }

    public boolean hasShouldShowTroubleshootingCards() {
        return has(KEY_SHOW_TROUBLESHOOTING_CARDS);
    }

    public boolean shouldShowTroubleshootingCards() {
        return read(KEY_SHOW_TROUBLESHOOTING_CARDS);
    }
}
