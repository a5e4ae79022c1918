/*
 * Passes each native ad loaded by Google Mobile Ads to StorytellerGamModule.onNativeAdLoaded. The
 * ad travels with the request info, ad slot, ad context, module and shared string reference
 * captured when the listener was built.
 */
package ads.callbacks

import kotlin.jvm.functions.Function1
import com.google.android.gms.ads.nativead.NativeAd
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.modules.ads.StorytellerGamModule
import kotlin.jvm.internal.Ref

class NativeAdLoadedListener(
    private val adSlot: Function1,
    private val requestInfo: StorytellerAdRequestInfo,
    private val adContext: AdContext,
    private val gamModule: StorytellerGamModule,
    private val onLoaded: Ref.ObjectRef<String>
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Unlike in the banner listeners, request info comes before the slot here.
        StorytellerGamModule.onNativeAdLoaded(
            adContext,
            gamModule,
            onLoaded,
            requestInfo,
            adSlot,
            ad
        )
    }
}
