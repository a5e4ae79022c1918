package app.pager

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import gesture.PageDrag
import gesture.PageDragCancel
import gesture.PageDragStart
import gesture.PageDragVertical
import gesture.PageEvent
import gesture.PageSwipe
import gesture.PageTapped
import gesture.SwipeDirection
import providers.PreferenceDelegate

/**
 * Handles gesture events from the player to control page navigation and the countdown.
 */
internal class PlayerEventHandler(
    private val fragment: StoryFragment,
) {
    // region Invocation

    /**
     * Processes a gesture [event] dispatched from the player.
     *
     * The event is handled only when playback is disabled in the preferences, the playback mode is
     * [PlaybackMode.CLIP] or the theme's gesture settings are not enabled. A countdown that shows
     * progress is dismissed before the event is dispatched to its branch.
     */
    @Suppress("NestedBlockDepth")
    suspend operator fun invoke(event: PageEvent) {
        // Gestures are acted on only when at least one of these holds; otherwise the event is
        // dropped and the countdown stays as it is.
        if ((fragment.settingsStore as PreferenceDelegate).isPlaybackDisabled() ||
            fragment.playbackMode == PlaybackMode.CLIP ||
            !fragment.resolveTheme().gestureSettings.isEnabled
        ) {
            with(fragment.storyViewModel) {
                // Captured before the dismissal below, so a tap that arrives while the countdown
                // shows progress only dismisses it and does not change page.
                val shouldShowProgress = dialogStateFlow.value.shouldShowProgress
                if (shouldShowProgress) {
                    reload()
                }
                when (event) {
                    is PageTapped -> if (!storyPageState.activePage.value.isNativeAd && !shouldShowProgress) {
                        if (event.nearLeftEdge) {
                            if (dialogStateFlow.value.shouldShowProgress) {
                                reload()
                            } else {
                                pageCatalog.storiesNavigator.goToPreviousPage(OpenedReason.TAP)
                            }
                        } else {
                            if (dialogStateFlow.value.shouldShowProgress) {
                                reload()
                            } else {
                                pageCatalog.storiesNavigator.goToNextPage(OpenedReason.TAP)
                            }
                        }
                        // After a tap the overlay is hidden whichever way navigation went.
                        isDisplayed.value = false
                    }
                    is PageDragStart -> {
                        isDisplayed.value = true
                        // Playback must not resume while a drag is in progress.
                        fragment.wasResumed = false
                    }
                    is PageDragCancel -> {
                        // A cancelled drag while muted marks playback for resuming but keeps the
                        // overlay shown.
                        if (fragment.storyPagerViewModel.isMuted.value) {
                            fragment.wasResumed = true
                        } else {
                            isDisplayed.value = false
                        }
                    }
                    // Only an upward swipe opens the page action; other swipe directions fall
                    // through to hiding the overlay.
                    PageSwipe(SwipeDirection.UP) -> {
                        onActionButtonTapped(fragment.requireActivity())
                        isDisplayed.value = false
                    }
                    is PageDrag -> {
                        fragment.pagerProvider.value._pageEvents.emit(event)
                        // The overlay stays shown only for vertical drags.
                        isDisplayed.value = event is PageDragVertical
                    }
                    else -> isDisplayed.value = false
                }
            }
        }
    }

    // endregion
}
