/*
 * Passes each Google Mobile Ads callback for a loaded AdManagerAdView to
 * StorytellerGamModule.onBottomBannerAdLoaded. The view travels with the ad slot, request info, ad
 * context, module and shared string reference captured when the listener was built.
 */
package ads.callbacks

import kotlin.jvm.functions.Function1
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.modules.ads.StorytellerGamModule
import kotlin.jvm.internal.Ref

class AdManagerViewLoadedForwarder(
    private val adSlot: Function1,
    private val requestInfo: StorytellerAdRequestInfo,
    private val adContext: AdContext,
    private val gamModule: StorytellerGamModule,
    private val onLoaded: Ref.ObjectRef<String>
) : OnAdManagerAdViewLoadedListener {
    override fun onAdManagerAdViewLoaded(view: AdManagerAdView) {
        // Arguments reach the module in a different order from the constructor: context, module,
        // reference, slot, request info, then the view.
        StorytellerGamModule.onBottomBannerAdLoaded(
            adContext,
            gamModule,
            onLoaded,
            adSlot,
            requestInfo,
            view
        )
    }
}
