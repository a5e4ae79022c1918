/*
 * Fills an AndroidView host by moving the cached ad view for one key into the given FrameLayout.
 * The readiness callback runs on every call, before the cache lookup and even when no holder is
 * found.
 */
package app.adview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import nimbus.holder.NimbusHolderStateUpdater
import nimbus.holder.NimbusHolderData
import ads.config3.NimbusAdConfig
import ads.core.AdCache
import logging.Logger2

/**
 * Lambda for AndroidView factory: (Context, FrameLayout) -> Unit.
 * Adds Nimbus ad view to the frameLayout when available from cache.
 */
class AdViewFactory(val onReady: () -> Unit, val adKey: NimbusAdConfig) :
    (Context, FrameLayout) -> Unit {
    override fun invoke(context: Context, frameLayout: FrameLayout) {
        onReady()
        val cache: AdCache<NimbusHolderData> = NimbusHolderStateUpdater.instance
        val key = adKey
        val holder = cache.get(key)
        if (holder != null) {
            val logger = Logger2.shared
            logger.tag("NimbusAds")
            logger.log("Nimbus  frameLayout.addView(nimbusAd): $key")
            // A holder found in the cache must carry a view, or this line throws. The view is
            // detached from its old parent before being added, because addView rejects a view that
            // already has a parent.
            val adView: View = holder.adView!!
            val parent = adView.parent
            val parentGroup = parent as? ViewGroup
            parentGroup?.removeView(adView)
            frameLayout.addView(adView)
        }
    }
}
