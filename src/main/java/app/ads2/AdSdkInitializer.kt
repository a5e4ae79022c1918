/*
 * Starts Google Mobile Ads initialization for the app. initialize launches a coroutine in the
 * given scope and returns at once, so the callback runs later, from work started in that coroutine
 * rather than on the caller's stack.
 */
package app.ads2

import android.content.Context
import kotlinx.coroutines.launch
import app.adsdk.AdSdkInitializationCallback
import app.adsdk.AdSdkInitializerContract
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.GoogleInitConfig
import app.init.config.InitializationConfig
import kotlinx.coroutines.CoroutineScope as AppScope

internal class AdSdkInitializer(
    @JvmField val context: Context,
    private val scope: AppScope,
) : AdSdkInitializerContract {

    override fun initialize(
        config: AppAdSdkInitializationConfig,
        adSdkConfig: InitializationConfig,
        callback: AdSdkInitializationCallback,
    ) {
        // The cast's result is unused; it works as a precondition, and any config other than
        // GoogleInitConfig throws ClassCastException before anything is launched.
        adSdkConfig as GoogleInitConfig

        scope.launch(block = GoogleAdSdkInitCoroutine(this, callback, null) as suspend AppScope.() -> Unit)
    }
}
