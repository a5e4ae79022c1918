package app.player

import pager.ClipPager
import app.player4.ClipViewModel
import com.torsano.domain.entities.OpenedReason
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * caseIndex picks the action, and capturedOwner must be of the type that branch casts to, or run
 * throws ClassCastException. Callers launch it as a coroutine block; completion is the continuation
 * slot of their compiled form (they pass null) and is not used.
 */
internal class ClipsSuspendAction(private val capturedOwner: Any, completion: Continuation<Unit>?, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // The TAP open is recorded only after a 500 ms pause.
                delay(500)
                (capturedOwner as StoryPagerFragment).storyPagerViewModelHolder.value
                    .storyConfig.goToNextPage(OpenedReason.TAP)
            }

            1 -> {
                val clipPager = capturedOwner as ClipPager
                // Scrolls one clip past the current index.
                clipPager.scrollTo(clipPager.currentIndex() + 1)
            }

            else -> {
                val clipViewModel = capturedOwner as ClipViewModel
                clipViewModel.setEnabledAndFetch(clipViewModel.adEvents.isSubtitlesOn())
            }
        }
    }
}
