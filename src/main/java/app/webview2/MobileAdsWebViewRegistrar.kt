/*
 * Hands each WebView it is invoked with to the Google Mobile Ads SDK through
 * MobileAds.registerWebView; it returns nothing and keeps no state of its own.
 */
package app.webview2

import android.webkit.WebView
import com.google.android.gms.ads.MobileAds
import kotlin.Unit
import kotlin.jvm.functions.Function1
import ad.components.AdInstanceHolder

class MobileAdsWebViewRegistrar(
    private val receiver: AdInstanceHolder
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        MobileAds.registerWebView(webView)
    }
}
