package tv.belsario.repackaged;

import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ui.UIConfig;
import tv.belsario.utils.Logger;

/**
 * {@link SmartPlayConfig} that overrides its delegate's values with those set in the UI config.
 */
public final class LegacyCloudUiConfigSource extends DelegatingLayoutsConfig {

  private static final String TAG = "LegacyCloudUiConfigSource";

  private final ConfigManager configManager;

  public LegacyCloudUiConfigSource(SmartPlayConfig delegate, ConfigManager configManager) {
    super(delegate);
    this.configManager = configManager;
  }

  /**
   * Returns null while the config database is not ready; callers then fall back to the delegate
   * value.
   */
  private UIConfig getUiConfig() {
    UIConfig uiConfig;
    try {
      uiConfig = configManager.getUIConfig();
    } catch (ConfigDBException ex) {
      uiConfig = null;
      Logger.w(TAG, "UI Config not ready");
    }
    return uiConfig;
  }

  /**
   * whether to show the first time user help card
   * @return true to show the card; false to not show it
   */
  @Override
  public boolean isShowFirstTimeUserHelpCard() {
    boolean shouldShowFirstTimeUserHelpCard = super.isShowFirstTimeUserHelpCard();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldShowFirstTimeUserHelp()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldShowFirstTimeUserHelpCard = uiConfig.shouldShowFirstTimeUserHelpCard();
      }
    }

    return shouldShowFirstTimeUserHelpCard;
  }

  // Frequency of How often to show Smart Play Cards
  @Override
  public int getSmartPlayCardFrequency3() {
    // An int override applies as given, with no range check here.
    int smartPlayCardFrequency = super.getSmartPlayCardFrequency3();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasSmartPlayCardFrequency()) {
        // Allow overriding of default config only if UI Config has this value set
        smartPlayCardFrequency = uiConfig.getSmartPlayCardFrequency();
      }
    }

    return smartPlayCardFrequency;
  }

  /**
   * Whether to show Video Switch card
   * @return true to show the card; false to hide it
   */
  @Override
  public boolean isShowSwitchVideoCard() {
    boolean shouldShowSwitchVideoCard = super.isShowSwitchVideoCard();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldShowSwitchVideoCard()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldShowSwitchVideoCard = uiConfig.shouldShowSwitchVideoCard();
      }
    }

    return shouldShowSwitchVideoCard;
  }

  /**
   * Whether smart play should invoke play on the local device
   * @return true if yes; false otherwise
   */
  @Override
  public boolean isSmartPlayInvokePlayOnLocalDevice() {
    boolean shouldSmartPlayInvokePlayOnLocalDevice = super.isSmartPlayInvokePlayOnLocalDevice();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldSmartPlayInvokePlayOnLocalDevice()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldSmartPlayInvokePlayOnLocalDevice = uiConfig.shouldSmartPlayInvokePlayOnLocalDevice();
      }
    }

    return shouldSmartPlayInvokePlayOnLocalDevice;
  }

  /**
   * Whether to play on phone on disconnect
   * @return true if yes; false otherwise
   */
  @Override
  public boolean isPlayOnPhoneOnDisconnect() {
    boolean shouldPlayOnPhoneOnDisconnect = super.isPlayOnPhoneOnDisconnect();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldPlayOnPhoneOnDisconnect()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldPlayOnPhoneOnDisconnect = uiConfig.shouldPlayOnPhoneOnDisconnect();
      }
    }

    return shouldPlayOnPhoneOnDisconnect;
  }

  /**
   * Whether to show device selection card when a deep link is triggered
   * @return true to show the card; false to hide it
   */
  @Override
  public boolean isShowDeviceSelectionCardOnDeepLink() {
    boolean shouldShowDeviceSelectionCardOnDeepLink = super.isShowDeviceSelectionCardOnDeepLink();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldShowDeviceSelectionCardOnDeepLink()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldShowDeviceSelectionCardOnDeepLink = uiConfig.shouldShowDeviceSelectionCardOnDeepLink();
      }
    }

    return shouldShowDeviceSelectionCardOnDeepLink;
  }

  /**
   * Default Sync Reconnect behavior
   * @return true to allow reconnect; false to block it
   */
  @Override
  public boolean isSyncReconnect() {
    boolean shouldSyncReconnect = super.isSyncReconnect();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldSyncReconnect()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldSyncReconnect = uiConfig.shouldSyncReconnect();
      }
    }

    return shouldSyncReconnect;
  }

  @Override
  public boolean isRepeatSmartPlayUntilUserSelectsDevice() {
    boolean shouldRepeatSmartPlayUntilUserSelectsDevice = super.isRepeatSmartPlayUntilUserSelectsDevice();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldRepeatSmartPlayUntilUserSelectsDevice()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldRepeatSmartPlayUntilUserSelectsDevice = uiConfig.shouldRepeatSmartPlayUntilUserSelectsDevice();
      }
    }
    return shouldRepeatSmartPlayUntilUserSelectsDevice;
  }

  @Override
  public boolean isPersistSmartPlayAcrossSessions() {
    boolean shouldPersistSmartPlayAcrossSessions = super.isPersistSmartPlayAcrossSessions();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldPersistSmartPlayAcrossSessions()) {
        // Allow overriding of default config only if UI Config has this value set
        shouldPersistSmartPlayAcrossSessions = uiConfig.shouldPersistSmartPlayAcrossSessions();
      }
    }
    return shouldPersistSmartPlayAcrossSessions;
  }

  @Override
  public boolean isShowDeviceSelectionCardOnSmartNotification() {
    boolean showDeviceSelectionCardOnSmartNotification = super.isShowDeviceSelectionCardOnSmartNotification();

    UIConfig uiConfig = getUiConfig();
    if (uiConfig != null) {
      if (uiConfig.hasShouldShowDeviceSelectionCardOnSmartNotification()) {
        // Allow overriding of default config only if UI Config has this value set
        showDeviceSelectionCardOnSmartNotification = uiConfig.shouldShowDeviceSelectionCardOnSmartNotification();
      }
    }

    return showDeviceSelectionCardOnSmartNotification;
  }


}
