/*
 * Answers each overridden smart-play setting by reading the matching value from the wrapped
 * LayoutsConfig on every call instead of copying it at construction. defaultConfig is handed to
 * DelegatingLayoutsConfig, and only the settings overridden here come from layoutsConfig.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

/**
 * Adapter exposing the values of a LayoutsConfig.
 */
public final class LayoutConfigAdapter extends DelegatingLayoutsConfig {
    /**
     * This must not be null, because every getter below dereferences it without a check.
     */
    private final LayoutsConfig layoutsConfig;

    public LayoutConfigAdapter(SmartPlayConfig defaultConfig, LayoutsConfig layoutsConfig) {
        super(defaultConfig);
        this.layoutsConfig = layoutsConfig;
    }

    @Override
    public boolean isPersistSmartPlayAcrossSessions() {
        return layoutsConfig.isShouldPersistSmartPlayAcrossSessions();
    }

    @Override
    public boolean isRepeatSmartPlayUntilUserSelectsDevice() {
        return layoutsConfig.isShouldRepeatSmartPlayUntilUserSelectsDevice();
    }

    @Override
    public boolean isShowDeviceSelectionCardOnSmartNotification() {
        return layoutsConfig.isShouldShowDeviceSelectionCardOnSmartNotification();
    }

    @Override
    public boolean isShowFirstTimeUserHelpCard() {
        return layoutsConfig.isShouldShowFirstTimeUserHelpCard();
    }

    /**
     * Returns the layout's card frequency unchanged, with no range check or default applied here.
     */
    @Override
    public int getSmartPlayCardFrequency3() {
        return layoutsConfig.getSmartPlayCardFrequency();
    }

    @Override
    public boolean isShowSwitchVideoCard() {
        return layoutsConfig.isShouldShowSwitchVideoCard();
    }

    @Override
    public boolean isSmartPlayInvokePlayOnLocalDevice() {
        return layoutsConfig.isShouldSmartPlayInvokePlayOnLocalDevice();
    }

    @Override
    public boolean isPlayOnPhoneOnDisconnect() {
        return layoutsConfig.isShouldPlayOnPhoneOnDisconnect();
    }

    /**
     * The Chromecast sync type is passed through as it is, so a null from the layout reaches the
     * caller as null.
     */
    @Override
    public LayoutsConfig.ChromecastSyncType getSyncType() {
        return layoutsConfig.getChromecastSyncType();
    }

    @Override
    public boolean isShowDeviceSelectionCardOnDeepLink() {
        return layoutsConfig.isShouldShowDeviceSelectionCardOnDeepLink();
    }

    @Override
    public boolean isSyncReconnect() {
        return layoutsConfig.isShouldSyncReconnect();
    }
}
