/*
 * Starts the MRAID ad library as one ad SDK initializer. It copies the app name, package and
 * version from the app-level configuration into an AppInfo, then passes that, the held context and
 * a StatusHandler wrapping the caller's callback to MraidAds.initialize.
 */
package app.mraid

import android.content.Context
import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import app.watch.viewmodel.StatusHandler
import app.webbridge.AppInfo as AppInfo2
import app.webview5.MraidAds

internal class MraidInitializer(
    private val context: Context
) : AdSdkInitializerContract {

    /**
     * The callback is never called here directly; it reaches the library only wrapped in the
     * StatusHandler.
     */
    override fun initialize(
        configuration: AppAdSdkInitializationConfig,
        adSdkConfig: InitializationConfig,
        callback: AdSdkInitializationCallback,
    ) {
        val appInfo = AppInfo2(
            appName = configuration.appName,
            appPackageName = configuration.appPackageName,
            appVersion = configuration.appVersion
        )
        MraidAds.initialize(appInfo, context, StatusHandler(callback, 1))
    }
}
