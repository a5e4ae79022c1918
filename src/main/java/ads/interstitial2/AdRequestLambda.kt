/*
 * Runs one of two callbacks chosen by the id given at construction: id 0 launches a
 * MapUpdateCoroutine on the MapUpdateHandler's scope, and any other id launches
 * ScheduleErrorCoroutine with the ad on the timers' errorScope.
 */
package ads.interstitial2

import ads.briefing.BriefingBackgroundAd
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers as BriefingAdsPreloaderTimers
import briefings.ads.background.ScheduleErrorCoroutine
import kotlinx.coroutines.launch

// Shared body of two single-argument callbacks, selected by id
class AdRequestLambda(private val receiver: Any?, private val id: Int) : Function1<Any?, kotlin.Unit> {
  public override operator fun invoke(p1: Any?): kotlin.Unit {
    when (id) {
      0 -> {
        // Only checks the type: an argument that is not a Map throws ClassCastException before
        // anything launches.
        p1 as Map<*, *>
        val handler = receiver as MapUpdateHandler
        handler.scope.launch(block = MapUpdateCoroutine(handler, null))
      }
      else -> {
        val item = p1 as BriefingBackgroundAd
        val timers = receiver as BriefingAdsPreloaderTimers
        timers.errorScope.launch(block = ScheduleErrorCoroutine(timers, item, null))
      }
    }
  }
}
