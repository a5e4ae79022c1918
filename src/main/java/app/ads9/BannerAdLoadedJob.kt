/*
 * Finishes a banner ad load. If the ad context is no longer active, it destroys the view and
 * stops. Otherwise it stores the view's response id in the shared ref and runs BannerAdLoader with
 * key-value pairs built from the client and request pairs.
 */
package app.ads9

import app.events2.BannerAdLoader
import app.logging4.StorytellerLoggers
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.ads.ports.AdContext
import com.torsano.modules.ads.StorytellerGamModule
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Handles [AdManagerAdView] loads outcomes.
 *
 * This job is responsible for invoking [BannerAdLoader].
 */
internal class BannerAdLoadedJob(
  private val adContext: AdContext,
  private val adView: AdManagerAdView,
  private val responseIdRef: Ref.ObjectRef<String?>,
  private val gamModule: StorytellerGamModule,
  private val callback: (StorytellerAd) -> Unit,
  private val requestInfo: StorytellerAdRequestInfo,
) {
  /**
   * Returns only after the loader's coroutineScope and all its child coroutines complete.
   */
  suspend fun run() {
    // We verify whether the ad context is active before binding the ad.
    if (!adContext.isActive) {
      StorytellerLoggers.warn("AdContext became inactive before banner ad binding")
      // The view is not handed on here, so it is destroyed before returning.
      adView.destroy()
      return
    }

    // Any holder of the same ref sees this id. It stays null when the view has no response info.
    responseIdRef.element = adView.responseInfo?.responseId

    val adController = gamModule.bannerAdsManagerLazy.get()
    // With map plus, request pairs override client pairs on equal keys.
    val getExtras = NativeAdKeyValuePairs(gamModule, requestInfo)
    coroutineScope {
      BannerAdLoader(getExtras, adView, adController, callback).load()
    }
  }
}
