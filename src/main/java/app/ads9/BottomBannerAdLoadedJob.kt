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
 * Handles [AdManagerAdView] loads outcomes for the bottom banner.
 *
 * This job is responsible for invoking [BannerAdLoader].
 */
internal class BottomBannerAdLoadedJob(
  private val adContext: AdContext,
  private val adView: AdManagerAdView,
  private val responseIdRef: Ref.ObjectRef<String?>,
  private val gamModule: StorytellerGamModule,
  private val callback: (StorytellerAd) -> Unit,
  private val requestInfo: StorytellerAdRequestInfo,
) {
  suspend fun run() {
    // We verify whether the ad context is active before binding the ad.
    if (!adContext.isActive) {
      StorytellerLoggers.warn("AdContext became inactive before bottom banner ad binding")
      // An inactive context destroys the view and returns before responseIdRef is set.
      adView.destroy()
      return
    }

    // Set before loading so that a listener holding the same ref can tag clicks with this ID. It
    // stays null without response info.
    responseIdRef.element = adView.responseInfo?.responseId

    val adController = gamModule.bannerAdsManagerLazy.get()
    // Uses the bottom-banner pairs. The loader evaluates them when it calls the function.
    val getExtras = BottomBannerKeyValuePairs(gamModule, requestInfo)
    coroutineScope {
      BannerAdLoader(getExtras, adView, adController, callback).load()
    }
  }
}
