/*
 * Ad view that exposes the inherited mraidHandler as the APS MRAID handler, while its local-only,
 * web-client and APS listener getters return fixed false or null values.
 */
package ads.view2

import android.content.Context
import android.graphics.Rect

import com.amazon.device.ads.g_2

import com.amazon.aps.ads.listeners.ApsAdListener

open class AdWebView : BaseAdView2() {

    final override fun loadUrl(url: String) {
    }

    override val apsMraidHandler: g_2?
        get() = mraidHandler

    override val adViewContext: Context
        get() = null!!

    fun getLocalOnly(): Boolean {
        return false
    }

    fun getWebClient(): WebClient? {
        return null
    }

    /**
     * Discards its argument, so getWebClient still returns null afterward.
     */
    fun setWebClient(webClient: WebClient?) {}

    final override fun onMraidReady() {
        mraidHandler
    }

    final override fun onVisibleRectChanged(rect: Rect) {
        mraidHandler
    }

    fun getApsAdListener(): ApsAdListener? {
        return null
    }
}
