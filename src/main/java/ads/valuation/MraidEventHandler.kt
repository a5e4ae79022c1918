package ads.valuation

import ads.config3.AdPlacement
import ads.core.AdState
import ads.holder.VeAdsHolderCache
import app.event2.AppEvent

/**
 * Passes the MPU web view's events to the listener: a link the ad opens (picture or video) goes to
 * onUrl; a failed load marks the placement's cached holder as ERROR and goes to onFailed.
 */
class MraidEventHandler internal constructor(
    private val adData: AdPlacement,
    private val adHolder: VeAdsHolderCache,
    private val onUrl: (String) -> Unit,
    private val onFailed: (String) -> Unit,
) : (AppEvent) -> Unit {

    override fun invoke(event: AppEvent) {
        when (event) {
            is AppEvent.MediaEvent.Picture -> onUrl(event.url)
            is AppEvent.MediaEvent.Video -> onUrl(event.url)
            is AppEvent.AdLoadFailed -> {
                adHolder.getHolderFor(adData)?.let {
                    adHolder.replaceHolder(adData, it.copy(state = AdState.ERROR))
                }
                onFailed(event.error?.message ?: "Mraid ad failed to load")
            }
            else -> Unit
        }
    }
}
