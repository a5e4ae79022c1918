/*
 * Routes each ad action to the fragment's story view model (storyViewModelLazy) or page state
 * holder (pageViewModelLazy). Both are read through their lazies at the moment a branch needs
 * them. NextPage, PreviousPage and SwipeUp first check the story view model's args enabled flag;
 * when it is set they call reload instead of navigating. Pause and resume only flip the story view
 * model's isDisplayed. Native ad end is the one branch that runs later, in a coroutine on the
 * fragment's lifecycle scope.
 */
package app.player

import androidx.lifecycle.lifecycleScope
import common.ContentHelper
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.ads.StandardAdMetaData
import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles the ad actions sent for the ad page shown in [fragment]: page navigation,
 * long press, the native ad action button, native ad pause/resume/end and swipe up.
 */
class AdActionHandler(
    val fragment: PlaybackFragment,
    val adResponse: StandardAdMetaData?,
) {
    /**
     * Plain actions are matched by equality, while LongPress and NativeAdActionButtonTapped are
     * matched by type because they carry data. An action that matches no branch is ignored.
     */
    suspend operator fun invoke(action: StorytellerGamAdAction) {
        val n = fragment
        val holder = n.pageViewModelLazy
        val viewModelLazy = n.storyViewModelLazy
        when {
            // When the enabled flag is false, the native ad (if any) gets HideCTA before the page
            // navigator moves on with reason TAP.
            action == StorytellerGamAdAction.NextPage -> {
                if (viewModelLazy.value.args.state.isEnabled.value) {
                    viewModelLazy.value.reload()
                } else {
                    n.nativeAd?.onPlayerAction?.invoke(StorytellerPlayerAction.HideCTA)
                    holder.value.pageNavigator.goToNextPage(OpenedReason.TAP)
                }
            }
            action == StorytellerGamAdAction.PreviousPage -> {
                if (viewModelLazy.value.args.state.isEnabled.value) {
                    viewModelLazy.value.reload()
                } else {
                    n.nativeAd?.onPlayerAction?.invoke(StorytellerPlayerAction.HideCTA)
                    holder.value.pageNavigator.goToPreviousPage(OpenedReason.TAP)
                }
            }
            action is StorytellerGamAdAction.LongPress -> {
                val pageHolder: StoryPageStateHolder = holder.value
                val pressed = action.isPressed
                val vm = pageHolder.viewModel
                val currentPage = vm.storyPageState.currentPage.value as Page
                val pageId = pageHolder.pageId
                // The press state is applied only while the page view model's current page is this
                // ad page. Otherwise the press is dropped and only logged.
                if (currentPage.id == pageId) {
                    vm.isDisplayed.update { pressed }
                } else {
                    ContentHelper.getGlobalComponent().loggingService.get().log(
                        "Cannot control story fragment, current page $currentPage is not the same as the ad page $pageId",
                        "Storyteller",
                    )
                }
            }
            action is StorytellerGamAdAction.NativeAdActionButtonTapped -> {
                // Only taps whose response id equals adResponse's are handled. beginLoading runs
                // before the action-button call on the page view model, which needs the fragment's
                // activity, so requireActivity throws if the fragment is detached.
                if (adResponse?.googleAdResponseId == action.googleAdResponseId) {
                    viewModelLazy.value.beginLoading()
                    val holderValue: StoryPageStateHolder = holder.value
                    val activity = n.requireActivity()
                    holderValue.viewModel.onActionButtonTapped(activity)
                }
            }
            // Paused sets isDisplayed to true and resumed sets it back to false.
            action == StorytellerGamAdAction.NativeAdPaused -> {
                viewModelLazy.value.isDisplayed.value = true
            }
            action == StorytellerGamAdAction.NativeAdResumed -> {
                viewModelLazy.value.isDisplayed.value = false
            }
            action == StorytellerGamAdAction.NativeAdEnd -> {
                // Launched in lifecycleScope, so it is cancelled with the fragment's lifecycle. If
                // there is a next page, the pager moves one past the fragment's index: index 2
                // gives moveTo(3). Otherwise the story finishes with STORY_AUTO_PLAYBACK.
                n.lifecycleScope.launch {
                    if (viewModelLazy.value.pager.hasNextPage()) {
                        val index = n.indexInParentFlow.value
                        viewModelLazy.value.pager.moveTo(index + 1)
                    } else {
                        holder.value.pageNavigator.finish(OpenedReason.STORY_AUTO_PLAYBACK)
                    }
                }
            }
            // With the enabled flag false, a swipe up does nothing.
            action == StorytellerGamAdAction.SwipeUp -> {
                if (viewModelLazy.value.args.state.isEnabled.value) {
                    viewModelLazy.value.reload()
                }
            }
        }
    }
}
