/*
 * Read-only settings for smart play and casting: feature flags, counts, display texts, card
 * layouts, and lookups keyed by a caller-supplied string. LegacyCloudUiConfigSource wraps a
 * SmartPlayConfig. For nine of the boolean flags and the card frequency, it returns the UI
 * config's value when that value is set, and otherwise the value its base class gives.
 */
package tv.belsario.repackaged;

import org.json.JSONObject;

import tv.belsario.api.LayoutsConfig;

public interface SmartPlayConfig {

	String getAppName();

	boolean isLandscape();

	int getTimeoutSeconds();

	boolean isHdr();

	boolean isOffline();

	String getTemplate();

	String getAppId();

	String getTheme();

	/**
	 * In LegacyCloudUiConfigSource this value is replaced by the UI config's only when
	 * hasShouldPersistSmartPlayAcrossSessions reports it set.
	 */
	boolean isPersistSmartPlayAcrossSessions();

	String getLanguage();

	String getCountryCode();

	boolean isSecure();

	String getMessage();

	String getUserId();

	String getBrand();

	boolean isSupported();

	boolean isVerbose();

	String getRegion();

	String getLocale();

	boolean isTracking();

	String getChannelName();

	/**
	 * Overridden the same way from the UI config when
	 * hasShouldRepeatSmartPlayUntilUserSelectsDevice is true; a UI config that fails to load keeps
	 * the wrapped value.
	 */
	boolean isRepeatSmartPlayUntilUserSelectsDevice();

	LayoutsConfig.CardLayout getCardLayout();

	/**
	 * Returned as CharSequence, like several texts here, so callers must not assume a String and
	 * should call toString when they need one.
	 */
	CharSequence getDescription();

	String getAppVersion();

	String getKey();

	String getDeviceId();

	String getPlatformName();

	String getPath();

	String getManufacturer();

	String getOsVersion();

	String getErrorMessage();

	String getCountdownText();

	String getSelectDeviceText();

	String getTapToTvText();

	String getProductName();

	/**
	 * LegacyCloudUiConfigSource takes the UI config's value here only when it is present, and
	 * keeps the wrapped value otherwise.
	 */
	boolean isShowDeviceSelectionCardOnSmartNotification();

	String getSdkVersion();

	String getNotice();

	String getDeviceModel();

	String getSerial();

	String getPlayOnPhoneText();

	CharSequence getTitleText();

	String getIconUrl();

	String getLogoUrl();

	boolean isDebugMode();

	String getSessionToken();

	String getDeviceName();

	LayoutsConfig.CardLayout getPlayerCardLayout();

	int getMaxRetries();

	/**
	 * When the UI config throws ConfigDBException, LegacyCloudUiConfigSource logs a warning and
	 * falls back to the wrapped value for this flag.
	 */
	boolean isShowFirstTimeUserHelpCard();

	String getPinLabel();

	String getCardTheme();

	String getLocalizedString(String key);

	LayoutsConfig.CardLayout getCardPosition();

	String getDeviceLabel();

	JSONObject getSessionConfig(String sessionId);

	boolean isAutoPlay();

	String getSubtitle2();

	String getBadgeText();

	CharSequence getHeadline();

	JSONObject getAppConfig(String theme);

	String getStatusText();

	boolean isCastStarted();

	String getSeparator();

	JSONObject getDeviceConfig(String channelId);

	boolean isFullscreen();

	/**
	 * The only int setting that LegacyCloudUiConfigSource overrides; a UI config frequency, when
	 * set, replaces the wrapped one outright, with no range check.
	 */
	int getSmartPlayCardFrequency3();

	String getCancelLabel();

	CharSequence getSubheadline();

	String getButtonLabel();

	boolean isAutoConnect();

	boolean isOverlay();

	boolean isCastAllowed();

	boolean isSkipIntro();

	String getRetryLabel();

	String getSearchingText();

	boolean isAnimationEnabled();

	String getCastPromptText();

	String getCustomStyle();

	String getPrimaryAction();

	boolean isDiagnosticsEnabled();

	boolean isSyncEnabled();

	String getSecondaryAction();

	boolean isRemoteEnabled();

	/**
	 * Overridden from the UI config's shouldShowSwitchVideoCard when hasShouldShowSwitchVideoCard
	 * is true.
	 */
	boolean isShowSwitchVideoCard();

	String getPairingHint();

	String getPosition();

	String getPositionMode();

	String getFindingDevicesText();

	String getTermsText();

	/**
	 * Also overridable from the UI config, using the value only when its presence flag is set.
	 */
	boolean isSmartPlayInvokePlayOnLocalDevice();

	boolean isPrimaryEnabled();

	String getPrivacyText();

	/**
	 * Also overridable from the UI config, using the value only when its presence flag is set.
	 */
	boolean isPlayOnPhoneOnDisconnect();

	String getHelpText();

	String getFooterLink();

	int getPollIntervalSeconds();

	String getFooterText();

	CharSequence getCaption();

	String getFindingDeviceText();

	boolean isExtended();

	String getTemplateName();

	boolean isTapEnabled();

	String getPromptFormat();

	String getActionUrl();

	int getRetryCount();

	LayoutsConfig.ChromecastSyncType getSyncType();

	/**
	 * The UI config's value replaces the wrapped one whenever its presence flag is set, even when
	 * the two are equal.
	 */
	boolean isShowDeviceSelectionCardOnDeepLink();

	String getDefaultInterstitialName();

	/**
	 * LegacyCloudUiConfigSource reads the UI config on every call, so a UI config that loads later
	 * changes this result without rebuilding the wrapper.
	 */
	boolean isSyncReconnect();

	String getDefaultInterstitialLayout();

	LayoutsConfig.CardLayout getInterstitialLayout();

	String getFallbackText();

	LayoutsConfig.CardLayout getSmartHelpCardLayout();

	String getVersion();

	String getSyncToken();

	CharSequence getSubtext();

	String getErrorTitle();

	LayoutsConfig.CardLayout getPlayerCard();

	String getErrorText();

	String getText(String key);

	boolean isSmartPlayEnabled();

	String getTitle();

	String getSubtitle();

	String getHeaderText();

	String getImageUrl();

	String getScreenType();

	LayoutsConfig.CardLayout getCastIntroductionCardLayout();

	String getPoweringOnText();

	String getConnectedText();

	String getGuidedSubtitle();

	String getConfirmationKeypadTitle();

	String getAppInstallSuccessTitle();

	String getLaunchAppStoreTitle();

	String getFindingDeviceConfirmActionLabel();

	String getNotConnectedMultipleDeviceSubTitle();

	String getGuidedAppInstallTitle();

	CharSequence getMultiDeviceSubtitle();
}
