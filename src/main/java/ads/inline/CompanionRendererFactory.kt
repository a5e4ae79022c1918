/*
 * Builds companion renderers from one-shot settings: the timeout and count set before a call apply
 * to that renderer only, and then they reset.
 */
package ads.inline

import ads.AdItem
import android.content.Context

internal object CompanionRendererFactory : InlineRenderer.ViewCreator {
    var pendingTimeout = -1
    var pendingCount = 0

    override fun createRenderer(ad: AdItem, context: Context): CompanionRenderer {
        // Any value of -1 or below means unset and gives 5000.
        val app = if (pendingTimeout <= -1) 5000 else pendingTimeout
        val renderer = CompanionRenderer(ad, app, pendingCount)
        pendingTimeout = -1
        pendingCount = 0
        return renderer
    }
}
