/*
 * Reacts to ViewPager2 scroll and selection events for the story pager activity. Dragging or
 * settling mutes and pauses playback. Once the pager is idle again, it unpauses, hands the story
 * under the pager to the view model and turns user input back on. Selecting the first or last
 * page, the spacers, turns input off and asks the navigator for the previous or next story.
 */
package app.pager

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.launch
import app.page.loading.BeforeFirst
import app.page.loading.AfterLast
import app.page.loading.ValidStoryChangeRequest

class PagerPageChangeListener(private val activity: StoryPagerActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        activity.binding.loadingIndicator.visibility = View.GONE
        // onPageSelected turns input off on a spacer, and reaching IDLE is the only place it is
        // turned back on.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.binding.pager.isUserInputEnabled = true
        }

        with(activity.viewModel.value) {
            val prevPosition = activity.binding.pager.currentItem
            // currentIndex keeps the last scroll state seen here, so this block runs once per
            // change of state and skips repeated callbacks with the same state.
            if (currentIndex != state) {
                currentIndex = state
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val wasPaused = activity.viewModel.value.isPaused
                        activity.viewModel.value.isPaused = false

                        // Nothing is published when the position is out of range (getOrNull gives
                        // null) or the entry is a spacer.
                        val current = stories.value.getOrNull(prevPosition)
                        if (current != null && !current.isSpacer) {
                            // A drag sets isPaused, so after a swipe the story goes through the
                            // change-request flow with reason SWIPE. Otherwise only
                            // currentStoryFlow is updated.
                            if (wasPaused) {
                                audioFocusHolder.value._storyChangeRequestFlow.tryEmit(
                                    ValidStoryChangeRequest(current, OpenedReason.SWIPE, false),
                                )
                            } else {
                                activity.viewModel.value.currentStoryFlow.value = current
                            }
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isMuted.value = true
                        isPaused = true
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> isMuted.value = true
                }
            }
        }

        activity.viewModel.value.viewModelScope.launch {
        }

        // Overrides the mute set in the when block: muted for any state other than IDLE, unmuted
        // on IDLE.
        activity.viewModel.value.isMuted.value = state != ViewPager2.SCROLL_STATE_IDLE

        // Scrolling states call awaitSignal on the resets holder, and IDLE calls reset on it.
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            activity.storyViewModel.value.resets.awaitSignal()
        } else {
            activity.storyViewModel.value.resets.reset()
        }

        // Reset while the pager is dragging or settling
        if (state != ViewPager2.SCROLL_STATE_IDLE) activity.keyboardHelper?.reset()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        with(activity.viewModel.value) {
            // Only the first and last positions, the spacers, get past this check. For example,
            // with 5 entries, positions 1 to 3 return here. checkNotNull throws
            // IllegalStateException if stories.value is null.
            if (position != 0 &&
                position != checkNotNull(stories.value) { "storiesWithSpacers.value is null" }.size - 1
            ) {
                return
            }

            // Clip playback does not move between stories from the spacers
            if (activity.playbackMode.value == PlaybackMode.CLIP) {
                return
            }

            // Blocks further swipes until onPageScrollStateChanged reports IDLE.
            activity.binding.pager.isUserInputEnabled = false

            val navigator = audioFocusHolder.value
            val storyList = storyListState

            // Before asking for the previous story, points the current story at the first real
            // story; on an empty list firstOrNull sets it to null.
            if (position == 0) {
                activity.viewModel.value.currentStoryFlow.value = storyList.pagerStories.value.firstOrNull()

                navigator._storyChangeRequestFlow.tryEmit(
                    // Try to handle navigation to the previous story
                    BeforeFirst(OpenedReason.SWIPE, smooth = false, isSwipe = true),
                )
            }

            // This is checked apart from position 0, so with a single entry, position 0 is also
            // size - 1 and both requests are emitted.
            if (position == checkNotNull(stories.value) { "storiesWithSpacers.value is null" }.size - 1) {
                activity.viewModel.value.currentStoryFlow.value = storyList.pagerStories.value.lastOrNull()

                navigator._storyChangeRequestFlow.tryEmit(
                    // Try to handle navigation to the next story
                    AfterLast(OpenedReason.SWIPE, smooth = false),
                )
            }
        }
    }
}
