/*
 * Wraps an optional SmartPlayConfig so that every getter returns a usable value. Each getter
 * checks the stored delegate on every call. When the delegate is present, its answer is returned
 * unchanged. When it is null, most strings become "" and a few become fixed English texts, and
 * most booleans become false, with two that become true. Numbers and card layouts fall back to
 * fixed constants, and JSON lookups return a fresh empty JSONObject. The class is abstract, so a
 * subclass supplies the concrete instance, and the delegate cannot change after construction.
 */
package tv.belsario.repackaged;

import org.json.JSONObject;

import tv.belsario.api.LayoutsConfig;

// Forwards every lookup to the wrapped config and falls back to fixed defaults when there is none.
public abstract class DelegatingLayoutsConfig implements SmartPlayConfig {

    /**
     * Null is allowed and selects the defaults, and because the field is final an instance either
     * always delegates or always uses defaults.
     */
    private final SmartPlayConfig delegate;

    /**
     * The argument is not checked, so passing null is the way to build a config made only of
     * defaults.
     */
    public DelegatingLayoutsConfig(SmartPlayConfig delegate){
        this.delegate = delegate;
    }
    @Override
    public String getAppId() {
       // Without a delegate an empty string is returned rather than null, so callers can use the
       // result directly. With a delegate, whatever it returns is passed through untouched.
       return delegate!=null ?  delegate.getAppId():"";
    }

    @Override
    public CharSequence getDescription() {
        return delegate!=null ?  delegate.getDescription():"";
    }

    @Override
    public String getDefaultInterstitialName() {
        // One of the few non-empty string defaults; with no delegate the name
        // "default_interstitial" is used.
        return delegate!=null ?  delegate.getDefaultInterstitialName():"default_interstitial";
    }

    @Override
    public int getMaxRetries() {
        // Falls back to 2, while getRetryCount further down falls back to 4; the two values are
        // independent of each other.
        return delegate!=null ?  delegate.getMaxRetries():2;
    }

    @Override
    public String getAppVersion() {
        return delegate!=null ?  delegate.getAppVersion():"";
    }

    @Override
    public String getTemplateName() {
        return delegate!=null ?  delegate.getTemplateName():"";
    }

    @Override
    public LayoutsConfig.CardLayout getCardPosition() {
        // With no delegate the card position is OVERLAY, the same fallback used by most card
        // layout getters here.
        return delegate!=null ?  delegate.getCardPosition(): LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public String getDefaultInterstitialLayout() {
        // The layout name falls back to "interstitial_v1", which is separate from the CardLayout
        // enum defaults.
        return delegate!=null ?  delegate.getDefaultInterstitialLayout():"interstitial_v1";
    }

    @Override
    public String getTheme() {
        return delegate!=null ?  delegate.getTheme():"";
    }

    @Override
    public String getFindingDevicesText() {
        // The plural text "Finding castable devices" is used here, while getFindingDeviceText
        // falls back to a different singular text.
        return delegate!=null ?  delegate.getFindingDevicesText():"Finding castable devices";
    }

    @Override
    public CharSequence getHeadline() {
        return delegate!=null ?  delegate.getHeadline():"";
    }

    @Override
    public String getTemplate() {
        return delegate!=null ?  delegate.getTemplate():"";
    }

    @Override
    public LayoutsConfig.ChromecastSyncType getSyncType() {
        // Without a delegate the sync type is HYBRID.
        return delegate!=null ?  delegate.getSyncType(): LayoutsConfig.ChromecastSyncType.HYBRID;
    }

    @Override
    public String getCountryCode() {
        return delegate!=null ?  delegate.getCountryCode():"";
    }

    @Override
    public boolean isPersistSmartPlayAcrossSessions() {
        // Boolean getters use && so a null delegate short-circuits to false without any call. For
        // example, null gives false, and a present delegate gives its own answer.
        return delegate!=null &&  delegate.isPersistSmartPlayAcrossSessions();
    }


    @Override
    public String getVersion() {
        return delegate!=null ?  delegate.getVersion():"";
    }

    @Override
    public String getDeviceId() {
        return delegate!=null ?  delegate.getDeviceId():"";
    }

    @Override
    public String getAppName() {
        return delegate!=null ?  delegate.getAppName():"";
    }

    @Override
    public boolean isShowFirstTimeUserHelpCard() {
        return delegate!=null &&  delegate.isShowFirstTimeUserHelpCard();
    }

    @Override
    public String getStatusText() {
        return delegate!=null ?  delegate.getStatusText():"";
    }

    @Override
    public String getUserId() {
        return delegate!=null ?  delegate.getUserId():"";
    }

    @Override
    public String getFindingDeviceText() {
        // The singular fallback "Finding device" is distinct from the plural text in
        // getFindingDevicesText.
        return delegate!=null ?  delegate.getFindingDeviceText():"Finding device";
    }

    @Override
    public String getTapToTvText() {
        // Without a delegate the label is the fixed English text "Tap to TV".
        return delegate!=null ?  delegate.getTapToTvText():"Tap to TV";
    }

    @Override
    public boolean isOffline() {
        return delegate!=null &&  delegate.isOffline();
    }

    @Override
    public boolean isRemoteEnabled() {
        return delegate!=null &&  delegate.isRemoteEnabled();
    }

    @Override
    public String getSearchingText() {
        // Falls back to "Finding nearby TV devices", a third searching text separate from the two
        // finding texts above.
        return delegate!=null ?  delegate.getSearchingText():"Finding nearby TV devices";
    }

    @Override
    public boolean isCastAllowed() {
        return delegate!=null &&  delegate.isCastAllowed();
    }

    @Override
    public String getPairingHint() {
        return delegate!=null ?  delegate.getPairingHint():"";
    }

    @Override
    public String getSyncToken() {
        return delegate!=null ?  delegate.getSyncToken():"";
    }

    @Override
    public boolean isSkipIntro() {
        return delegate!=null &&  delegate.isSkipIntro();
    }

    @Override
    public LayoutsConfig.CardLayout getInterstitialLayout() {
        // Unlike most layout getters, this one falls back to INTERSTITIAL rather than OVERLAY.
        return delegate!=null ?  delegate.getInterstitialLayout(): LayoutsConfig.CardLayout.INTERSTITIAL;
    }

    @Override
    public boolean isRepeatSmartPlayUntilUserSelectsDevice() {
        return delegate!=null &&  delegate.isRepeatSmartPlayUntilUserSelectsDevice();
    }

    @Override
    public boolean isSyncEnabled() {
        return delegate!=null &&  delegate.isSyncEnabled();
    }

    @Override
    public boolean isSecure() {
        return delegate!=null &&  delegate.isSecure();
    }

    @Override
    public String getMessage() {
        return delegate!=null ?  delegate.getMessage():"";
    }

    @Override
    public String getLanguage() {
        return delegate!=null ?  delegate.getLanguage():"";
    }

    @Override
    public String getCastPromptText() {
        // The fallback contains the literal placeholder "<remote_device_screen_type>", which this
        // class returns as is without substituting anything.
        return delegate!=null ?  delegate.getCastPromptText(): "Cast to TV or play on <remote_device_screen_type>";
    }

    @Override
    public boolean isShowDeviceSelectionCardOnDeepLink() {
        return delegate!=null &&  delegate.isShowDeviceSelectionCardOnDeepLink();
    }

    @Override
    public String getNotice() {
        return delegate!=null ?  delegate.getNotice():"";
    }

    @Override
    public boolean isAnimationEnabled() {
        return delegate!=null &&  delegate.isAnimationEnabled();
    }

    @Override
    public String getSdkVersion() {
        return delegate!=null ?  delegate.getSdkVersion():"";
    }

    @Override
    public boolean isExtended() {
        return delegate!=null &&  delegate.isExtended();
    }

    @Override
    public String getLogoUrl() {
        return delegate!=null ?  delegate.getLogoUrl():"";
    }

    @Override
    public CharSequence getSubtext() {
        return delegate!=null ?  delegate.getSubtext():"";
    }

    @Override
    public JSONObject getDeviceConfig(String key) {
        // Without a delegate the key is ignored and a new empty JSONObject is built on each call.
        // Changes a caller makes to it therefore never show up in later results.
        return delegate!=null ?  delegate.getDeviceConfig(key):new JSONObject();
    }

    @Override
    public JSONObject getAppConfig(String key) {
        // Same rule as getDeviceConfig: the key is ignored and a fresh empty object is returned
        // when no delegate exists.
        return delegate!=null ?  delegate.getAppConfig(key):new JSONObject();
    }

    @Override
    public String getSecondaryAction() {
        return delegate!=null ?  delegate.getSecondaryAction():"";
    }

    @Override
    public boolean isDebugMode() {
        return delegate!=null &&  delegate.isDebugMode();
    }

    @Override
    public boolean isCastStarted() {
        return delegate!=null &&  delegate.isCastStarted();
    }

    @Override
    public String getCancelLabel() {
        return delegate!=null ?  delegate.getCancelLabel():"";
    }

    @Override
    public String getPlatformName() {
        return delegate!=null ?  delegate.getPlatformName():"";
    }

    @Override
    public String getPath() {
        return delegate!=null ?  delegate.getPath():"";
    }

    @Override
    public String getChannelName() {
        return delegate!=null ?  delegate.getChannelName():"";
    }

    @Override
    public JSONObject getSessionConfig(String key) {
        // Same rule as the other JSON lookups: a fresh empty object is returned per call when
        // there is no delegate.
        return delegate!=null ?  delegate.getSessionConfig(key):new JSONObject();
    }

    @Override
    public String getButtonLabel() {
        return delegate!=null ?  delegate.getButtonLabel():"";
    }

    @Override
    public boolean isShowSwitchVideoCard() {
        return delegate!=null &&  delegate.isShowSwitchVideoCard();
    }

    @Override
    public boolean isSupported() {
        return delegate!=null &&  delegate.isSupported();
    }

    @Override
    public int getPollIntervalSeconds() {
        // The poll interval falls back to 30.
        return delegate!=null ?  delegate.getPollIntervalSeconds():30;
    }

    @Override
    public int getSmartPlayCardFrequency3() {
        // Falls back to 0 when there is no delegate.
        return delegate!=null ?  delegate.getSmartPlayCardFrequency3():0;
    }

    @Override
    public String getActionUrl() {
        return delegate!=null ?  delegate.getActionUrl():"";
    }

    @Override
    public String getErrorTitle() {
        return delegate!=null ?  delegate.getErrorTitle():"";
    }

    @Override
    public boolean isHdr() {
        return delegate!=null &&  delegate.isHdr();
    }

    @Override
    public boolean isSmartPlayInvokePlayOnLocalDevice() {
        return delegate!=null &&  delegate.isSmartPlayInvokePlayOnLocalDevice();
    }

    @Override
    public boolean isPlayOnPhoneOnDisconnect() {
        return delegate!=null &&  delegate.isPlayOnPhoneOnDisconnect();
    }

    @Override
    public String getBadgeText() {
        return delegate!=null ?  delegate.getBadgeText():"";
    }

    @Override
    public LayoutsConfig.CardLayout getPlayerCard() {
        // Falls back to INTERSTITIAL, while getPlayerCardLayout falls back to OVERLAY; the two
        // getters are not tied together.
        return delegate!=null ?  delegate.getPlayerCard(): LayoutsConfig.CardLayout.INTERSTITIAL;
    }

    @Override
    public String getManufacturer() {
        return delegate!=null ?  delegate.getManufacturer():"";
    }

    @Override
    public String getPlayOnPhoneText() {
        // Without a delegate the label is the fixed text "Play On Phone".
        return delegate!=null ?  delegate.getPlayOnPhoneText():"Play On Phone";
    }

    @Override
    public boolean isVerbose() {
        return delegate!=null &&  delegate.isVerbose();
    }

    @Override
    public boolean isAutoPlay() {
        return delegate!=null &&  delegate.isAutoPlay();
    }

    @Override
    public String getPrivacyText() {
        return delegate!=null ?  delegate.getPrivacyText():"";
    }

    @Override
    public String getLocale() {
        return delegate!=null ?  delegate.getLocale():"";
    }

    @Override
    public String getErrorMessage() {
        return delegate!=null ?  delegate.getErrorMessage():"";
    }

    @Override
    public String getDeviceLabel() {
        return delegate!=null ?  delegate.getDeviceLabel():"";
    }

    @Override
    public String getCountdownText() {
        return delegate!=null ?  delegate.getCountdownText():"";
    }

    @Override
    public String getIconUrl() {
        return delegate!=null ?  delegate.getIconUrl():"";
    }

    @Override
    public boolean isAutoConnect() {
        return delegate!=null &&  delegate.isAutoConnect();
    }

    @Override
    public String getRetryLabel() {
        return delegate!=null ?  delegate.getRetryLabel():"";
    }

    @Override
    public boolean isOverlay() {
        return delegate!=null &&  delegate.isOverlay();
    }

    @Override
    public boolean isDiagnosticsEnabled() {
        return delegate!=null &&  delegate.isDiagnosticsEnabled();
    }

    @Override
    public String getPinLabel() {
        return delegate!=null ?  delegate.getPinLabel():"";
    }

    @Override
    public boolean isTracking() {
        return delegate!=null &&  delegate.isTracking();
    }

    @Override
    public String getCustomStyle() {
        return delegate!=null ?  delegate.getCustomStyle():"";
    }

    @Override
    public String getPositionMode() {
        // One of the few non-empty string defaults; the position mode falls back to "fixed".
        return delegate!=null ?  delegate.getPositionMode():"fixed";
    }

    @Override
    public String getSessionToken() {
        return delegate!=null ?  delegate.getSessionToken():"";
    }

    @Override
    public boolean isPrimaryEnabled() {
        return delegate!=null &&  delegate.isPrimaryEnabled();
    }

    @Override
    public String getErrorText() {
        return delegate!=null ?  delegate.getErrorText():"";
    }

    @Override
    public String getSeparator() {
        return delegate!=null ?  delegate.getSeparator():"";
    }

    @Override
    public boolean isTapEnabled() {
        // This getter uses || instead of &&, so the default is true. Null gives true, and a
        // present delegate gives its own value. It is one of two getters that default to true.
        return delegate==null ||  delegate.isTapEnabled();
    }

    @Override
    public boolean isShowDeviceSelectionCardOnSmartNotification() {
        return delegate!=null &&  delegate.isShowDeviceSelectionCardOnSmartNotification();
    }

    @Override
    public String getPrimaryAction() {
        return delegate!=null ?  delegate.getPrimaryAction():"";
    }

    @Override
    public String getSerial() {
        return delegate!=null ?  delegate.getSerial():"";
    }

    @Override
    public CharSequence getTitleText() {
        return delegate!=null ?  delegate.getTitleText():"";
    }

    @Override
    public boolean isSyncReconnect() {
        return delegate!=null &&  delegate.isSyncReconnect();
    }

    @Override
    public String getKey() {
        return delegate!=null ?  delegate.getKey():"";
    }

    @Override
    public String getDeviceModel() {
        return delegate!=null ?  delegate.getDeviceModel():"";
    }

    @Override
    public LayoutsConfig.CardLayout getCardLayout() {
        return delegate!=null ?  delegate.getCardLayout(): LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public String getFooterText() {
        return delegate!=null ?  delegate.getFooterText():"";
    }

    @Override
    public LayoutsConfig.CardLayout getPlayerCardLayout() {
        return delegate!=null ?  delegate.getPlayerCardLayout(): LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public boolean isFullscreen() {
        return delegate!=null &&  delegate.isFullscreen();
    }

    @Override
    public String getSubtitle2() {
        return delegate!=null ?  delegate.getSubtitle2():"";
    }

    @Override
    public int getTimeoutSeconds() {
        // The timeout falls back to 30, the same number as the poll interval default.
        return delegate!=null ?  delegate.getTimeoutSeconds():30;
    }

    @Override
    public String getFooterLink() {
        return delegate!=null ?  delegate.getFooterLink():"";
    }

    @Override
    public int getRetryCount() {
        // The fallback is 4, not the 2 used by getMaxRetries.
        return delegate!=null ?  delegate.getRetryCount():4;
    }

    @Override
    public String getBrand() {
        return delegate!=null ?  delegate.getBrand():"";
    }

    @Override
    public String getSelectDeviceText() {
        // Without a delegate the label is the fixed English text "Select a Device".
        return delegate!=null ?  delegate.getSelectDeviceText():"Select a Device";
    }

    @Override
    public String getText(String key) {
        // Without a delegate the key is ignored and every lookup yields "".
        return delegate!=null ?  delegate.getText(key):"";
    }

    @Override
    public boolean isSmartPlayEnabled() {
        // The second getter that defaults to true: with no delegate, smart play counts as enabled.
        return delegate==null ||  delegate.isSmartPlayEnabled();
    }

    @Override
    public String getTitle() {
        return delegate!=null ?  delegate.getTitle():"";
    }

    @Override
    public String getSubtitle() {
        return delegate!=null ?  delegate.getSubtitle():"";
    }

    @Override
    public String getHeaderText() {
        return delegate!=null ?  delegate.getHeaderText():"";
    }

    @Override
    public String getImageUrl() {
        return delegate!=null ?  delegate.getImageUrl():"";
    }

    @Override
    public String getDeviceName() {
        return delegate!=null ?  delegate.getDeviceName():"";
    }

    @Override
    public String getScreenType() {
        return delegate!=null ?  delegate.getScreenType():"";
    }

    @Override
    public String getHelpText() {
        return delegate!=null ?  delegate.getHelpText():"";
    }

    @Override
    public boolean isLandscape() {
        return delegate!=null && delegate.isLandscape();
    }

    @Override
    public String getRegion() {
        return delegate!=null ?  delegate.getRegion():"";
    }

    @Override
    public String getOsVersion() {
        return delegate!=null ?  delegate.getOsVersion():"";
    }

    @Override
    public String getProductName() {
        return delegate!=null ?  delegate.getProductName():"";
    }

    @Override
    public String getCardTheme() {
        return delegate!=null ?  delegate.getCardTheme():"";
    }

    @Override
    public String getLocalizedString(String key) {
        // Any key gives "" without a delegate, so missing translations cannot be told apart from a
        // missing delegate.
        return delegate!=null ?  delegate.getLocalizedString(key):"";
    }

    @Override
    public CharSequence getSubheadline() {
        return delegate!=null ?  delegate.getSubheadline():"";
    }

    @Override
    public String getPosition() {
        return delegate!=null ?  delegate.getPosition():"";
    }

    @Override
    public String getTermsText() {
        return delegate!=null ?  delegate.getTermsText():"";
    }

    @Override
    public CharSequence getCaption() {
        return delegate!=null ?  delegate.getCaption():"";
    }

    @Override
    public String getPromptFormat() {
        return delegate!=null ?  delegate.getPromptFormat():"";
    }

    @Override
    public String getFallbackText() {
        return delegate!=null ?  delegate.getFallbackText():"";
    }

    @Override
    public LayoutsConfig.CardLayout getSmartHelpCardLayout() {
        // The help card layout falls back to OVERLAY.
        return delegate!=null ?  delegate.getSmartHelpCardLayout():LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public LayoutsConfig.CardLayout getCastIntroductionCardLayout() {
        // The introduction card layout also falls back to OVERLAY.
        return delegate!=null ?  delegate.getCastIntroductionCardLayout():LayoutsConfig.CardLayout.OVERLAY;
    }

    @Override
    public String getPoweringOnText() {
        return delegate!=null ?  delegate.getPoweringOnText():"";
    }

    @Override
    public String getConnectedText() {
        return delegate!=null ?  delegate.getConnectedText():"";
    }

    @Override
    public String getGuidedSubtitle() {
        return delegate!=null ?  delegate.getGuidedSubtitle():"";
    }

    @Override
    public String getConfirmationKeypadTitle() {
        return delegate!=null ?  delegate.getConfirmationKeypadTitle():"";
    }

    @Override
    public String getAppInstallSuccessTitle() {
        return delegate!=null ?  delegate.getAppInstallSuccessTitle():"";
    }

    @Override
    public String getLaunchAppStoreTitle() {
        return delegate!=null ?  delegate.getLaunchAppStoreTitle():"";
    }

    @Override
    public String getFindingDeviceConfirmActionLabel() {
        return delegate!=null ?  delegate.getFindingDeviceConfirmActionLabel():"";
    }

    @Override
    public String getNotConnectedMultipleDeviceSubTitle() {
        return delegate!=null ?  delegate.getNotConnectedMultipleDeviceSubTitle():"";
    }

    @Override
    public String getGuidedAppInstallTitle() {
        return delegate!=null ?  delegate.getGuidedAppInstallTitle():"";
    }

    @Override
    public CharSequence getMultiDeviceSubtitle() {
        // As with the other CharSequence getters, the fallback is an empty String.
        return delegate!=null ?  delegate.getMultiDeviceSubtitle():"";
    }
}
