/*
 * Looks up the cached ad view for a config and moves it into the given layout. It first detaches
 * the view from any current parent and clears the layout. Nothing changes when there is no entry
 * or no view.
 */
package ads.nimbus.cache

import ads.config3.NimbusAdConfig
import android.view.ViewGroup
import android.widget.FrameLayout
import timber.log.Timber
import nimbus.holder.NimbusHolderStateUpdater

class CacheQueryOrReset(private val target: NimbusAdConfig) : Function1<FrameLayout, Unit> {

    override fun invoke(baseLayout: FrameLayout) {

        val adEntry = NimbusHolderStateUpdater.instance.get(target)
        adEntry?.adView?.let { nimbusAdView ->

            (nimbusAdView.parent as? ViewGroup)?.removeView(nimbusAdView)

            baseLayout.removeAllViews()
            baseLayout.addView(nimbusAdView)

            Timber.tag("NimbusAds")
            Timber.d("Nimbus onReset: $target")
        }
    }
}
