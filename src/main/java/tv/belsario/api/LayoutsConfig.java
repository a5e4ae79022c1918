/*
 * Holds the layout and Smart Play settings, which are first filled as a group from one of two
 * presets and can then be changed one by one through setters. setLayoutType applies a preset: it
 * runs a defaults method that sets the flags, enums, card frequency and a JSON table of player
 * card values, then a card-type method that sets the seven CardType fields. Both constructors and
 * resetLayout go through setLayoutType, so a later call to setLayoutType or resetLayout overwrites
 * every earlier setter change. getCardValue reads the JSON table and picks a live, vod or default
 * entry for a card.
 */
package tv.belsario.api;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Logger;

/**
 * Layout configuration file
 *
 */
public class LayoutsConfig {
    /**
     * Tag passed to Logger when building the player card table throws.
     */
    private static final String TAG = "LayoutsConfig";

    public enum WorkflowType {
        CLASSIC, CHROMECAST;
    }

    public enum CardType {
        CLASSIC, STYLEABLE, OVERLAY;
    }

    /**
     * @deprecated ChromecastSyncType is deprecated.
     */
    @Deprecated
    public enum ChromecastSyncType {
        DEFAULT,        // Custom channel
        GOOGLECAST,     // Full googlecast
        HYBRID,         // Default
        GOOGLECAST_CUSTOM_CHANNEL;

        /**
         * Matches the four accepted strings ignoring case, so "GOOGLEHYBRID" returns HYBRID. Any
         * other string, including null (equalsIgnoreCase(null) is false), ends in
         * IllegalArgumentException rather than a fallback value.
         */
        public static ChromecastSyncType ofType(String type) throws IllegalArgumentException {
            if ("pubnub".equalsIgnoreCase(type)) return DEFAULT;
            if ("googleDefault".equalsIgnoreCase(type)) return GOOGLECAST;
            if ("googleCustom".equalsIgnoreCase(type)) return GOOGLECAST_CUSTOM_CHANNEL;
            if ("googleHybrid".equalsIgnoreCase(type)) return HYBRID;
            throw new IllegalArgumentException("Unknown type: " + type);
        }
    }


    public enum CardLayout {
        INTERSTITIAL, OVERLAY;

        /**
         * Case-insensitive, so "Overlay" returns OVERLAY; null or an unrecognized string throws
         * IllegalArgumentException naming the input.
         */
        public static CardLayout ofType(String type) throws IllegalArgumentException {
            if ("interstitial".equalsIgnoreCase(type)) return INTERSTITIAL;
            if ("overlay".equalsIgnoreCase(type)) return OVERLAY;
            throw new IllegalArgumentException("Unknown type: " + type);
        }
    }

    /**
     * @deprecated FireTVChannelType is deprecated.
     */
    @Deprecated
    public enum FireTVChannelType {
        DEVICE_IP,        // Use device IP for FireTV
        DEVICE_ID;        // Use device ID for FireTV
    }

    public enum LayoutType {
        CLASSIC, FUTURA;
    }
    /**
     * Set by both presets: CLASSIC for the classic layout and CHROMECAST for Futura.
     */
    private WorkflowType workflowType;
    private boolean shouldShowFirstTimeUserHelpCard;
    private boolean shouldShowTroubleshootingCards;
    private boolean shouldShowDeviceSelectionCardOnDeepLink;
    private boolean shouldShowDeviceSelectionCardOnSmartNotification;
    private boolean shouldShowSwitchVideoCard;
    private boolean shouldPlayOnPhoneOnDisconnect;
    /**
     * The classic preset sets 3 and Futura sets 0; the setter accepts any int without a range
     * check.
     */
    private int smartPlayCardFrequency;
    private boolean shouldPersistSmartPlayAcrossSessions;
    private boolean shouldRepeatSmartPlayUntilUserSelectsDevice;
    private boolean shouldSmartPlayInvokePlayOnLocalDevice;
    private boolean shouldSmartPlayPhoneOptionDisplayModelInfo;
    private boolean forceTabletLandscapeOrientation;
    private boolean shouldSyncReconnect;
    private ChromecastSyncType chromecastSyncType;
    private FireTVChannelType fireTVChannelType;

    /**
     * Maps a card name to an object whose "live", "vod" and "default" keys hold string values.
     * Each preset and setPlayerCardConfiguration replace it as a whole.
     */
    private JSONObject playerCardConfiguration;

    /**
     * Per-card rendering styles: the classic preset makes all seven CLASSIC, while Futura makes
     * six STYLEABLE and the device selection card OVERLAY.
     */
    private CardType firstTimeHelpCardType;
    private CardType appInstallCardType;
    private CardType manualAppInstallCardType;
    private CardType pairingCardType;
    private CardType switchVideoCardType;
    private CardType deviceSelectionCardType;
    private CardType playerCardType;

    /**
     * Starts from the Futura preset through resetLayout.
     */
    public LayoutsConfig() {
        resetLayout();
    }

    /**
     * Looks up cardName in the player card table and picks the value by video kind. A live video
     * uses "live" when present, a non-live video uses "vod" when present, and either falls back to
     * "default". A card missing from the table yields null, while a card with no matching key and
     * no "default" yields the empty string from optString. Example with the Futura preset:
     * getCardValue("secondPlayerCard", true) finds no "live" key and returns "unextended".
     */
    public String getCardValue(String cardName, boolean isLiveVideo) {

        JSONObject cardJSONObject = playerCardConfiguration.optJSONObject(cardName);
        // Also null when the key exists but its value is not a JSON object.
        if(cardJSONObject == null) {
            return null;
        }
        // has() decides the branch, not the value, so an explicit empty string under "live" or
        // "vod" is returned as is instead of falling back to "default".
        if(isLiveVideo && cardJSONObject.has("live")) {
            return cardJSONObject.optString("live");
        }else if(!isLiveVideo && cardJSONObject.has("vod")) {
            return cardJSONObject.optString("vod");
        }else {
            return cardJSONObject.optString("default");
        }
    }

    /**
     * A null layoutType matches neither branch in setLayoutType, so every field keeps its Java
     * default: null enums and table, false flags and frequency 0.
     */
    public LayoutsConfig(LayoutType layoutType) {
        setLayoutType(layoutType);
    }

    /**
     * Classic preset: every card uses the CLASSIC style.
     */
    private void applyClassicCardTypes() {
        firstTimeHelpCardType = CardType.CLASSIC;
        appInstallCardType = CardType.CLASSIC;
        manualAppInstallCardType = CardType.CLASSIC;
        pairingCardType = CardType.CLASSIC;
        switchVideoCardType = CardType.CLASSIC;
        deviceSelectionCardType = CardType.CLASSIC;
        playerCardType = CardType.CLASSIC;
    }

    /**
     * Only the device selection card differs here: it gets OVERLAY instead of STYLEABLE.
     */
    private void applyStyleableCardTypes() {
        firstTimeHelpCardType = CardType.STYLEABLE;
        appInstallCardType = CardType.STYLEABLE;
        manualAppInstallCardType = CardType.STYLEABLE;
        pairingCardType = CardType.STYLEABLE;
        switchVideoCardType = CardType.STYLEABLE;
        deviceSelectionCardType = CardType.OVERLAY;
        playerCardType = CardType.STYLEABLE;
    }

    /**
     * Classic preset: the help, troubleshooting and switch-video cards are shown, and the Smart
     * Play card frequency is 3. Smart Play repeats until a device is picked and is not kept across
     * sessions.
     */
    private void applyClassicDefaults() {
        workflowType = WorkflowType.CLASSIC;
        shouldShowFirstTimeUserHelpCard = true;
        shouldShowTroubleshootingCards = true;
        shouldShowDeviceSelectionCardOnDeepLink = true;
        shouldShowDeviceSelectionCardOnSmartNotification = true;
        shouldShowSwitchVideoCard = true;
        shouldPlayOnPhoneOnDisconnect = true;
        smartPlayCardFrequency = 3;

        shouldPersistSmartPlayAcrossSessions = false;
        shouldRepeatSmartPlayUntilUserSelectsDevice = true;
        shouldSmartPlayInvokePlayOnLocalDevice = false;
        shouldSyncReconnect = true;
        shouldSmartPlayPhoneOptionDisplayModelInfo = false;
        forceTabletLandscapeOrientation = false;
        chromecastSyncType = ChromecastSyncType.HYBRID;
        fireTVChannelType = FireTVChannelType.DEVICE_IP;

        // JSONObject.put declares JSONException, so the table is built inside try. On failure only
        // a warning is logged, and the field keeps the value it had before.
        try {
            // Anonymous JSONObject subclasses with instance initializers fill each nested object
            // as it is constructed.
            playerCardConfiguration = new JSONObject() {
                {
                    put("firstPlayerCard", new JSONObject() {
                        {
                            put("default", "extended");
                        }
                    });
                    // In org.json, putting a null value removes the key. The classic table
                    // therefore has no secondPlayerCard entry, and getCardValue returns null for
                    // it.
                    put("secondPlayerCard",  null);
                    put("shouldShowPlayerCardForNewVideo", new JSONObject() {
                        {
                            put("default", "yes");
                        }
                    });
                }
            };
        } catch (JSONException e) {
            Logger.w(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * The Futura preset differs from classic in several ways: the CHROMECAST workflow, hidden
     * help, troubleshooting and switch-video cards, and frequency 0. Smart Play is kept across
     * sessions and not repeated, and the table adds a secondPlayerCard entry and a
     * shouldSuppressPlayerCard entry.
     */
    private void applyFuturaDefaults() {
        workflowType = WorkflowType.CHROMECAST;
        shouldShowFirstTimeUserHelpCard = false;
        shouldShowTroubleshootingCards = false;
        shouldShowDeviceSelectionCardOnDeepLink = true;
        shouldShowDeviceSelectionCardOnSmartNotification = true;
        shouldShowSwitchVideoCard = false;
        shouldPlayOnPhoneOnDisconnect = true;
        smartPlayCardFrequency = 0;

        shouldPersistSmartPlayAcrossSessions = true;
        shouldRepeatSmartPlayUntilUserSelectsDevice = false;
        shouldSmartPlayInvokePlayOnLocalDevice = false;
        shouldSyncReconnect = true;
        shouldSmartPlayPhoneOptionDisplayModelInfo = false;
        forceTabletLandscapeOrientation = false;
        chromecastSyncType = ChromecastSyncType.HYBRID;
        fireTVChannelType = FireTVChannelType.DEVICE_IP;

        try {
            playerCardConfiguration = new JSONObject() {
                {
                    put("firstPlayerCard", new JSONObject() {
                        {
                            put("default", "extended");
                        }
                    });
                    put("secondPlayerCard", new JSONObject() {
                        {
                            put("default", "unextended");
                        }
                    });
                    put("shouldShowPlayerCardForNewVideo", new JSONObject() {
                        {
                            put("default", "yes");
                        }
                    });
                    put("shouldSuppressPlayerCard", new JSONObject() {
                        {
                            put("default", "no");
                        }
                    });
                }
            };

        } catch (JSONException e) {
            Logger.w(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Same result as new LayoutsConfig(LayoutType.CLASSIC).
     */
    public static LayoutsConfig getDefaultLayoutForBelsarioClassic() {
        return new LayoutsConfig(LayoutType.CLASSIC);
    }

    public static LayoutsConfig getDefaultLayoutForBelsarioFutura() {
        return new LayoutsConfig(LayoutType.FUTURA);
    }

    /**
     * Resets every field to the Futura preset, discarding setter changes and any custom player
     * card table.
     */
    public void resetLayout() {
        setLayoutType(LayoutType.FUTURA);
    }

    public boolean isForceTabletLandscapeOrientation() {
        return forceTabletLandscapeOrientation;
    }

    public boolean isShouldPersistSmartPlayAcrossSessions() {
        return shouldPersistSmartPlayAcrossSessions;
    }

    public CardType getAppInstallCardType() {
        return appInstallCardType;
    }

    @Deprecated
    public ChromecastSyncType getChromecastSyncType() {
        return chromecastSyncType;
    }

    public CardType getDeviceSelectionCardType() {
        return deviceSelectionCardType;
    }

    @Deprecated
    public FireTVChannelType getFireTVChannelType() {
        return fireTVChannelType;
    }

    public CardType getFirstTimeHelpCardType() {
        return firstTimeHelpCardType;
    }

    public CardType getManualAppInstallCardType() {
        return manualAppInstallCardType;
    }

    public CardType getPairingCardType() {
        return pairingCardType;
    }

    public CardType getPlayerCardType() {
        return playerCardType;
    }

    public int getSmartPlayCardFrequency() {
        return smartPlayCardFrequency;
    }

    public CardType getSwitchVideoCardType() {
        return switchVideoCardType;
    }

    public WorkflowType getWorkflowType() {
        return workflowType;
    }

    public boolean isShouldPlayOnPhoneOnDisconnect() {
        return shouldPlayOnPhoneOnDisconnect;
    }

    public boolean isShouldRepeatSmartPlayUntilUserSelectsDevice() {
        return shouldRepeatSmartPlayUntilUserSelectsDevice;
    }

    public boolean isShouldShowDeviceSelectionCardOnDeepLink() {
        return shouldShowDeviceSelectionCardOnDeepLink;
    }

    public boolean isShouldShowDeviceSelectionCardOnSmartNotification() {
        return shouldShowDeviceSelectionCardOnSmartNotification;
    }

    public boolean isShouldShowFirstTimeUserHelpCard() {
        return shouldShowFirstTimeUserHelpCard;
    }

    public boolean isShouldShowSwitchVideoCard() {
        return shouldShowSwitchVideoCard;
    }

    public boolean isShouldShowTroubleshootingCards() {
        return shouldShowTroubleshootingCards;
    }

    public boolean isShouldSmartPlayInvokePlayOnLocalDevice() {
        return shouldSmartPlayInvokePlayOnLocalDevice;
    }

    public boolean isShouldSmartPlayPhoneOptionDisplayModelInfo() {
        return shouldSmartPlayPhoneOptionDisplayModelInfo;
    }

    public boolean isShouldSyncReconnect() {
        return shouldSyncReconnect;
    }

    public void setAppInstallCardType(CardType appInstallCardType) {
        this.appInstallCardType = appInstallCardType;
    }

    @Deprecated
    public void setChromecastSyncType(ChromecastSyncType chromecastSyncType) {
        this.chromecastSyncType = chromecastSyncType;
    }

    public void setDeviceSelectionCardType(CardType deviceSelectionCardType) {
        this.deviceSelectionCardType = deviceSelectionCardType;
    }

    @Deprecated
    public void setFireTVChannelType(FireTVChannelType fireTVChannelType) {
        this.fireTVChannelType = fireTVChannelType;
    }

    public void setFirstTimeHelpCardType(CardType firstTimeHelpCardType) {
        this.firstTimeHelpCardType = firstTimeHelpCardType;
    }

    /**
     * Force Tablet to render using landscape orientation
     */
    public void setForceTabletLandscapeOrientation(boolean forceTabletLandscapeOrientation) {
        this.forceTabletLandscapeOrientation = forceTabletLandscapeOrientation;
    }

    /**
     * Set the Layout Type
     *
     * @param layoutType The layout type. Either FUTURA or CLASSIC
     */
    public void setLayoutType(LayoutType layoutType) {
        // The two checks are independent, and each runs a defaults method and then a card-type
        // method. Those two methods write separate fields, so their order within a branch does not
        // change the result. Any value other than CLASSIC or FUTURA, including null, leaves the
        // object untouched.
        if (LayoutType.CLASSIC == layoutType) {
            applyClassicDefaults();
            applyClassicCardTypes();
        }
        if (LayoutType.FUTURA == layoutType) {
            applyFuturaDefaults();
            applyStyleableCardTypes();
        }
    }

    public void setManualAppInstallCardType(CardType manualAppInstallCardType) {
        this.manualAppInstallCardType = manualAppInstallCardType;
    }

    public void setPairingCardType(CardType pairingCardType) {
        this.pairingCardType = pairingCardType;
    }

    /**
     * Stores the given object by reference as the table that getCardValue reads, so later changes
     * to that object show through. A later setLayoutType replaces it again.
     */
    public void setPlayerCardConfiguration(JSONObject jsonObject) {
        this.playerCardConfiguration = jsonObject;
    }

    public void setPlayerCardType(CardType playerCardType) {
        this.playerCardType = playerCardType;
    }

    /**
     * Setting this to true will retain Smart Play options across multiple user sessions. The user will be prompted the
     * next time the app is opened. Setting this to false will always prompt the user to select Smart Play options for
     * a new user session.
     *
     * @param shouldPersistSmartPlayAcrossSessions True to automatically perform Smart Play during multiple user
     *                                             sessions, or false to perform Smart Play once per user session.
     */
    public void setShouldPersistSmartPlayAcrossSessions(boolean shouldPersistSmartPlayAcrossSessions) {
        this.shouldPersistSmartPlayAcrossSessions = shouldPersistSmartPlayAcrossSessions;
    }

    /**
     * After a successful Smart Play, setting this to TRUE, allows users to be
     * able to continue with the video on phone and also disconnect from TV
     *
     * @param shouldPlayOnPhoneOnDisconnect the shouldPlayOnPhoneOnDisconnect to set
     */
    public void setShouldPlayOnPhoneOnDisconnect(boolean shouldPlayOnPhoneOnDisconnect) {
        this.shouldPlayOnPhoneOnDisconnect = shouldPlayOnPhoneOnDisconnect;
    }

    /**
     * Decide whether the Smart Play flow should repeat until a device is selected, or if it should abort after
     * a single instance of Smart Play
     */
    public void setShouldRepeatSmartPlayUntilUserSelectsDevice(boolean shouldRepeatSmartPlayUntilUserSelectsDevice) {
        this.shouldRepeatSmartPlayUntilUserSelectsDevice = shouldRepeatSmartPlayUntilUserSelectsDevice;
    }

    public void setShouldShowDeviceSelectionCardOnDeepLink(boolean shouldShowDeviceSelectionCardOnDeepLink) {
        this.shouldShowDeviceSelectionCardOnDeepLink = shouldShowDeviceSelectionCardOnDeepLink;
    }

    public void setShouldShowDeviceSelectionCardOnSmartNotification(boolean shouldShowDeviceSelectionCardOnSmartNotification) {
        this.shouldShowDeviceSelectionCardOnSmartNotification = shouldShowDeviceSelectionCardOnSmartNotification;
    }

    public void setShouldShowFirstTimeUserHelpCard(boolean shouldShowFirstTimeUserHelpCard) {
        this.shouldShowFirstTimeUserHelpCard = shouldShowFirstTimeUserHelpCard;
    }

    public void setShouldShowSwitchVideoCard(boolean shouldShowSwitchVideoCard) {
        this.shouldShowSwitchVideoCard = shouldShowSwitchVideoCard;
    }

    public void setShouldShowTroubleshootingCards(boolean shouldShowTroubleshootingCards) {
        this.shouldShowTroubleshootingCards = shouldShowTroubleshootingCards;
    }

    /**
     * This is only for a hybrid Chromecast setup to trigger playOnMyDevice when user selects phone as option
     *
     * @param shouldSmartPlayInvokePlayOnLocalDevice will invoke play on phone internally if set to true
     */
    public void setShouldSmartPlayInvokePlayOnLocalDevice(boolean shouldSmartPlayInvokePlayOnLocalDevice) {
        this.shouldSmartPlayInvokePlayOnLocalDevice = shouldSmartPlayInvokePlayOnLocalDevice;
    }

    public void setShouldSmartPlayPhoneOptionDisplayModelInfo(boolean shouldSmartPlayPhoneOptionDisplayModelInfo) {
        this.shouldSmartPlayPhoneOptionDisplayModelInfo = shouldSmartPlayPhoneOptionDisplayModelInfo;
    }

    public void setShouldSyncReconnect(boolean shouldSyncReconnect) {
        this.shouldSyncReconnect = shouldSyncReconnect;
    }

    /**
     * Number of times the smart play card should be shown before AppWillPlay is auto selected
     *
     * E.g. if set to 3, the smart play card should be shown exactly 3 times and on the 4th time,
     * AppWillPlay will be auto-selected
     *
     * Set this to Integer.MAX_VALUE (2^31 - 1) if you never want to auto-select AppWillPlay
     * Set this to 0 if you always want to auto-select AppWillPlay
     */
    public void setSmartPlayCardFrequency(int smartPlayCardFrequency) {
        this.smartPlayCardFrequency = smartPlayCardFrequency;
    }

    public void setSwitchVideoCardType(CardType switchVideoCardType) {
        this.switchVideoCardType = switchVideoCardType;
    }

    public void setWorkflowType(WorkflowType workflowType) {
        this.workflowType = workflowType;
    }
}
