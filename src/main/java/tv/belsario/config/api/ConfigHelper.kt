/*
 * Tells whether the target app configured for a screen type is a receiver with applets. This holds
 * when the screen config's target app id equals a fixed id or its type is RECEIVER_WITH_APPLETS.
 * The result is false when no config exists for the screen type or when ConfigDBException is
 * thrown; that exception is logged.
 */
package tv.belsario.config.api

import tv.belsario.utils.Logger

class ConfigHelper {
    companion object {
        fun isTargetAppReceiverWithApplets(screenType: String) : Boolean {
            var isTargetAppWithApplets: Boolean = false
            try {
                val screenConfig: ScreenDeviceConfig? = ConfigManager.getInstance().getScreenDeviceConfig(screenType)

                screenConfig?.let {
                    if (screenConfig.mTargetAppId.equals("vzb0000000") ||
                        screenConfig.mTargetAppType.equals(TargetAppType.RECEIVER_WITH_APPLETS)) {
                        isTargetAppWithApplets = true
                    }
                }
            }
            catch (e: ConfigDBException) {
                Logger.e("ConfigHelper", "Config not fetched yet? $e")
            }
            return isTargetAppWithApplets
        }
    }
}
