/*
 * Configures the ad SDK's shared singletons from the app config and then reports completion.
 * initialize stores the application, keys and current activity in session objects. It starts
 * session setup, advertising-id fetching and device-info loading as coroutines in the SDK scope,
 * fills the default app description used by ad requests, and turns on test mode and logging in
 * debug builds. The callback is invoked at the end without waiting for the launched coroutines.
 */
package ads.init

import android.app.Activity
import android.app.Application
import android.content.Context
import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.InitializationConfig
import app.init.config.NimbusInitConfig
import app.nimbus.ApplicationHolder
import app.nimbus.LoggerRegistry
import app.nimbus.NimbusScope
import app.nimbus.NimbusSession
import app.nimbus.core.NimbusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nimbus.request.RequestDefaults
import fenvavex.request.AppInfo
import java.lang.ref.WeakReference

class AdSdkInitializer(val context: Context) : AdSdkInitializerContract
{
    override fun initialize(
        appConfig: AppAdSdkInitializationConfig,
        adSdkConfig: InitializationConfig,
        callback: AdSdkInitializationCallback
    )
    {
        // Throws ClassCastException unless the passed config is a NimbusInitConfig.
        adSdkConfig as NimbusInitConfig
        val scope = NimbusScope.scope
        // applicationContext is taken so this works whether context is an Activity or any other
        // Context.
        ApplicationHolder.application = context.applicationContext as Application
        NimbusSession.apiKey = "YOUR_NIMBUS_API_KEY"
        NimbusSession.publisherKey = "YOUR_NIMBUS_PUBLISHER_KEY"
        ApplicationHolder.application.registerActivityLifecycleCallbacks(NimbusSession.lifecycleCallbacks)
        if (context is Activity)
        {
            // Held weakly so the session does not keep a finished Activity alive.
            NimbusSession.currentActivity = WeakReference(context)
        }
        // The three launches run concurrently; the last two run on the IO dispatcher because they
        // read device data.
        scope.launch { NimbusSession.initialize() }
        scope.launch(Dispatchers.IO) { NimbusSession.fetchAdvertisingId(context) }
        scope.launch(Dispatchers.IO) { NimbusSession.loadDeviceInfo() }

        // Describes the host app to the ad SDK
        val app = AppInfo()
        app.name = "Sample Media App"
        app.bundle = appConfig.appPackageName
        app.storeUrl = "https://play.google.com/store/apps/details?id=" + appConfig.appPackageName
        app.domain = "https://ads-publisher.example/rta/v1"
        app.version = appConfig.appVersion
        RequestDefaults.app = app

        NimbusCore.testMode = appConfig.isDebug
        if (appConfig.isDebug)
        {
            NimbusCore.debugEnabled = true
            LoggerRegistry.loggers.add(NimbusCore.Logger.Default())
        }
        // Runs right after launching, so the coroutines above may still be in progress.
        callback.invoke()
    }
}
