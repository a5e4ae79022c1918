/*
 * Applies the do-not-sell choice from the app config to the AppLovin SDK, then signals completion
 * through the callback.
 */
package app.privacy

import android.content.Context

import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract

import app.init.config.AppAdSdkInitializationConfig
import app.init.config.ApplovinInitConfig
import app.init.config.InitializationConfig

import com.applovin.sdk.AppLovinPrivacySettings

class PrivacySettingsUpdater(val context: Context) : AdSdkInitializerContract {
    override fun applyPrivacyConfig(config: AppAdSdkInitializationConfig, initConfig: InitializationConfig, callback: AdSdkInitializationCallback) {
        // The cast throws if initConfig is not an ApplovinInitConfig, in which case neither the
        // privacy flag nor the callback runs.
        val internalConfig = initConfig as ApplovinInitConfig
        AppLovinPrivacySettings.setDoNotSell(config.doNotSell, this.context)
        callback.invoke()
    }
}
