/*
 * Configures the Meta ad SDK's data-processing options from the app's do-not-sell flag, then
 * reports completion through the callback. A set flag sends the limited-data-use option with two
 * zero arguments, and an unset flag sends an empty option array.
 */
package app.ads.privacy

import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import app.init.config.MetaInitConfig
import com.facebook.ads.AdSettings

class AdPrivacyInitializer : AdSdkInitializerContract {

    override fun applyPrivacyConfig(
        appConfig: AppAdSdkInitializationConfig,
        initConfig: InitializationConfig,
        callback: AdSdkInitializationCallback,
    ) {

        // The cast throws ClassCastException if any InitializationConfig other than MetaInitConfig
        // is passed.
        val adSdkConfig = initConfig as MetaInitConfig

        if (appConfig.doNotSell) {

            AdSettings.setDataProcessingOptions(/* p0 = */ limitedDataUseOptions,
                /* p1 = */ 0,
                /* p2 = */ 0,
            )
        } else {

            AdSettings.setDataProcessingOptions(
                /* p0 = */
                arrayOf<String>(),
            )
        }

        // Runs after either branch, so the caller is notified whichever options were applied.
        callback.invoke()
    }

    companion object {

        private val limitedDataUseOptions = arrayOf("LDU")
    }
}
