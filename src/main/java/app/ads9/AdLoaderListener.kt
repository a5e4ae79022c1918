/*
 * Reacts to ad manager listener events for one ad load. A click is routed by whichever shared ref
 * holds a response id: a native id launches a native tap, and a banner id emits a banner tap
 * event. A click while both refs are null does nothing. A failed load is logged and its text
 * passed to the callback.
 */
package app.ads9

import app.logging4.StorytellerLoggers
import app.page.loading.AdLoopCoroutine
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.modules.ads.StorytellerGamModule
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class AdLoaderListener(
  private val nativeAdIdRef: Ref.ObjectRef<String?>,
  private val bannerAdIdRef: Ref.ObjectRef<String?>,
  private val gamModule: StorytellerGamModule,
  private val callback: (String) -> Unit,
) : AdListener() {
  override fun onAdClicked() {
    super.onAdClicked()

    // If both refs hold ids, both the native tap and the banner event fire for the same click.
    nativeAdIdRef.element?.let { nativeAdId ->
      val adController = gamModule.nativeAdsManagerLazy.get()

      StorytellerLoggers.debug("Ad clicked")

      // The tap runs in the native controller's own scope because this listener callback cannot
      // suspend.
      adController.scope.launch {
        AdLoopCoroutine.tapNativeAd(adController, nativeAdId)
      }
    }

    bannerAdIdRef.element?.let { bannerAdId ->
      val adController =
        gamModule.bannerAdsManagerLazy.get()

      adController.events.tryEmit(StorytellerGamAdAction.BannerAdActionButtonTapped(googleAdResponseId = bannerAdId))
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    super.onAdFailedToLoad(loadAdError)

    val errorMessage = "Ad failed to load with error code: ${loadAdError.code}, domain: ${loadAdError.domain}, message: ${loadAdError.message}"

    val message = "Failed to load gam ad, error: $errorMessage"

    StorytellerLoggers.warn(message)

    // The callback receives the full logged message, not the raw LoadAdError.
    callback(message)
  }
}
