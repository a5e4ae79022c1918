/*
 * Supplies a fixed set of layout, text and flag settings. Every override returns a constant, so
 * nothing depends on the delegate handed to the parent class or on runtime state. The public
 * constructor passes a null config to the delegating parent. Text values come back raw, with
 * angle-bracket tokens such as <app_name>, <screen_device_type> and <screen_friendly_name> still
 * in place. The three JSON getters build a new object on each call, so a caller may edit the
 * result without affecting later calls.
 */
package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

public final class DefaultUiConfig extends DelegatingLayoutsConfig {

    /**
     * Used only as the log tag when building the device or session JSON fails.
     */
    private final String sourceName = "DefaultUiConfigSource";

    /**
     * The only way to create an instance from outside, since the one-argument constructor is
     * private; the parent always receives null here.
     */
    public DefaultUiConfig() {
        this(null);
    }

    /**
     * Private, so outside code cannot attach a delegate through this class.
     */
    private DefaultUiConfig(SmartPlayConfig config) {
        super(config);
    }

    /**
     * Each boolean flag below is a fixed answer; code that branches on this one always takes the
     * disabled path, whatever config it was built from.
     */
    @Override
    public boolean isPrimaryEnabled() {
        return false;
    }

    @Override
    public boolean isSkipIntro() {
        return true;
    }

    @Override
    public String getTemplateName() {
        return "Need Help?";
    }

    @Override
    public String getPrimaryAction() {
        return "You're Connected";
    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }

    @Override
    public String getPlatformName() {
        return "OK";
    }

    @Override
    public String getSecondaryAction() {
        // An empty string rather than null, so callers need no null check; only a length test
        // shows that there is no text.
        return "";
    }

    @Override
    public String getDefaultInterstitialLayout() {
        return "interstitial_v1";
    }

    @Override
    public String getPromptFormat() {
        return "Install App";
    }

    @Override
    public String getActionUrl() {
        // Both tokens, <icon_cast> and <app_name>, are returned unfilled.
        return "Use <icon_cast> icon to cast videos from <app_name> app to nearby streaming devices and smart TVs.";
    }

    @Override
    public boolean isAutoConnect() {
        return true;
    }

    @Override
    public String getPositionMode() {
        return "fixed";
    }

    @Override
    public String getPairingHint() {
        return "You can cast videos from this mobile app directly to your <screen_device_type>";
    }

    @Override
    public String getSyncToken() {
        return "Yes, Install App";
    }

    @Override
    public String getSeparator() {
        return "Ok, Got It!";
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public String getNotice() {
        return "No Devices Found";
    }

    @Override
    public String getLocale() {
        return "Got it";
    }

    @Override
    public String getDescription() {
        return "Do you want to automatically install the <app_name> app on '<screen_friendly_name>'?";
    }

    /**
     * A constant of the nested enum in LayoutsConfig, so the result is the same object on every
     * call.
     */
    @Override
    public LayoutsConfig.ChromecastSyncType getSyncType() {
        return LayoutsConfig.ChromecastSyncType.HYBRID;
    }

    @Override
    public String getErrorMessage() {
        return "Cancel";
    }

    @Override
    public String getDefaultInterstitialName() {
        return "default_interstitial";
    }

    /**
     * Four layout getters here return OVERLAY (this one, getCardLayout, getCardPosition and
     * getPlayerCardLayout); only getInterstitialLayout returns INTERSTITIAL.
     */
    @Override
    public LayoutsConfig.CardLayout getPlayerCard() {
        return LayoutsConfig.CardLayout.OVERLAY;
    }

    /**
     * True here, while isShowDeviceSelectionCardOnSmartNotification returns false, so the two
     * entry points answer differently.
     */
    @Override
    public boolean isShowDeviceSelectionCardOnDeepLink() {
        return true;
    }

    /**
     * The same text as getTemplate; changing one does not change the other.
     */
    @Override
    public String getMessage() {
        return "<screen_device_type> Detected";
    }

    @Override
    public boolean isHdr() {
        return true;
    }

    /**
     * The whole value is one token. getBadgeText, getLanguage and getStatusText return the same
     * single token.
     */
    @Override
    public String getRegion() {
        return "<screen_friendly_name>";
    }

    @Override
    public String getConfirmationKeypadTitle() {
        return "Use the keypad below to confirm <app_name> app install on your <screen_device_type>";
    }

    /**
     * Carries two tokens, <screen_device_type> and <app_name>, plus the quoted word 'Select' in
     * single quotes, which needs no escaping in a Java string.
     */
    @Override
    public String getSessionToken() {
        return "For your security, press 'Select' on your <screen_device_type> remote to confirm <app_name> app install";
    }

    @Override
    public LayoutsConfig.CardLayout getInterstitialLayout() {
        return LayoutsConfig.CardLayout.INTERSTITIAL;
    }

    @Override
    public String getCountdownText() {
        return "Retry";
    }

    @Override
    public String getIconUrl() {
        return "stop";
    }

    @Override
    public String getManufacturer() {
        return "Cast to TV or play on <remote_device_screen_type>";
    }

    /**
     * Nearly the same as getGuidedAppInstallTitle, which lacks the word "app" after <app_name>;
     * the two are separate literals.
     */
    @Override
    public String getTheme() {
        return "Follow the steps to install the <app_name> app on your <screen_device_type>";
    }

    @Override
    public String getBrand() {
        return "Connect To";
    }

    @Override
    public String getConnectedText() {
        return "Connected To";
    }

    /**
     * Declared as CharSequence, and a String literal satisfies it; callers that need a String must
     * call toString(), as with getSubtext.
     */
    @Override
    public CharSequence getTitleText() {
        return "Do you want to install the <app_name> app on a streaming device near you?";
    }

    @Override
    public String getAppInstallSuccessTitle() {
        return "<app_name> app successfully installed on your <screen_device_type>";
    }

    @Override
    public boolean isVerbose() {
        return true;
    }

    @Override
    public LayoutsConfig.CardLayout getCardLayout() {
        return LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public String getKey() {
        return "Could not complete automatic app install.";
    }

    /**
     * The same text as getBrand, kept as a separate literal.
     */
    @Override
    public String getPath() {
        return "Connect To";
    }

    @Override
    public String getAppVersion() {
        return "Continue";
    }

    @Override
    public String getCancelLabel() {
        return "Disconnect";
    }

    @Override
    public String getDeviceLabel() {
        return "Cast To TV";
    }

    @Override
    public boolean isDebugMode() {
        return true;
    }

    @Override
    public String getPrivacyText() {
        return "Connecting To";
    }

    /**
     * A fixed count of 2; nothing here checks a range.
     */
    @Override
    public int getMaxRetries() {
        return 2;
    }

    @Override
    public boolean isShowFirstTimeUserHelpCard() {
        return false;
    }

    @Override
    public LayoutsConfig.CardLayout getCardPosition() {
        return LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public String getPinLabel() {
        return "Casting...";
    }

    @Override
    public boolean isCastStarted() {
        return true;
    }

    @Override
    public String getRetryLabel() {
        return "Start casting now";
    }

    @Override
    public boolean isCastAllowed() {
        return true;
    }

    /**
     * Zero; among the four int getters it is the only value that is not positive, the others being
     * 2, 60 and 30.
     */
    @Override
    public int getSmartPlayCardFrequency3() {
        return 0;
    }

    @Override
    public String getBadgeText() {
        return "<screen_friendly_name>";
    }

    @Override
    public String getLogoUrl() {
        return "Tap below to automatically install the <app_name> app on your <screen_device_type> to start casting";
    }

    @Override
    public String getTemplate() {
        return "<screen_device_type> Detected";
    }

    @Override
    public String getSubtitle2() {
        return "App install not started on <screen_device_type>?";
    }

    @Override
    public String getCountryCode() {
        return "Waiting for app install to complete on your <screen_device_type>";
    }

    @Override
    public String getVersion() {
        return "Casting to <screen_friendly_name>";
    }

    @Override
    public String getSerial() {
        return "";
    }

    @Override
    public int getTimeoutSeconds() {
        // Twice the 30 returned by getPollIntervalSeconds.
        return 60;
    }

    @Override
    public String getHelpText() {
        return "Install the <app_name> app from the app store on your <screen_device_type> to start casting.";
    }

    @Override
    public String getErrorTitle() {
        return "";
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public boolean isSmartPlayInvokePlayOnLocalDevice() {
        return false;
    }

    @Override
    public boolean isSyncReconnect() {
        return true;
    }

    @Override
    public boolean isPlayOnPhoneOnDisconnect() {
        return true;
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public int getPollIntervalSeconds() {
        return 30;
    }

    /**
     * Identical to getManufacturer; both contain the <remote_device_screen_type> token.
     */
    @Override
    public String getCastPromptText() {
        return "Cast to TV or play on <remote_device_screen_type>";
    }

    @Override
    public boolean isShowSwitchVideoCard() {
        return false;
    }

    @Override
    public String getGuidedAppInstallTitle() {
        return "Follow the steps to install the <app_name> on your <screen_device_type>";
    }

    @Override
    public CharSequence getSubtext() {
        return "Streaming Devices Detected";
    }

    @Override
    public boolean isExtended() {
        return true;
    }

    @Override
    public boolean isTapEnabled() {
        return true;
    }

    @Override
    public String getDeviceId() {
        return "Selected";
    }

    @Override
    public String getDeviceModel() {
        return "Launching App On";
    }

    @Override
    public String getTermsText() {
        return "Installing App On";
    }

    @Override
    public String getButtonLabel() {
        // Two tokens, <app_name> and <screen_device_type>, are left for the caller to fill.
        return "Please try again or install <app_name> manually with the <screen_device_type> remote.";
    }

    @Override
    public String getSelectDeviceText() {
        return "Select a Device";
    }

    @Override
    public String getPoweringOnText() {
        return "Powering On";
    }

    @Override
    public String getAppName() {
        return "Pairing With";
    }

    @Override
    public String getLanguage() {
        return "<screen_friendly_name>";
    }

    @Override
    public boolean isSyncEnabled() {
        return false;
    }

    @Override
    public LayoutsConfig.CardLayout getPlayerCardLayout() {
        return LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public boolean isRepeatSmartPlayUntilUserSelectsDevice() {
        return false;
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public boolean isAnimationEnabled() {
        return true;
    }

    @Override
    public String getSearchingText() {
        return "Tap to select device";
    }

    @Override
    public String getTapToTvText() {
        return "Select a Device";
    }

    @Override
    public String getStatusText() {
        return "<screen_friendly_name>";
    }

    @Override
    public String getLaunchAppStoreTitle() {
        return "Launching the app install screen on your <screen_device_type>";
    }

    @Override
    public boolean isRemoteEnabled() {
        return false;
    }

    /**
     * Builds a one-key object whose value is a nested object with "enable" set to true. appName is
     * ignored, so every app gets the same content.
     */
    @Override
    public JSONObject getDeviceConfig(String appName) {
        final JSONObject deviceConfig = new JSONObject();
        try {
            deviceConfig.put("roku", new JSONObject().put("enable", true));
        } catch (JSONException e) {
            // put throws JSONException only for a null key or a non-finite number, and neither
            // occurs here. If it did, the error would only be logged and the outer object
            // returned, possibly empty.
            Logger.v(sourceName, "Exception updating the jsonObject, " + e.getMessage());
        }

        return deviceConfig;
    }

    @Override
    public String getFooterText() {
        return "";
    }

    @Override
    public JSONObject getAppConfig(String appName) {
        final JSONObject deviceConfig = new JSONObject();
        try {
            // Keys are the strings "1", "2" and "3", one per install step. appName is unused; the
            // steps carry the <app_name> and <screen_device_type> tokens instead.
            deviceConfig.put("1", "Open the streaming store on your <screen_device_type>");
            deviceConfig.put("2", "Search for the <app_name> app");
            deviceConfig.put("3", "Select “add app” to download the channel");
        } catch (JSONException e) {
            // Unlike the other two JSON builders, a failure here prints the stack trace instead of
            // going through Logger.
            e.printStackTrace();
        }
        return deviceConfig;
    }

    @Override
    public JSONObject getSessionConfig(String appName) {
        final JSONObject sessionConfig = new JSONObject();
        try {
            // The same shape as getDeviceConfig, but built separately, so the two results are
            // never the same object.
            sessionConfig.put("roku", new JSONObject().put("enable", true));
        } catch (JSONException e) {
            Logger.v(sourceName, "Exception updating the jsonObject, " + e.getMessage());
        }

        return sessionConfig;
    }

    @Override
    public String getFooterLink() {
        return "Cast Now";
    }

    @Override
    public String getLocalizedString(String value) {
        // The argument is ignored; every call returns the same fixed image address.
        return "https://assets.cdn.example/remote/cards/guided-install-card/roku-remote.png";
    }

    @Override
    public String getChannelName() {
        // A fixed image address for a help card.
        return "https://static.cdn.example/remote/cards/cast-icon-card/casting_help.png";
    }

    @Override
    public String getDeviceName() {
        return "Not Connected";
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public boolean isDiagnosticsEnabled() {
        return true;
    }

    @Override
    public boolean isShowDeviceSelectionCardOnSmartNotification() {
        return false;
    }

    /**
     * Along with isTracking below, one of the flags fixed to true.
     */
    @Override
    public boolean isPersistSmartPlayAcrossSessions() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isTracking() {
        return true;
    }
}
