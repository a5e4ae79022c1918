/*
 * Lays values from the cloud UI configuration over the values the superclass returns, which it
 * builds from the SmartPlayConfig given to the constructor. Every override except getSyncType
 * works the same way: it reads the superclass value, fetches UIConfig through loadUiConfig, and,
 * if that succeeds, reads one card or flow setting and passes the superclass value to
 * getValueOrDefault as the fallback. The CardLayout getters instead read a raw string and parse it
 * with CardLayout.ofType. If the string is null or rejected, they keep the superclass layout.
 * getSyncType reads the Chromecast screen device config instead of UIConfig. Nothing is cached, so
 * each call reflects the ConfigManager's current state, and the getters can be called in any
 * order.
 */
package tv.belsario.repackaged;

import org.json.JSONObject;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.ui.UIConfig;
import tv.belsario.utils.Logger;

// Overrides the default UI values with the cloud UI config whenever that config is available.
public class CloudUiConfigSource extends DelegatingLayoutsConfig {

    /**
     * Log tag for every warning and error this class writes, so the cloud overlay's messages can
     * be filtered together.
     */
    private static final String TAG = "CloudUiConfigSource";

    /**
     * Supplies both the cloud UIConfig and the Chromecast screen device config. It is queried on
     * every getter call rather than once, so each result reflects what the manager returns at that
     * moment.
     */
    private final ConfigManager configManager;

    /**
     * The SmartPlayConfig goes to the superclass and provides every fallback value. The manager is
     * kept only for the cloud lookups.
     */
    public CloudUiConfigSource(SmartPlayConfig config, ConfigManager configManager) {
        super(config);
        this.configManager = configManager;
    }

    /**
     * Fetches the current UIConfig and turns a ConfigDBException into null plus a warning, so
     * callers fall back to the superclass value. Only ConfigDBException is caught; any other
     * exception reaches the getter's caller.
     */
    private UIConfig loadUiConfig() {
        try {
            return configManager.getUIConfig();
        } catch (ConfigDBException configDBError) {
            Logger.w(TAG, "UI Config not ready");
            return null;
        }
    }


    /**
     * Player card layout, taken from the finding card's layout type when the cloud config holds a
     * string that ofType accepts.
     */
    @Override
    public LayoutsConfig.CardLayout getPlayerCardLayout() {

        // The superclass layout is read first, so it stays in place if the cloud config is
        // missing, has no layout type, or holds a string ofType rejects.
        LayoutsConfig.CardLayout value = super.getPlayerCardLayout();

        // The config is loaded afresh on each call. Null here means the database was not ready,
        // and the superclass layout is returned unchanged.
        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            String valueString = uiConfig.getUICardConfig().getFindingCardConfig().getLayoutType().getValue();
            // A null layout string means the cloud config sets no layout for this card, so no
            // parse is attempted.
            if (valueString != null) {
                try {
                    // ofType signals an unknown layout string with IllegalArgumentException.
                    // Catching it keeps the superclass layout and only logs the message, so the
                    // getter still returns a layout.
                    value = LayoutsConfig.CardLayout.ofType(valueString);
                } catch (IllegalArgumentException error) {
                    Logger.w(TAG, error.getLocalizedMessage());
                }
            }
        }
        return value;
    }

    /**
     * Same parse-and-fallback steps as getPlayerCardLayout, but the string comes from the smart
     * play card's layout type.
     */
    @Override
    public LayoutsConfig.CardLayout getPlayerCard() {

        LayoutsConfig.CardLayout value = super.getPlayerCard();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            String valueString = uiConfig.getUICardConfig().getSmartPlayCardConfig().getLayoutType().getValue();
            if (valueString != null) {
                try {
                    value = LayoutsConfig.CardLayout.ofType(valueString);
                } catch (IllegalArgumentException error) {
                    Logger.w(TAG, error.getLocalizedMessage());
                }
            }
        }
        return value;

    }

    /**
     * Card position comes from the smart install card's layout type. An unparseable string leaves
     * the superclass position in place and logs a warning.
     */
    @Override
    public LayoutsConfig.CardLayout getCardPosition() {
        LayoutsConfig.CardLayout value = super.getCardPosition();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            String valueString = uiConfig.getUICardConfig().getSmartInstallCardConfig().getLayoutType().getValue();
            if (valueString != null) {
                try {
                    value = LayoutsConfig.CardLayout.ofType(valueString);
                } catch (IllegalArgumentException error) {
                    Logger.w(TAG, error.getLocalizedMessage());
                }
            }
        }
        return value;

    }

    /**
     * Cast introduction layout, overlaid from that card's own layout type with the same null check
     * and IllegalArgumentException handling as the other CardLayout getters.
     */
    @Override
    public LayoutsConfig.CardLayout getCastIntroductionCardLayout() {
        LayoutsConfig.CardLayout value = super.getCastIntroductionCardLayout();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            String valueString = uiConfig.getUICardConfig().getCastIntroductionCardConfig().getLayoutType().getValue();
            if (valueString != null) {
                try {
                    value = LayoutsConfig.CardLayout.ofType(valueString);
                } catch (IllegalArgumentException error) {
                    Logger.w(TAG, error.getLocalizedMessage());
                }
            }
        }
        return value;

    }

    /**
     * Each String getter has the same shape: take the superclass value, and only when loadUiConfig
     * returns non-null, ask the cloud field for its value with that superclass value as the
     * fallback. Here the field is the cast icon card's help URL.
     */
    @Override
    public String getChannelName() {
        String value = super.getChannelName();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIconCardConfig().getHelpURL().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Brand is overlaid from the cast icon card's title. With no cloud config, the superclass
     * brand is returned untouched.
     */
    @Override
    public String getBrand() {
        String value = super.getBrand();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIconCardConfig().getTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Status text comes from the cast bar card's title for the not-connected, multiple-device
     * state.
     */
    @Override
    public String getStatusText() {
        String value = super.getStatusText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getNotConnectedMultipleDeviceTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Device name reads the device status card's not-connected text, with the superclass device
     * name as the fallback.
     */
    @Override
    public String getDeviceName() {
        String value = super.getDeviceName();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getNotConnectedText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Powering-on text comes from the device status card's matching field. Example: if getUIConfig
     * throws ConfigDBException, loadUiConfig returns null, the if is skipped and the superclass
     * text is returned.
     */
    @Override
    public String getPoweringOnText() {
        String value = super.getPoweringOnText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getPoweringOnText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Connected text is read from the device status card, with the superclass value as the
     * fallback.
     */
    @Override
    public String getConnectedText() {
        String value = super.getConnectedText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getConnectedText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Interstitial layout parses the cast icon card's layout type with CardLayout.ofType. A null
     * or rejected string keeps the superclass layout.
     */
    @Override
    public LayoutsConfig.CardLayout getInterstitialLayout() {
        LayoutsConfig.CardLayout value = super.getInterstitialLayout();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            String valueString = uiConfig.getUICardConfig().getCastIconCardConfig().getLayoutType().getValue();
            if (valueString != null) {
                try {
                    value = LayoutsConfig.CardLayout.ofType(valueString);
                } catch (IllegalArgumentException error) {
                    Logger.w(TAG, error.getLocalizedMessage());
                }
            }
        }
        return value;

    }

    /**
     * Device model reads the device status card's launching text, with the superclass device model
     * as the fallback.
     */
    @Override
    public String getDeviceModel() {
        String value = super.getDeviceModel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getLaunchingText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Manufacturer is overlaid from the smart play card's subtitle.
     */
    @Override
    public String getManufacturer() {
        String value = super.getManufacturer();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartPlayCardConfig().getSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Country code reads the app install card's waiting title. The superclass country code is used
     * when the config is unavailable.
     */
    @Override
    public String getCountryCode() {
        String value = super.getCountryCode();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getWaitingTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Privacy text is taken from the device status card's connecting text.
     */
    @Override
    public String getPrivacyText() {
        String value = super.getPrivacyText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getConnectingText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Template reads the smart install card's title, with the superclass template as the fallback.
     */
    @Override
    public String getTemplate() {
        String value = super.getTemplate();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Action URL comes from the smart play card's title field.
     */
    @Override
    public String getActionUrl() {
        String value = super.getActionUrl();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartPlayCardConfig().getTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Message is overlaid from the smart install card's guided title.
     */
    @Override
    public String getMessage() {
        String value = super.getMessage();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getGuidedTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Theme reads the smart install card's guided subtitle, with the superclass theme as the
     * fallback.
     */
    @Override
    public String getTheme() {
        String value = super.getTheme();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getGuidedSubtitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * App name comes from the device status card's pairing text.
     */
    @Override
    public String getAppName() {
        String value = super.getAppName();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getPairingText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Serial is overlaid from the cast bar card's playing title.
     */
    @Override
    public String getSerial() {
        String value = super.getSerial();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getPlayingTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Device id reads the device status card's selected text. Without cloud config, the superclass
     * device id is returned.
     */
    @Override
    public String getDeviceId() {
        String value = super.getDeviceId();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getSelectedText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * App version comes from the smart install card's guided confirm action label.
     */
    @Override
    public String getAppVersion() {
        String value = super.getAppVersion();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getGuidedConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * The default interstitial name is a plain String taken from the player card's card player
     * layout field. It is not parsed into a CardLayout.
     */
    @Override
    public String getDefaultInterstitialName() {
        String value = super.getDefaultInterstitialName();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getPlayerCardConfig().getCardPlayerLayout().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * The default interstitial layout likewise stays a String, read from the app install card's
     * layout field with no ofType parse.
     */
    @Override
    public String getDefaultInterstitialLayout() {
        String value = super.getDefaultInterstitialLayout();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getCardAppInstallLayout().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Primary action reads the cast bar card's connected subtitle.
     */
    @Override
    public String getPrimaryAction() {
        String value = super.getPrimaryAction();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getConnectedSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Version comes from the cast bar card's playing subtitle, with the superclass version as the
     * fallback.
     */
    @Override
    public String getVersion() {
        String value = super.getVersion();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getPlayingSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Secondary action is overlaid from the cast bar card's no-device-available title.
     */
    @Override
    public String getSecondaryAction() {
        String value = super.getSecondaryAction();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getNoDeviceAvailableTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Notice reads the cast icon card's no-devices title.
     */
    @Override
    public String getNotice() {
        String value = super.getNotice();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIconCardConfig().getNoDevicesTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Platform name comes from the app install card's failure confirm action label.
     */
    @Override
    public String getPlatformName() {
        String value = super.getPlatformName();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getFailureConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Confirmation keypad title reads the app install card's field of the same name. The
     * superclass title is the fallback.
     */
    @Override
    public String getConfirmationKeypadTitle() {
        String value = super.getConfirmationKeypadTitle();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getConfirmationKeypadTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * App install success title is read from the app install card's success title.
     */
    @Override
    public String getAppInstallSuccessTitle() {
        String value = super.getAppInstallSuccessTitle();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getSuccessTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Launch app store title comes from the app install card's matching field.
     */
    @Override
    public String getLaunchAppStoreTitle() {
        String value = super.getLaunchAppStoreTitle();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getLaunchAppStoreTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Tap-to-TV text reads the finding card's finding-device title.
     */
    @Override
    public String getTapToTvText() {
        String value = super.getTapToTvText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getFindingCardConfig().getCardFindingDeviceTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Finding-device confirm label comes from the finding card's confirm action label, with the
     * superclass label as the fallback.
     */
    @Override
    public String getFindingDeviceConfirmActionLabel() {
        String value = super.getFindingDeviceConfirmActionLabel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getFindingCardConfig().getCardFindingDeviceConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Countdown text is overlaid from the app install card's retry action label.
     */
    @Override
    public String getCountdownText() {
        String value = super.getCountdownText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getRetryActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Template name reads the cast icon card's help title.
     */
    @Override
    public String getTemplateName() {
        String value = super.getTemplateName();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIconCardConfig().getHelpTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Language comes from the cast bar card's connecting title. When loadUiConfig returns null,
     * the superclass language is returned unchanged.
     */
    @Override
    public String getLanguage() {
        String value = super.getLanguage();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getConnectingTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Select-device text reads the smart play card's notification title.
     */
    @Override
    public String getSelectDeviceText() {
        String value = super.getSelectDeviceText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartPlayCardConfig().getNotificationTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Not-connected multiple-device subtitle comes from the cast bar card's field of the same
     * name.
     */
    @Override
    public String getNotConnectedMultipleDeviceSubTitle() {
        String value = super.getNotConnectedMultipleDeviceSubTitle();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getNotConnectedMultipleDeviceSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Retry label reads the cast bar card's not-connected, single-device subtitle.
     */
    @Override
    public String getRetryLabel() {
        String value = super.getRetryLabel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getNotConnectedSingleDeviceSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Session token is overlaid from the app install card's confirmation title, with the
     * superclass token as the fallback.
     */
    @Override
    public String getSessionToken() {
        String value = super.getSessionToken();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getConfirmationTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Region reads the cast bar card's connected title.
     */
    @Override
    public String getRegion() {
        String value = super.getRegion();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getConnectedTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Unlike the CardLayout getters, the pairing card's layout type is returned here as a raw
     * String through getValueOrDefault. It is not parsed with ofType, so there is no
     * IllegalArgumentException path.
     */
    @Override
    public String getPositionMode() {
        String value = super.getPositionMode();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getPairingCardConfig().getLayoutType().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Sync token comes from the app install card's prompt confirm action label.
     */
    @Override
    public String getSyncToken() {
        String value = super.getSyncToken();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getPromptConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Locale reads the guided app install card's confirm action label, with the superclass locale
     * as the fallback.
     */
    @Override
    public String getLocale() {
        String value = super.getLocale();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getGuidedAppInstallCardConfig().getConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Guided app install title is taken from the guided app install card's title.
     */
    @Override
    public String getGuidedAppInstallTitle() {
        String value = super.getGuidedAppInstallTitle();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getGuidedAppInstallCardConfig().getTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Single-device finding text comes from the finding card's single-device field.
     * getFindingDevicesText covers the multiple-device case.
     */
    @Override
    public String getFindingDeviceText() {
        String value = super.getFindingDeviceText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getFindingCardConfig().getSingleDevice().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Key reads the app install card's failure title.
     */
    @Override
    public String getKey() {
        String value = super.getKey();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getFailureTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Footer text comes from the cast icon card's no-devices subtitle.
     */
    @Override
    public String getFooterText() {
        String value = super.getFooterText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIconCardConfig().getNoDevicesSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Footer link is overlaid from the cast introduction card's confirm action label.
     */
    @Override
    public String getFooterLink() {
        String value = super.getFooterLink();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIntroductionCardConfig().getConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Multiple-device finding text reads the finding card's multiple-device field, pairing with
     * getFindingDeviceText.
     */
    @Override
    public String getFindingDevicesText() {
        String value = super.getFindingDevicesText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getFindingCardConfig().getMultipleDevice().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Device label comes from the cast introduction card's title.
     */
    @Override
    public String getDeviceLabel() {
        String value = super.getDeviceLabel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIntroductionCardConfig().getTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Cancel label reads the device status card's disconnect button text through the getter named
     * getnDisconnectButtonText.
     */
    @Override
    public String getCancelLabel() {
        String value = super.getCancelLabel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getnDisconnectButtonText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Pairing hint is taken from the app install card's prompt title.
     */
    @Override
    public String getPairingHint() {
        String value = super.getPairingHint();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getPromptTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Subtitle2 reads the app install card's install-not-started text, with the superclass value
     * as the fallback.
     */
    @Override
    public String getSubtitle2() {
        String value = super.getSubtitle2();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getInstallNotStartedText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Cast prompt text comes from the smart play card's notification subtitle.
     */
    @Override
    public String getCastPromptText() {
        String value = super.getCastPromptText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartPlayCardConfig().getNotificationSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Prompt format reads the smart install card's confirm action label.
     */
    @Override
    public String getPromptFormat() {
        String value = super.getPromptFormat();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Button label is overlaid from the app install card's failure subtitle.
     */
    @Override
    public String getButtonLabel() {
        String value = super.getButtonLabel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getFailureSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Pin label reads the cast bar card's connecting subtitle.
     */
    @Override
    public String getPinLabel() {
        String value = super.getPinLabel();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getConnectingSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Error message comes from the device status card's cancel button text.
     */
    @Override
    public String getErrorMessage() {
        String value = super.getErrorMessage();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getCancelButtonText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Error title reads the cast bar card's no-device-available subtitle.
     */
    @Override
    public String getErrorTitle() {
        String value = super.getErrorTitle();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getNoDeviceAvailableSubTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Terms text is taken from the device status card's installing text.
     */
    @Override
    public String getTermsText() {
        String value = super.getTermsText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getDeviceStatusCardConfig().getInstallingText().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Help text reads the manual app install card's title.
     */
    @Override
    public String getHelpText() {
        String value = super.getHelpText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getManualAppInstallCardConfig().getTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Separator comes from the manual app install card's confirm action label.
     */
    @Override
    public String getSeparator() {
        String value = super.getSeparator();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getManualAppInstallCardConfig().getConfirmActionLabel().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Icon URL reads the cast bar card's play action button type for live content, as a String
     * fallback chain.
     */
    @Override
    public String getIconUrl() {
        String value = super.getIconUrl();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getPlayActionButtonTypeForLiveContent().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Logo URL is overlaid from the app install card's prompt subtitle.
     */
    @Override
    public String getLogoUrl() {
        String value = super.getLogoUrl();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getAppInstallCardConfig().getPromptSubtitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Searching text reads the finding card's finding-device subtitle.
     */
    @Override
    public String getSearchingText() {
        String value = super.getSearchingText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getFindingCardConfig().getCardFindingDeviceSubtitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * The superclass CharSequence is converted with toString() to serve as the String fallback for
     * the smart install card's multi-device title. When the cloud config is present, the
     * superclass value must therefore be non-null, since toString() runs before the lookup.
     */
    @Override
    public CharSequence getSubtext() {
        CharSequence value = super.getSubtext();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getMultiDeviceTitle().getValueOrDefault(value.toString());
        }
        return value;

    }

    /**
     * Same toString() fallback conversion as getSubtext, here for the smart install card's
     * multi-device subtitle.
     */
    @Override
    public CharSequence getTitleText() {
        CharSequence value = super.getTitleText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getMultiDeviceSubtitle().getValueOrDefault(value.toString());
        }
        return value;

    }

    /**
     * Description reads the smart install card's subtitle. The CharSequence fallback is passed as
     * a String.
     */
    @Override
    public CharSequence getDescription() {
        CharSequence value = super.getDescription();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getSmartInstallCardConfig().getSubtitle().getValueOrDefault(value.toString());
        }
        return value;

    }

    /**
     * Headline comes from the cast introduction card's subtitle, with the same
     * CharSequence-to-String fallback conversion.
     */
    @Override
    public CharSequence getHeadline() {
        CharSequence value = super.getHeadline();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIntroductionCardConfig().getSubtitle().getValueOrDefault(value.toString());
        }
        return value;

    }

    /**
     * Path reads the cast icon card's text line.
     */
    @Override
    public String getPath() {
        String value = super.getPath();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastIconCardConfig().getTextLine().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Badge text is overlaid from the cast bar card's not-connected, single-device title.
     */
    @Override
    public String getBadgeText() {
        String value = super.getBadgeText();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().getNotConnectedSingleDeviceTitle().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * The key is passed to both lookups: the superclass localized string and the guided app
     * install card's getRemoteImageUrl(key). The cloud value is therefore chosen per key, and the
     * superclass result for the same key is its fallback.
     */
    @Override
    public String getLocalizedString(String key) {
        String value = super.getLocalizedString(key);

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getGuidedAppInstallCardConfig().getRemoteImageUrl(key).getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Boolean getters follow the same pattern, mostly reading UIFlowConfig. Here it is the cast
     * bar flow's show-only-non-Chromecast-devices flag. Example: if the superclass gives false and
     * the config is not ready, false is returned.
     */
    @Override
    public boolean isLandscape() {
        boolean value = super.isLandscape();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastBarFlowConfig().getShowOnlyNonChromeCastDevices().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart play flow's invoke-play-on-local-device flag, with the superclass boolean as
     * the fallback.
     */
    @Override
    public boolean isSmartPlayInvokePlayOnLocalDevice() {
        boolean value = super.isSmartPlayInvokePlayOnLocalDevice();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartPlayFlowConfig().invokePlayOnLocalDevice().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the deep link flow's show-device-selection flag.
     */
    @Override
    public boolean isShowDeviceSelectionCardOnDeepLink() {
        boolean value = super.isShowDeviceSelectionCardOnDeepLink();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getDeepLinkFlowConfig().showDeviceSelection().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the switch video flow's show-on-smart-play flag.
     */
    @Override
    public boolean isShowSwitchVideoCard() {
        boolean value = super.isShowSwitchVideoCard();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSwitchVideoFlowConfig().showOnSmartPlay().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the help flow's show-first-time-on-cast-icon flag, falling back to the superclass
     * value.
     */
    @Override
    public boolean isShowFirstTimeUserHelpCard() {
        boolean value = super.isShowFirstTimeUserHelpCard();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getHelpFlowConfig().showFirstTimeOnCastIcon().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart notification flow's show-device-selection flag, which mirrors the deep link
     * variant above.
     */
    @Override
    public boolean isShowDeviceSelectionCardOnSmartNotification() {
        boolean value = super.isShowDeviceSelectionCardOnSmartNotification();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartNotificationFlowConfig().showDeviceSelection().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Animation flag comes from the cast icon flow's enable setting.
     */
    @Override
    public boolean isAnimationEnabled() {
        boolean value = super.isAnimationEnabled();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIconFlowConfig().enable().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart play flow's repeat-until-user-selects-device flag.
     */
    @Override
    public boolean isRepeatSmartPlayUntilUserSelectsDevice() {
        boolean value = super.isRepeatSmartPlayUntilUserSelectsDevice();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartPlayFlowConfig().repeatUntilUserSelectsDevice().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Sync flag is read from the cast bar flow's no-device-available state visibility.
     */
    @Override
    public boolean isSyncEnabled() {
        boolean value = super.isSyncEnabled();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastBarFlowConfig().getNoDeviceAvailableStateVisibility().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Overlay flag comes from the cast bar flow's connecting state visibility.
     */
    @Override
    public boolean isOverlay() {
        boolean value = super.isOverlay();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastBarFlowConfig().getConnectingStateVisibility().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Auto-play reads the mini cast controller flow's mini device selection enable flag.
     */
    @Override
    public boolean isAutoPlay() {
        boolean value = super.isAutoPlay();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getMiniCastControllerFlowConfig().enableMiniDeviceSelection().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Debug mode reads the mini cast controller flow's mini player enable flag.
     */
    @Override
    public boolean isDebugMode() {
        boolean value = super.isDebugMode();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getMiniCastControllerFlowConfig().enableMiniPlayer().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * This boolean comes from UICardConfig, not UIFlowConfig: the cast bar card's
     * progress-bar-at-top flag.
     */
    @Override
    public boolean isCastStarted() {
        boolean value = super.isCastStarted();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().showProgressBarAtTop().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast bar flow's not-connected state visibility.
     */
    @Override
    public boolean isPrimaryEnabled() {
        boolean value = super.isPrimaryEnabled();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastBarFlowConfig().getNotConnectedStateVisibility().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast bar flow's playing state visibility, with the superclass value as the
     * fallback.
     */
    @Override
    public boolean isTracking() {
        boolean value = super.isTracking();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastBarFlowConfig().getPlayingStateVisibility().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Tap flag comes from the smart install flow's show-all-uninstalled setting.
     */
    @Override
    public boolean isTapEnabled() {
        boolean value = super.isTapEnabled();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartInstallFlowConfig().showAllUninstalled().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Fullscreen reads the cast icon flow's should-show-help flag.
     */
    @Override
    public boolean isFullscreen() {
        boolean value = super.isFullscreen();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIconFlowConfig().shouldShowHelp().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast icon flow's should-show-on-no-available-devices flag.
     */
    @Override
    public boolean isSkipIntro() {
        boolean value = super.isSkipIntro();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIconFlowConfig().shouldShowOnNoAvailableDevices().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast icon flow's fast cast flag.
     */
    @Override
    public boolean isExtended() {
        boolean value = super.isExtended();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIconFlowConfig().fastCast().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * This one also reads UICardConfig: the cast bar card's flag for disabling the play/pause
     * button on live content.
     */
    @Override
    public boolean isCastAllowed() {
        boolean value = super.isCastAllowed();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getCastBarCardConfig().disablePlayPauseButtonForLiveContent().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the disconnect flow's play-on-phone flag.
     */
    @Override
    public boolean isPlayOnPhoneOnDisconnect() {
        boolean value = super.isPlayOnPhoneOnDisconnect();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getDisconnectFlowConfig().playOnPhone().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast icon flow's should-show-help-on-available-devices flag.
     */
    @Override
    public boolean isSecure() {
        boolean value = super.isSecure();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIconFlowConfig().shouldShowHelpOnAvailableDevices().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast bar flow's connected state visibility.
     */
    @Override
    public boolean isOffline() {
        boolean value = super.isOffline();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastBarFlowConfig().getConnectedStateVisibility().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast introduction flow's enable flag, with the superclass boolean as the fallback.
     */
    @Override
    public boolean isDiagnosticsEnabled() {
        boolean value = super.isDiagnosticsEnabled();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIntroductionFlowConfig().enable().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart play flow's persist-smart-play-count-across-sessions flag.
     */
    @Override
    public boolean isPersistSmartPlayAcrossSessions() {
        boolean value = super.isPersistSmartPlayAcrossSessions();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartPlayFlowConfig().persistSmartPlayCountAcrossSessions().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart play flow's enable flag.
     */
    @Override
    public boolean isRemoteEnabled() {
        boolean value = super.isRemoteEnabled();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartPlayFlowConfig().enable().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart help flow's reset-smart-play flag.
     */
    @Override
    public boolean isAutoConnect() {
        boolean value = super.isAutoConnect();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartHelpFlowConfig().getResetSmartPlay().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart install flow's include-unpaired-devices flag.
     */
    @Override
    public boolean isSupported() {
        boolean value = super.isSupported();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartInstallFlowConfig().getIncludeUnpairedDevices().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart install flow's enable flag.
     */
    @Override
    public boolean isVerbose() {
        boolean value = super.isVerbose();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartInstallFlowConfig().enable().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads UICardConfig's mini cast controller card progress-bar-at-top flag rather than a flow
     * setting.
     */
    @Override
    public boolean isHdr() {
        boolean value = super.isHdr();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getMiniCastControllerCardConfig().showProgressBarAtTop().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Int getters pass the superclass int as the fallback. Here the source is the smart help
     * flow's minimum gap in hours. Example: if the superclass gives 3 and loadUiConfig returns
     * null, 3 is returned.
     */
    @Override
    public int getMaxRetries() {
        int value = super.getMaxRetries();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartHelpFlowConfig().getMinimumGapInHours().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the cast introduction flow's minimum gap in days.
     */
    @Override
    public int getTimeoutSeconds() {
        int value = super.getTimeoutSeconds();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getCastIntroductionFlowConfig().getMinimumGapInDays().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the automatic device selection flow's minimum wait in seconds since discovery started.
     */
    @Override
    public int getRetryCount() {
        int value = super.getRetryCount();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getAutomaticDeviceSelectionFlowConfig().getMinimumWaitTimeInSecondsSinceDiscoveryStarted().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart install flow's minimum gap in days, with the superclass int as the fallback.
     */
    @Override
    public int getPollIntervalSeconds() {
        int value = super.getPollIntervalSeconds();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartInstallFlowConfig().getMinimumGapInDays().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * Reads the smart play flow's smart play card frequency.
     */
    @Override
    public int getSmartPlayCardFrequency3() {
        int value = super.getSmartPlayCardFrequency3();

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartPlayFlowConfig().getSmartPlayCardFrequency().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * The only override that does not use UIConfig. It asks the ConfigManager for the screen
     * device config under the Chromecast device type's config key.
     */
    @Override
    public LayoutsConfig.ChromecastSyncType getSyncType() {
        LayoutsConfig.ChromecastSyncType value = super.getSyncType();

        ScreenDeviceConfig config = null;

        // Any Exception from this lookup, not only ConfigDBException, is logged as an error and
        // leaves config null, so the superclass sync type is kept.
        try {
            String subType = DeviceType.CHROMECAST.configKey;
            config = configManager.getScreenDeviceConfig(subType);
        } catch (Exception e) {
            Logger.e(TAG, "Screen Device Config unavailable");
        }

        // The sync method is parsed only when the device config reports one. Otherwise the
        // superclass value stands.
        if (null != config && config.hasSyncMethod()) {
            try {
                // If ofType rejects the sync method string, the error is logged and value keeps
                // the superclass sync type.
                value = LayoutsConfig.ChromecastSyncType.ofType(config.getSyncMethod());
            } catch (IllegalArgumentException error) {
                Logger.e(TAG, "getChromecastSyncType(): " + error);
            }
        }
        return value;

    }

    /**
     * The key reaches only the superclass call. The cloud branch reads the smart install flow's
     * guided JSON through a getter that takes no key, so only the fallback varies with key.
     */
    @Override
    public JSONObject getDeviceConfig(String key) {
        JSONObject value = super.getDeviceConfig(key);

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getSmartInstallFlowConfig().getGuided().getValueOrDefault(value);
        }
        return value;

    }

    /**
     * The key is passed to both the superclass and the guided app install card's getInstructions,
     * so the cloud value is chosen per key.
     */
    @Override
    public JSONObject getAppConfig(String key) {
        JSONObject value = super.getAppConfig(key);

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUICardConfig().getGuidedAppInstallCardConfig().getInstructions(key).getValueOrDefault(value);
        }
        return value;

    }

    /**
     * As with getDeviceConfig, the key shapes only the fallback. The cloud branch reads the guided
     * app install flow's guided app install object, whatever the key.
     */
    @Override
    public JSONObject getSessionConfig(String key) {
        JSONObject value = super.getSessionConfig(key);

        UIConfig uiConfig = loadUiConfig();
        if (null != uiConfig) {
            value = uiConfig.getUIFlowConfig().getGuidedAppInstallFlowConfig().getGuidedAppInstall().getValueOrDefault(value);
        }
        return value;

    }

}
