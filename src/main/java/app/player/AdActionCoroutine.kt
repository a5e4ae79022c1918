/*
 * Reacts to ad actions collected for one banner page and opens the ad's action only for a matching
 * button tap; every other action is ignored.
 */
package app.player

import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.entities.ads.StandardAdMetaData

/**
 * Opens the ad's action when the banner button of this ad is tapped.
 */
internal class AdActionCoroutine(
    private val adMetaData: StandardAdMetaData,
    private val owner: BannerAdPageFragment,
) : suspend (StorytellerGamAdAction) -> Unit {

    override suspend fun invoke(action: StorytellerGamAdAction) {
        // Taps from other ads share the action type, so the response id limits this to the ad
        // shown by this page.
        if (action is StorytellerGamAdAction.BannerAdActionButtonTapped &&
            action.googleAdResponseId == adMetaData.googleAdResponseId
        ) {
            owner.storyViewModel.beginLoading()
            // requireActivity throws IllegalStateException if the owner fragment is no longer
            // attached when the tap arrives.
            owner.storyViewModel.onActionButtonTapped(owner.requireActivity())
        }
    }
}
