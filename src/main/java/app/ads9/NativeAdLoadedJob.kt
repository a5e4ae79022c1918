package app.ads9

import ads.nativead.NativeAdController
import ads.nativead.NativeAdRenderer
import app.logging4.StorytellerLoggers
import com.google.android.gms.ads.nativead.NativeAd
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.ads.ports.AdContext
import com.torsano.modules.ads.StorytellerGamModule
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Handles [NativeAd] loads outcomes.
 *
 * This job is responsible for invoking [NativeAdRenderer] and [NativeAdController.setupAd].
 * The first is used for stories and the second one is used for clips.
 */
internal class NativeAdLoadedJob(
  private val adContext: AdContext,
  private val nativeAd: NativeAd,
  private val responseIdRef: Ref.ObjectRef<String?>,
  private val gamModule: StorytellerGamModule,
  private val requestInfo: StorytellerAdRequestInfo,
  private val callback: (StorytellerAd) -> Unit,
) {
  suspend fun run() {
    // We verify whether the ad context is active before binding the ad.
    if (!adContext.isActive) {
      StorytellerLoggers.warn("AdContext became inactive before native ad binding")
      // The ad is destroyed and the method returns before responseIdRef is set, so the ref keeps
      // its previous value.
      nativeAd.destroy()
      return
    }

    // Stored before binding so that a listener holding the same ref can tie later clicks to this
    // ad. It is null when the ad has no response info.
    responseIdRef.element = nativeAd.responseInfo?.responseId

    val adController = gamModule.nativeAdsManagerLazy.get()
    // Request types other than stories and clips get no binding.
    when (requestInfo) {
      is StorytellerAdRequestInfo.StoriesAdRequestInfo -> {
        coroutineScope {
          val renderer = NativeAdRenderer(adContext, nativeAd, adController, callback)
          renderer.render()
        }
      }
      is StorytellerAdRequestInfo.ClipsAdRequestInfo -> {
        NativeAdRenderer(adContext, nativeAd, adController, callback).render()
      }
      else -> Unit
    }
  }
}
