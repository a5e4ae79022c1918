/*
 * Serves configuration values through one shared object that forwards almost every read to a
 * layered chain of configuration sources. The first getInstance call builds that chain from the
 * ConfigManager, LayoutManager layouts and BelsarioContext singletons, and reconfigure later swaps
 * in a chain built from the arguments it is given. Getters read the delegate field at call time,
 * so every caller sees the chain most recently installed. The device and session JSON readers
 * post-process the chain's answer. A block of card-facing getters maps card text names onto
 * existing chain getters, and the four smart install texts read ConfigManager's UI config directly
 * before falling back to chain values.
 */
package tv.belsario.repackaged;

import android.content.Context;

import java.util.function.Function;

import org.json.JSONObject;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ui.UIConfig;
import tv.belsario.config.api.ui.cards.SmartInstallCardConfig;
import tv.belsario.config.controller.JSONReadHelper;
import tv.belsario.utils.Maybe;

/**
 * Configuration facade that forwards every call to a delegate built as a
 * chain of {@link SmartPlayConfig} sources.
 * <p>
 * This class decouples the rest of the application from the concrete chain
 * and allows the chain to be rebuilt at runtime.
 */
public final class ConfigFacade implements SmartPlayConfig {

    /** Singleton instance. */
    private static ConfigFacade instance;

    /** The head of the delegation chain. */
    private SmartPlayConfig delegate;

    //region Constructor & Factory

    /**
     * Private constructor. Builds the delegation chain using the current
     * context and config manager singleton instances.
     */
    private ConfigFacade() {
        // The chain is built from these three singletons right here, so each must already be set
        // up when getInstance is first called. The chain keeps the objects passed in, and building
        // from different ones goes through reconfigure.
        ConfigManager configManager = ConfigManager.getInstance();
        LayoutsConfig layoutsConfig = LayoutManager.getLayoutsConfig();
        Context context = BelsarioContext.getInstance().getContext();
        delegate = createConfigChain(configManager, layoutsConfig, context);
    }

    /**
     * Returns the singleton instance of {@code ConfigFacade}.
     *
     * @return the shared instance
     */
    public static ConfigFacade getInstance() {
        // The facade is created lazily on the first call and reused after that. Nothing in the
        // class clears the static field, so the same facade stays in place and reconfigure is the
        // only way to change its chain.
        if (instance == null) {
            instance = new ConfigFacade();
        }
        return instance;
    }

    //endregion

    //region Delegation Chain Setup

    /**
     * Builds the delegation chain.
     * <p>
     * Chain order (outermost first):
     * <pre>
     *   EnrichedTextUiConfigSource  -->  LayoutOverrideCard  -->  CardConfigTextProvider  -->  CloudUiConfigSource
     *   -->  LegacyCloudUiConfigSource  -->  LayoutConfigAdapter  -->  DefaultUiConfig
     * </pre>
     *
     * @param configManager  the SDK config manager
     * @param layoutsConfig  the layouts configuration
     * @param context        the Android context
     * @return the head of the configured delegation chain
     */
    private SmartPlayConfig createConfigChain(
            ConfigManager configManager,
            LayoutsConfig layoutsConfig,
            Context context) {

        // 1. Start with the defaults, adapted to the layouts configuration.
        DefaultUiConfig defaultSource = new DefaultUiConfig();
        // Each source is constructed around the one made just before it, so the returned object is
        // the outermost layer and DefaultUiConfig the innermost. Reordering these steps changes
        // which layer a call meets first. Only the legacy and cloud sources receive configManager,
        // only the adapter receives layoutsConfig, and only the outermost source receives context.
        LayoutConfigAdapter layoutAdapter = new LayoutConfigAdapter(defaultSource, layoutsConfig);

        // 2. Wrap with the legacy cloud source.
        LegacyCloudUiConfigSource legacySource = new LegacyCloudUiConfigSource(
                layoutAdapter, configManager);

        // 3. Wrap with the cloud source.
        CloudUiConfigSource cachedSource = new CloudUiConfigSource(
                legacySource, configManager);

        // 4. Wrap with CardConfigTextProvider.
        CardConfigTextProvider layoutOverride = new CardConfigTextProvider(cachedSource);

        // 5. Wrap with LayoutOverrideCard.
        LayoutOverrideCard enrichedSource = new LayoutOverrideCard(layoutOverride);

        // 6. Wrap with EnrichedTextUiConfigSource (outermost).
        return new EnrichedTextUiConfigSource(enrichedSource, context);
    }

    //endregion

    //region Delegation Chain Access

    /**
     * Replaces the delegation chain.
     *
     * @param configManager  the config manager
     * @param layoutsConfig  the layouts configuration
     * @param context        the Android context
     */
    public void reconfigure(ConfigManager configManager,
                            LayoutsConfig layoutsConfig,
                            Context context) {
        // This replaces the whole chain in one assignment, and the arguments need not be the
        // singletons the constructor used. Getters called afterwards go through the new chain, but
        // smartInstallText keeps reading ConfigManager.getInstance() whatever manager is passed
        // here.
        delegate = createConfigChain(configManager, layoutsConfig, context);
    }

    //endregion

    //region SmartPlayConfig Delegation (All Methods)

    @Override
    public String getAppId() {
        // This and the overrides that follow read the delegate field on every call and cache
        // nothing. A value fetched before a reconfigure is not refreshed, but the next call
        // reaches the new chain.
        return delegate.getAppId();
    }

    @Override
    public String getAppName() {
        return delegate.getAppName();
    }

    @Override
    public String getAppVersion() {
        return delegate.getAppVersion();
    }

    @Override
    public String getVersion() {
        return delegate.getVersion();
    }

    @Override
    public String getPlatformName() {
        return delegate.getPlatformName();
    }

    @Override
    public String getSdkVersion() {
        return delegate.getSdkVersion();
    }

    @Override
    public String getOsVersion() {
        return delegate.getOsVersion();
    }

    @Override
    public String getChannelName() {
        return delegate.getChannelName();
    }

    @Override
    public String getDeviceModel() {
        return delegate.getDeviceModel();
    }

    @Override
    public String getManufacturer() {
        return delegate.getManufacturer();
    }

    @Override
    public String getDeviceName() {
        return delegate.getDeviceName();
    }

    @Override
    public String getDeviceId() {
        return delegate.getDeviceId();
    }

    /**
     * Boolean flags are forwarded with no default and no combining in the facade; whatever the
     * chain's head returns is what callers get.
     */
    @Override
    public boolean isHdr() {
        return delegate.isHdr();
    }

    @Override
    public boolean isLandscape() {
        return delegate.isLandscape();
    }

    /**
     * getCardPosition and getCardLayout both return a LayoutsConfig.CardLayout, each read from its
     * own chain getter.
     */
    @Override
    public LayoutsConfig.CardLayout getCardPosition() {
        return delegate.getCardPosition();
    }

    @Override
    public LayoutsConfig.CardLayout getCardLayout() {
        return delegate.getCardLayout();
    }

    @Override
    public LayoutsConfig.ChromecastSyncType getSyncType() {
        return delegate.getSyncType();
    }

    /**
     * The int is forwarded without range checks, so zero or negative values from the chain reach
     * callers as they are.
     */
    @Override
    public int getSmartPlayCardFrequency3() {
        return delegate.getSmartPlayCardFrequency3();
    }

    @Override
    public String getDefaultInterstitialLayout() {
        return delegate.getDefaultInterstitialLayout();
    }

    @Override
    public String getDefaultInterstitialName() {
        return delegate.getDefaultInterstitialName();
    }

    @Override
    public boolean isAutoConnect() {
        return delegate.isAutoConnect();
    }

    @Override
    public boolean isAutoPlay() {
        return delegate.isAutoPlay();
    }

    @Override
    public boolean isPersistSmartPlayAcrossSessions() {
        return delegate.isPersistSmartPlayAcrossSessions();
    }

    @Override
    public boolean isShowDeviceSelectionCardOnDeepLink() {
        return delegate.isShowDeviceSelectionCardOnDeepLink();
    }

    @Override
    public boolean isShowDeviceSelectionCardOnSmartNotification() {
        return delegate.isShowDeviceSelectionCardOnSmartNotification();
    }

    @Override
    public boolean isShowFirstTimeUserHelpCard() {
        return delegate.isShowFirstTimeUserHelpCard();
    }

    @Override
    public boolean isShowSwitchVideoCard() {
        return delegate.isShowSwitchVideoCard();
    }

    @Override
    public boolean isTapEnabled() {
        return delegate.isTapEnabled();
    }

    @Override
    public boolean isSkipIntro() {
        return delegate.isSkipIntro();
    }

    @Override
    public boolean isCastStarted() {
        return delegate.isCastStarted();
    }

    @Override
    public boolean isAnimationEnabled() {
        return delegate.isAnimationEnabled();
    }

    @Override
    public boolean isSyncReconnect() {
        return delegate.isSyncReconnect();
    }

    @Override
    public boolean isRemoteEnabled() {
        return delegate.isRemoteEnabled();
    }

    @Override
    public boolean isFullscreen() {
        return delegate.isFullscreen();
    }

    @Override
    public boolean isSyncEnabled() {
        return delegate.isSyncEnabled();
    }

    @Override
    public boolean isRepeatSmartPlayUntilUserSelectsDevice() {
        return delegate.isRepeatSmartPlayUntilUserSelectsDevice();
    }

    @Override
    public boolean isDebugMode() {
        return delegate.isDebugMode();
    }

    @Override
    public boolean isDiagnosticsEnabled() {
        return delegate.isDiagnosticsEnabled();
    }

    @Override
    public boolean isSmartPlayInvokePlayOnLocalDevice() {
        return delegate.isSmartPlayInvokePlayOnLocalDevice();
    }

    @Override
    public boolean isOverlay() {
        return delegate.isOverlay();
    }

    /**
     * The facade applies no bounds to the retry and timing values; a zero or negative count or
     * interval from the chain reaches callers unchanged.
     */
    @Override
    public int getMaxRetries() {
        return delegate.getMaxRetries();
    }

    @Override
    public int getRetryCount() {
        return delegate.getRetryCount();
    }

    @Override
    public int getPollIntervalSeconds() {
        return delegate.getPollIntervalSeconds();
    }

    @Override
    public int getTimeoutSeconds() {
        return delegate.getTimeoutSeconds();
    }

    /**
     * These text getters return CharSequence rather than String, so a source may hand back styled
     * text. A caller that needs a String must convert it, as the smart install title getters do
     * with toString.
     */
    @Override
    public CharSequence getTitleText() {
        return delegate.getTitleText();
    }

    @Override
    public CharSequence getSubtext() {
        return delegate.getSubtext();
    }

    @Override
    public CharSequence getDescription() {
        return delegate.getDescription();
    }

    @Override
    public CharSequence getHeadline() {
        return delegate.getHeadline();
    }

    @Override
    public String getSubtitle2() {
        return delegate.getSubtitle2();
    }

    @Override
    public String getPromptFormat() {
        return delegate.getPromptFormat();
    }

    @Override
    public String getCastPromptText() {
        return delegate.getCastPromptText();
    }

    @Override
    public String getSearchingText() {
        return delegate.getSearchingText();
    }

    @Override
    public String getFindingDeviceText() {
        return delegate.getFindingDeviceText();
    }

    @Override
    public String getFindingDevicesText() {
        return delegate.getFindingDevicesText();
    }

    @Override
    public String getStatusText() {
        return delegate.getStatusText();
    }

    @Override
    public String getPairingHint() {
        return delegate.getPairingHint();
    }

    @Override
    public String getSelectDeviceText() {
        return delegate.getSelectDeviceText();
    }

    @Override
    public String getTapToTvText() {
        return delegate.getTapToTvText();
    }

    @Override
    public String getPlayOnPhoneText() {
        return delegate.getPlayOnPhoneText();
    }

    @Override
    public String getPinLabel() {
        return delegate.getPinLabel();
    }

    @Override
    public String getFooterLink() {
        return delegate.getFooterLink();
    }

    @Override
    public String getFooterText() {
        return delegate.getFooterText();
    }

    @Override
    public String getTermsText() {
        return delegate.getTermsText();
    }

    @Override
    public String getPrivacyText() {
        return delegate.getPrivacyText();
    }

    @Override
    public String getHelpText() {
        return delegate.getHelpText();
    }

    @Override
    public String getButtonLabel() {
        return delegate.getButtonLabel();
    }

    @Override
    public String getCancelLabel() {
        return delegate.getCancelLabel();
    }

    @Override
    public String getRetryLabel() {
        return delegate.getRetryLabel();
    }

    @Override
    public String getPrimaryAction() {
        return delegate.getPrimaryAction();
    }

    @Override
    public String getSecondaryAction() {
        return delegate.getSecondaryAction();
    }

    @Override
    public LayoutsConfig.CardLayout getPlayerCard() {
        return delegate.getPlayerCard();
    }

    @Override
    public String getErrorMessage() {
        return delegate.getErrorMessage();
    }

    @Override
    public String getErrorTitle() {
        return delegate.getErrorTitle();
    }

    @Override
    public String getLogoUrl() {
        return delegate.getLogoUrl();
    }

    @Override
    public String getIconUrl() {
        return delegate.getIconUrl();
    }

    @Override
    public String getNotice() {
        return delegate.getNotice();
    }

    @Override
    public String getMessage() {
        return delegate.getMessage();
    }

    @Override
    public String getDeviceLabel() {
        return delegate.getDeviceLabel();
    }

    @Override
    public String getBrand() {
        return delegate.getBrand();
    }

    @Override
    public String getBadgeText() {
        return delegate.getBadgeText();
    }

    @Override
    public String getCountdownText() {
        return delegate.getCountdownText();
    }

    @Override
    public String getSeparator() {
        return delegate.getSeparator();
    }

    @Override
    public String getPosition() {
        return delegate.getPosition();
    }

    @Override
    public String getPositionMode() {
        return delegate.getPositionMode();
    }

    @Override
    public String getCountryCode() {
        return delegate.getCountryCode();
    }

    @Override
    public String getLanguage() {
        return delegate.getLanguage();
    }

    @Override
    public String getLocale() {
        return delegate.getLocale();
    }

    @Override
    public String getSerial() {
        return delegate.getSerial();
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public String getSessionToken() {
        return delegate.getSessionToken();
    }

    @Override
    public String getActionUrl() {
        return delegate.getActionUrl();
    }

    @Override
    public String getCardTheme() {
        return delegate.getCardTheme();
    }

    @Override
    public String getCustomStyle() {
        return delegate.getCustomStyle();
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public String getRegion() {
        return delegate.getRegion();
    }

    @Override
    public String getKey() {
        return delegate.getKey();
    }

    @Override
    public boolean isSupported() {
        return delegate.isSupported();
    }

    @Override
    public boolean isSecure() {
        return delegate.isSecure();
    }

    @Override
    public boolean isOffline() {
        return delegate.isOffline();
    }

    @Override
    public boolean isPlayOnPhoneOnDisconnect() {
        return delegate.isPlayOnPhoneOnDisconnect();
    }

    @Override
    public boolean isTracking() {
        return delegate.isTracking();
    }

    @Override
    public boolean isVerbose() {
        return delegate.isVerbose();
    }

    @Override
    public boolean isExtended() {
        return delegate.isExtended();
    }

    @Override
    public boolean isPrimaryEnabled() {
        return delegate.isPrimaryEnabled();
    }

    @Override
    public boolean isCastAllowed() {
        return delegate.isCastAllowed();
    }

    @Override
    public String getTemplateName() {
        return delegate.getTemplateName();
    }

    @Override
    public String getTemplate() {
        return delegate.getTemplate();
    }

    @Override
    public String getTheme() {
        return delegate.getTheme();
    }

    @Override
    public LayoutsConfig.CardLayout getPlayerCardLayout() {
        return delegate.getPlayerCardLayout();
    }

    @Override
    public LayoutsConfig.CardLayout getInterstitialLayout() {
        return delegate.getInterstitialLayout();
    }

    @Override
    public LayoutsConfig.CardLayout getSmartHelpCardLayout() {
        return delegate.getSmartHelpCardLayout();
    }

    /**
     * path goes to the chain unchanged and its JSONObject is returned untouched, unlike the device
     * and session readers below, which run the answer through JSONReadHelper.
     */
    @Override
    public JSONObject getAppConfig(String path) {
        return delegate.getAppConfig(path);
    }

    @Override
    public JSONObject getDeviceConfig(String path) {
        // The chain's answer is read again with JSONReadHelper.readJSONObject under the same path.
        // A newly built empty JSONObject is the default handed to getValueOrDefault, and the
        // result is cast back to JSONObject.
        return (JSONObject) JSONReadHelper.readJSONObject(
                delegate.getDeviceConfig(path), path).getValueOrDefault(new JSONObject());
    }

    @Override
    public JSONObject getSessionConfig(String path) {
        // This applies the same post-processing as getDeviceConfig to the session config, with a
        // fresh empty default object on each call.
        return (JSONObject) JSONReadHelper.readJSONObject(
                delegate.getSessionConfig(path), path).getValueOrDefault(new JSONObject());
    }

    @Override
    public String getLocalizedString(String key){
        // The key is forwarded unchanged; the facade adds no lookup or fallback of its own.
        return delegate.getLocalizedString(key);
    }

    //endregion

    @Override
    public String getProductName() {
        // The getters from here on sit outside the delegation region but forward in the same way,
        // reading the delegate at call time.
        return delegate.getProductName();
    }

    @Override
    public CharSequence getSubheadline() {
        return delegate.getSubheadline();
    }

    @Override
    public CharSequence getCaption() {
        return delegate.getCaption();
    }

    @Override
    public String getFallbackText() {
        return delegate.getFallbackText();
    }

    @Override
    public String getSyncToken() {
        return delegate.getSyncToken();
    }

    @Override
    public String getErrorText() {
        return delegate.getErrorText();
    }

    @Override
    public String getText(String key) {
        // The key is passed to the chain unchanged and its answer is returned as is.
        return delegate.getText(key);
    }

    @Override
    public boolean isSmartPlayEnabled() {
        return delegate.isSmartPlayEnabled();
    }

    @Override
    public String getTitle() {
        return delegate.getTitle();
    }

    @Override
    public String getSubtitle() {
        return delegate.getSubtitle();
    }

    @Override
    public String getHeaderText() {
        return delegate.getHeaderText();
    }

    @Override
    public String getImageUrl() {
        return delegate.getImageUrl();
    }

    @Override
    public String getScreenType() {
        return delegate.getScreenType();
    }

    @Override
    public String getPoweringOnText() {
        return delegate.getPoweringOnText();
    }

    @Override
    public String getConnectedText() {
        return delegate.getConnectedText();
    }

    @Override
    public String getGuidedAppInstallTitle() {
        return delegate.getGuidedAppInstallTitle();
    }

    @Override
    public String getNotConnectedMultipleDeviceSubTitle() {
        return delegate.getNotConnectedMultipleDeviceSubTitle();
    }

    @Override
    public LayoutsConfig.CardLayout getCastIntroductionCardLayout() {
        return delegate.getCastIntroductionCardLayout();
    }

    @Override
    public String getGuidedSubtitle() {
        return delegate.getGuidedSubtitle();
    }

    @Override
    public String getConfirmationKeypadTitle() {
        return delegate.getConfirmationKeypadTitle();
    }

    @Override
    public String getAppInstallSuccessTitle() {
        return delegate.getAppInstallSuccessTitle();
    }

    @Override
    public String getLaunchAppStoreTitle() {
        return delegate.getLaunchAppStoreTitle();
    }

    @Override
    public String getFindingDeviceConfirmActionLabel() {
        return delegate.getFindingDeviceConfirmActionLabel();
    }

    @Override
    public CharSequence getMultiDeviceSubtitle() {
        // This keeps the CharSequence type of the chain getter, so styled text passes through.
        return delegate.getMultiDeviceSubtitle();
    }

    //region Card texts under the names the cards read

    // Smart play device selection card: the smart play card's own title and subtitle.
    public String getDefaultTitle() {
        // This card-facing name is backed by the chain's getActionUrl getter with nothing added,
        // so a null from the chain reaches the card as null.
        return delegate.getActionUrl();
    }

    public String getDefaultSubTitle() {
        // This is backed by the chain's getManufacturer getter.
        return delegate.getManufacturer();
    }

    // The cast icon flow's fastCast: with a single device found, it is selected at once.
    public boolean shouldAutoSelectSingleDevice() {
        // This is backed by the chain's isExtended flag.
        return delegate.isExtended();
    }

    // The smart play flow's invokePlayOnLocalDevice.
    public boolean isPlayOnPhoneAllowed() {
        // This returns the same value as isSmartPlayInvokePlayOnLocalDevice, under the name the
        // card reads.
        return delegate.isSmartPlayInvokePlayOnLocalDevice();
    }

    // The player card layout ("default_interstitial", "centred_interstitial",
    // "full_portrait_image_interstitial").
    public String getLayoutConfig() {
        // getLayoutConfig and getActiveExperiment below both return getDefaultInterstitialName, so
        // the two always return the same value.
        return delegate.getDefaultInterstitialName();
    }

    public String getActiveExperiment() {
        return delegate.getDefaultInterstitialName();
    }

    // Cast bar card, for live content without DVR: the mini player's primary button action
    // ("playpause" or "stop") and whether play/pause is disabled.
    public String getPrimaryButtonAction() {
        // This is backed by the chain's getIconUrl getter; isPlaybackControlLocked below is backed
        // by isCastAllowed.
        return delegate.getIconUrl();
    }

    public boolean isPlaybackControlLocked() {
        return delegate.isCastAllowed();
    }

    // Smart install card: the automatic install texts for a device the SDK knows, the guided ones
    // for any other.
    public String getDeviceTitle() {
        // The three device texts come from getTemplate, getDescription and getPromptFormat, and
        // the three generic texts from getMessage, getTheme and getAppVersion. getDeviceSubTitle
        // keeps the CharSequence type of getDescription.
        return delegate.getTemplate();
    }

    public CharSequence getDeviceSubTitle() {
        return delegate.getDescription();
    }

    public String getDeviceConfirmText() {
        return delegate.getPromptFormat();
    }

    public String getGenericTitle() {
        return delegate.getMessage();
    }

    public String getGenericSubTitle() {
        return delegate.getTheme();
    }

    public String getGenericConfirmText() {
        return delegate.getAppVersion();
    }

    // Smart install card with a single listed device that is playing, or whose app is installed:
    // the smart install card's playing and installed texts, else its multi-device texts.
    public String getSmartInstallPlayingTitle() {
        // getSubtext() is evaluated before smartInstallText runs, so the chain is queried even
        // when the card config supplies a title. toString then turns either the enriched text or
        // the fallback into a String.
        return smartInstallText(SmartInstallCardConfig::getPlayingTitle, getSubtext()).toString();
    }

    public CharSequence getSmartInstallPlayingSubtitle() {
        // The subtitle variants keep the CharSequence and fall back to getTitleText, while the
        // title variants fall back to getSubtext.
        return smartInstallText(SmartInstallCardConfig::getPlayingSubtitle, getTitleText());
    }

    public String getSmartInstallInstalledTitle() {
        return smartInstallText(SmartInstallCardConfig::getInstalledTitle, getSubtext()).toString();
    }

    public CharSequence getSmartInstallInstalledSubtitle() {
        return smartInstallText(SmartInstallCardConfig::getInstalledSubtitle, getTitleText());
    }

    /**
     * This reads the smart install card config straight from ConfigManager.getInstance(), not from
     * the delegate chain. A reconfigure with another manager therefore does not change where these
     * four texts come from.
     */
    private CharSequence smartInstallText(Function<SmartInstallCardConfig, Maybe<String>> text, CharSequence fallback) {
        try {
            UIConfig uiConfig = ConfigManager.getInstance().getUIConfig();
            // A null UI config, or a Maybe whose getValue returns null, leaves value null and
            // selects the fallback.
            String value = uiConfig != null ? text.apply(uiConfig.getUICardConfig().getSmartInstallCardConfig()).getValue() : null;
            // A configured string goes through a new UiTextEnricher built on the BelsarioContext
            // context. For example, a configured installed title returns its enriched form, while
            // no configured value returns the fallback passed in, such as getSubtext().
            return value != null ? new UiTextEnricher(BelsarioContext.getInstance().getContext()).enrichText(value) : fallback;
        } catch (ConfigDBException e) {
            // A ConfigDBException thrown while reading the UI config also yields the fallback, so
            // these getters do not pass that exception on to callers.
            return fallback;
        }
    }

    // App install card: its prompt, confirmation, store launch, waiting, success and failure texts.
    public String getPromptHeaderText() {
        // This is backed by getPairingHint; the footer text below reads getLogoUrl, and the
        // install button reads getSyncToken.
        return delegate.getPairingHint();
    }

    public String getPromptFooterText() {
        return delegate.getLogoUrl();
    }

    public String getInstallButtonText() {
        return delegate.getSyncToken();
    }

    /**
     * The confirming header and confirming body both read getSessionToken, so they show the same
     * text.
     */
    public String getConfirmingHeaderText() {
        return delegate.getSessionToken();
    }

    public String getConfirmingText() {
        return delegate.getSessionToken();
    }

    public String getConfirmDigitalRemoteText() {
        // This is backed by getConfirmationKeypadTitle.
        return delegate.getConfirmationKeypadTitle();
    }

    public String getLaunchingHeaderText() {
        // The launching header and launching body both read getLaunchAppStoreTitle.
        return delegate.getLaunchAppStoreTitle();
    }

    public String getLaunchingStoreText() {
        return delegate.getLaunchAppStoreTitle();
    }

    public String getWaitingHeaderText() {
        // The waiting header and waiting body both read getCountryCode.
        return delegate.getCountryCode();
    }

    public String getWaitingText() {
        return delegate.getCountryCode();
    }

    public String getNotStartedText() {
        // getNotStartedText and getInstallNotStartedText both read getSubtitle2.
        return delegate.getSubtitle2();
    }

    public String getInstallNotStartedText() {
        return delegate.getSubtitle2();
    }

    public String getRetryButtonText() {
        // This is backed by getCountdownText.
        return delegate.getCountdownText();
    }

    public String getSuccessHeaderText() {
        // This is backed by getAppInstallSuccessTitle; the error header below reads getKey.
        return delegate.getAppInstallSuccessTitle();
    }

    public String getErrorHeaderText() {
        return delegate.getKey();
    }

    //endregion
}
