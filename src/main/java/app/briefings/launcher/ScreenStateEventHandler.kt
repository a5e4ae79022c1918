package app.briefings.launcher

import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefing.validator.BriefingPendingStateHolder
import app.briefings.BriefingsAnalytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as AppScope

internal class ScreenStateEventHandler(
  private val sessionConfig: BriefingInterstitialAnalytics,
  private val launcher: FullScreenBriefingHandlerImpl,
  private val briefingPendingStateHolder: BriefingPendingStateHolder,
  private val screenState: BriefingsAnalytics,
  private val scope: AppScope,
) {

  /**
   * Only clears the pending flag; the other constructor dependencies are not used here.
   */
  fun onUserPresent() {
    scope.launch {
      briefingPendingStateHolder.setPending(false)
    }
  }

  /**
   * The full-screen briefing's validators run on each screen-off (FullScreenCounterShouldShow
   * counts them; CommonFullScreenShouldShow denies a screen-off that arrives with the user present).
   */
  fun screenOffCallback() {
    launcher.validateAndShowBriefing()
  }

  /** A screen-on does nothing here. */
  fun screenOnCallback() {
  }
}
