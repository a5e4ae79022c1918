package app.content.read

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.read.viewmodel.ReadViewModel
import data.remote.FeedItemType

/**
 * Loads read-feed ads when the screen resumes and pauses every ad on pause. All other lifecycle
 * events are ignored.
 */
class ReadLifecycleObserver(
    private val viewModel: ReadViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.adManager.loadAdIfNeeded(
                    FeedItemType.READ,
                    viewModel.feedState,
                    "article_feed",
                    viewModel,
                    {
                        // Maps an absolute list position to an ad slot. The interval is read from
                        // current state on each call, not captured once.
                        viewModel.getAdPosition(
                            absolutePosition = it,
                            adAppearanceInterval = viewModel.container.stateFlow.value.readConfiguration.adAppearanceInterval,
                            numberOfFeedItemsBeforeShowingAd = NUMBER_OF_FEED_ITEMS_BEFORE_SHOWING_AD_IN_READ,
                        )
                    },
                    viewModel::onAdRemoved,
                    null,
                )
            }

            Lifecycle.Event.ON_PAUSE -> viewModel.adManager.pauseAllAds()
            else -> {}
        }
    }
}
