/*
 * Handles ad manager events for the bottom banner. A click emits a banner tap event with the
 * stored response id. A failed load is logged and its text passed to the callback.
 */
package app.ads9

import app.logging4.StorytellerLoggers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.modules.ads.StorytellerGamModule
import kotlin.jvm.internal.Ref

/**
 * Ad listener scoped to the bottom banner ad unit.
 */
internal class BottomBannerAdListener(
  private val bannerAdIdRef: Ref.ObjectRef<String?>,
  private val gamModule: StorytellerGamModule,
  private val callback: (String) -> Unit,
) : AdListener() {
  override fun onAdClicked() {
    super.onAdClicked()

    // Nothing is emitted while the ref is still null.
    bannerAdIdRef.element?.let { bannerAdId ->
      val adController = gamModule.bannerAdsManagerLazy.get()
      adController.events.tryEmit(StorytellerGamAdAction.BannerAdActionButtonTapped(googleAdResponseId = bannerAdId))
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    super.onAdFailedToLoad(loadAdError)

    val errorMessage = "Ad failed to load with error code: ${loadAdError.code}, domain: ${loadAdError.domain}, message: ${loadAdError.message}"
    // The bottom-banner prefix separates these failures from other ad failures in logs.
    val message = "Failed to load bottom banner ad, error: $errorMessage"
    StorytellerLoggers.warn(message)
    callback(message)
  }
}
