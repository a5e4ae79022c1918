/*
 * A function object that registers each WebView it receives with the Google Mobile Ads SDK through
 * MobileAds.registerWebView.
 */
package app.readarticle2

import android.webkit.WebView
import com.google.android.gms.ads.MobileAds

class WebViewRegistrationAdapter : (WebView) -> Unit {

    override fun invoke(p1: WebView) {
        MobileAds.registerWebView(p1)
    }

}
