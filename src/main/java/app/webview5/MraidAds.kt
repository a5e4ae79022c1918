/*
 * Static entry point for showing MRAID ads. initialize only stores the AppInfo and reports
 * NetworkResult.Idle. show fetches the Hilt entry point once, asks it for a renderer on each call,
 * keeps that in mraidSdk and creates the ad with it. Any Throwable from lookup or creation is
 * reported to onEvent as AdLoadFailed instead of being thrown.
 */
package app.webview5

import ads.valuation.MraidEventHandler
import android.content.Context
import android.widget.FrameLayout
import app.display.NetworkResult
import app.event2.AppEvent
import app.webbridge.AppInfo
import app.webbridge.MraidAd
import dagger.hilt.android.EntryPointAccessors
import ads.lifecycle.LifecycleObserverHolder

object MraidAds {
    lateinit var entryPoint: WebViewProvider
    var mraidSdk: MraidAdRenderer? = null
    lateinit var appInfo: AppInfo

    /** Keeps the app's name, package and version for the ads, then reports the SDK ready. */
    @JvmStatic
    fun initialize(appInfo: AppInfo, context: Context, onResult: (NetworkResult) -> Any?) {
        this.appInfo = appInfo
        onResult(NetworkResult.Idle)
    }

    @JvmStatic
    fun show(
        context: Context,
        content: MraidAd,
        adContainer: FrameLayout,
        onEvent: MraidEventHandler,
        omidSessionUtil: LifecycleObserverHolder,
    ) {
        try {
            if (!::entryPoint.isInitialized) {
                entryPoint = EntryPointAccessors.fromApplication(context, WebViewProvider::class.java)
            }
            mraidSdk = entryPoint.provide()
            // The application context, not the caller's, is what the WebView and session are built
            // with.
            mraidSdk?.createAd(context.applicationContext, content, adContainer, onEvent, omidSessionUtil)
        } catch (exception: Throwable) {
            onEvent.invoke(AppEvent.AdLoadFailed(exception))
        }
    }
}
