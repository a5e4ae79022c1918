/*
 * Acts as one of two callbacks, chosen by kind. Kind 0 runs on the preloader's scope, asks for the
 * ad's next retry delay and, when one exists, schedules a reload that far from now. Any other kind
 * copies a ReadViewModel's view state with the current network status.
 */
package briefing.ads.polling

import ads.briefing.BriefingBackgroundAd
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import logging.Logger2 as Logger
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.IntentContext

internal class AdLaunchCallback(private val owner: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?) =
        when (kind) {
            0 -> {
                val ad = p1 as BriefingBackgroundAd
                val boss = owner as BriefingAdsPreloaderPolling
                boss.scope.launch {
                    val id = ad.adItem.id
                    val nextTime = boss.getRetryTime(id)
                    // A null delay from the selector leaves the ad unscheduled.
                    if (nextTime != null) {
                        val diff = nextTime.inWholeMilliseconds
                        // Example: a 15-minute delay gives diff 900000, so the retry is due 900000
                        // ms after now.
                        val nextRetry = System.currentTimeMillis() + diff
                        Logger.tag(BriefingAdsPreloaderPolling.TAG).log("Setting next retry time for ${ad.adItem.description}, ${ad.adItem.ctaText} to be: ${DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(nextRetry))}")
                        boss.scheduleRetry(nextRetry, ad)
                    }
                }
                Unit
            }

            else -> {
                val viewState = p1 as IntentContext<*>
                val memento = viewState.state as ReadViewState
                memento.copy(isNetworkConnected = (owner as ReadViewModel).connectivityUtil.isEnabled())
            }
        }
}
