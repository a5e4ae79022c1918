/*
 * Resolves UI settings by preferring the cloud UIConfig from ConfigManager when it exists and has
 * the field set, and otherwise falling back to the LayoutsConfig from LayoutManager. Each boolean
 * and frequency getter follows the same has-then-get check on the cloud config.
 * getChromecastSyncType2 reads the Chromecast ScreenDeviceConfig instead. The wrapper keeps no
 * state beyond its lazily created singleton, so each call queries the sources again.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.ui.UIConfig;
import tv.belsario.utils.Logger;

/**
 * This class takes data from multiple sources (cloud and application config)
 * and tries to encapsulate the logic of what source takes priority over others.
 * 
 * @see LayoutsConfig
 */
public class LayoutsConfigWrapper {
    
    private static final String logTag = "LayoutsConfigWrapper";

    /**
     * Lazily created singleton. The field is volatile, so the fully built wrapper is safely
     * published to all threads.
     */
    private static volatile LayoutsConfigWrapper instance;
    /**
     * Monitor for the second null check, so concurrent first calls build only one instance.
     */
    private static final Object lock = new Object();
    
    /**
     * Singleton accessor
     */
    public static LayoutsConfigWrapper getInstance() {
        
        // Double-checked locking. The unlocked check avoids synchronizing once the instance
        // exists, and the locked check stops two racing threads from both constructing it.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LayoutsConfigWrapper();
                }
            }
        }

        return instance;
    }
    
    /**
     * Retrieve the cloud config.
     * 
     * @return The cloud config or null on error.
     */
    private UIConfig getUiConfig() {
        
        UIConfig uiConfig;
        try {
            uiConfig = ConfigManager.getInstance().getUIConfig();
        } catch (ConfigDBException e) {
            uiConfig = null;
            Logger.w(logTag, "UI cloud config not available");
        }
        
        return uiConfig;
    }
    
    /**
     * Uses the sync method from the Chromecast device config when that config exists and has one.
     * If ofType throws IllegalArgumentException, the error is logged and the LayoutsConfig value
     * is used instead.
     */
    public LayoutsConfig.ChromecastSyncType getChromecastSyncType2() {
        ScreenDeviceConfig screenDeviceConfig = DeviceType.getByKey(DeviceType.CHROMECAST.configKey).getConfig();
        if (screenDeviceConfig != null && screenDeviceConfig.hasSyncMethod()) {
            try {
                String syncMethod = screenDeviceConfig.getSyncMethod();
                return LayoutsConfig.ChromecastSyncType.ofType(syncMethod);
            } catch (IllegalArgumentException e) {
                Logger.e(logTag, "getChromecastSyncType(): " + e);
            }
        }
        return LayoutManager.getLayoutsConfig().getChromecastSyncType();
    }
    
    public int getSmartPlayCardFrequency2() {
        
        // getUiConfig() runs up to three times here, each a fresh ConfigManager lookup. The cloud
        // value wins only when the config exists and has the field, so a config without a
        // frequency falls through to the local value.
        if ((getUiConfig() != null) && getUiConfig().hasSmartPlayCardFrequency())  {
            return getUiConfig().getSmartPlayCardFrequency();
        } else {
            return LayoutManager.getLayoutsConfig().getSmartPlayCardFrequency();
        }
    }
    
    public boolean shouldPersistSmartPlayAcrossSessions2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldPersistSmartPlayAcrossSessions())  {
            return getUiConfig().shouldPersistSmartPlayAcrossSessions();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldPersistSmartPlayAcrossSessions();
        }
    }
    
    public boolean shouldPlayOnPhoneOnDisconnect2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldPlayOnPhoneOnDisconnect())  {
            return getUiConfig().shouldPlayOnPhoneOnDisconnect();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldPlayOnPhoneOnDisconnect();
        }
    }

    public boolean shouldRepeatSmartPlayUntilUserSelectsDevice2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldRepeatSmartPlayUntilUserSelectsDevice())  {
            return getUiConfig().shouldRepeatSmartPlayUntilUserSelectsDevice();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldRepeatSmartPlayUntilUserSelectsDevice();
        }
    }
    
    public boolean shouldShowDeviceSelectionCardOnDeepLink2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldShowDeviceSelectionCardOnDeepLink())  {
            return getUiConfig().shouldShowDeviceSelectionCardOnDeepLink();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldShowDeviceSelectionCardOnDeepLink();
        }
    }
    
    public boolean shouldShowDeviceSelectionCardOnSmartNotification2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldShowDeviceSelectionCardOnSmartNotification())  {
            return getUiConfig().shouldShowDeviceSelectionCardOnSmartNotification();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldShowDeviceSelectionCardOnSmartNotification();
        }
    }
    
    public boolean shouldShowFirstTimeUserHelp() {
        // Same precedence as the others, except that the has-check and the getter on UIConfig use
        // different names.
        if ((getUiConfig() != null) && getUiConfig().hasShouldShowFirstTimeUserHelp())  {
            return getUiConfig().shouldShowFirstTimeUserHelpCard();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldShowFirstTimeUserHelpCard();
        }
    }

    public boolean shouldShowSwitchVideoCard2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldShowSwitchVideoCard())  {
            return getUiConfig().shouldShowSwitchVideoCard();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldShowSwitchVideoCard();
        }
    }
    
    public boolean shouldShowTroubleshootingCards2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldShowTroubleshootingCards())  {
            return getUiConfig().shouldShowTroubleshootingCards();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldShowTroubleshootingCards();
        }
    }
    
    public boolean shouldSmartPlayInvokePlayOnLocalDevice2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldSmartPlayInvokePlayOnLocalDevice())  {
            return getUiConfig().shouldSmartPlayInvokePlayOnLocalDevice();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldSmartPlayInvokePlayOnLocalDevice();
        }
    }
    
    public boolean shouldSyncReconnect2() {
        
        if ((getUiConfig() != null) && getUiConfig().hasShouldSyncReconnect())  {
            return getUiConfig().shouldSyncReconnect();
        } else {
            return LayoutManager.getLayoutsConfig().isShouldSyncReconnect();
        }
    }
}
