/*
 * Creates the WebView for one MRAID ad and starts loading it. createAd requires the app name,
 * package and version all to be non-blank; otherwise it reports AdLoadFailed and builds nothing.
 * It then configures a SizeAwareWebView with JavaScript, the clients and a size callback, and adds
 * it to the container. Next it wraps the view with the request, slot and cache data in a
 * TrackingComponents session and exposes a MraidJsInterface to page script. Finally it posts an
 * AdContentLoader on the view.
 */
package app.webview5

import ads.config.AdConfigBundle
import ads.valuation.MraidEventHandler
import android.content.Context
import android.widget.FrameLayout
import app.ads.exposure.TrackingComponents
import app.event2.AppEvent
import app.event2.ProviderHolder
import app.holder.Holder
import app.webbridge.MraidAd
import app.webview7.ConsoleLogChromeClient
import app.webview7.MraidWebViewClient
import mraid.MraidJsInterface
import ads.lifecycle.LifecycleObserverHolder

class MraidAdRenderer(
    val appConfigHolder: Holder,
    val sdkComponents: AdConfigBundle
) {
    /**
     * Replaced on every createAd call; SizeChangeHandler reads it, and it is null before the first
     * successful call.
     */
    var session: TrackingComponents? = null

    fun createAd(
        context: Context,
        content: MraidAd,
        adContainer: FrameLayout,
        onEvent: MraidEventHandler,
        omidSessionUtil: LifecycleObserverHolder
    ) {
        val appInfo = appConfigHolder.value
        if (appInfo == null || appInfo.appName.isBlank() || appInfo.appPackageName.isBlank() || appInfo.appVersion.isBlank()) {
            val exception = IllegalStateException("Mraid SDK was not initialized")
            onEvent.invoke(AppEvent.AdLoadFailed(exception))
            return
        }
        val webView = SizeAwareWebView(context).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            webViewClient = MraidWebViewClient(context, onEvent, content, omidSessionUtil)
            webChromeClient = ConsoleLogChromeClient(onEvent)
            setOnSizeChangeCallback(SizeChangeHandler(this@MraidAdRenderer))
        }
        adContainer.addView(webView)
        val eventRelay = ProviderHolder(onEvent)
        val components = TrackingComponents(
            context,
            webView,
            sdkComponents.request,
            sdkComponents.slotConfig,
            sdkComponents.cacheStore,
            eventRelay
        )
        session = components
        val interactionBridge = MraidJsInterface(components)
        webView.addJavascriptInterface(interactionBridge, "MraidJsInterface")
        // Posting defers the load to the view's queue, after the JavaScript interface above is
        // registered, so page scripts can reach it.
        webView.post(AdContentLoader(components, context, content))
    }
}
