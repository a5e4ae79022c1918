package app.page.loading

import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.ui.pager.StoryPagerActivity
import ads.nativead.NativeAdController

// mode 0 runs the wrapped block, 1 emits the native ad end action, any other loads the page ads
class StorySuspendAction(
    private val mode: Int,
    private val target: Any?
) {
    /**
     * Wraps a plain suspend block under mode 0.
     */
    constructor(block: suspend () -> Unit) : this(0, block)

    /**
     * The target is cast by mode, so mode and target type must match or the cast throws at invoke.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (mode) {
            0 -> (target as suspend () -> Unit).invoke()
            1 -> {
                val controller = target as NativeAdController
                val actionFlow = controller.actionFlow
                val action = StorytellerGamAdAction.NativeAdEnd
                actionFlow.emit(action)
            }
            else -> {
                // Reads the active story and page at call time, so ads load for the page visible
                // at that moment.
                val viewModelValue = (target as StoryPagerActivity).storyViewModel.value
                val storiesData = viewModelValue.storiesDataModel.activeStory.value ?: return
                val visibleStories = viewModelValue.storiesDataModel.activePage.value ?: return
                viewModelValue.adsCachedStorage.loadPageAds(storiesData, visibleStories, viewModelValue.betweenStoryPagesAdsCounter.index, viewModelValue.categories)
            }
        }
    }
}
