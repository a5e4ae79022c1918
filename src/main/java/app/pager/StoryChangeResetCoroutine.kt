/*
 * Resets the progress bar to zero whenever the emitted story, or a null one, is not the fragment's
 * story.
 */
package app.pager

import com.torsano.domain.entities.stories.Story

class StoryChangeResetCoroutine(private val fragment: StoryFragment) {
    suspend operator fun invoke(story: Story?) {
        if (story?.id != fragment.storyId) {
            fragment.viewBinding?.progressBar?.progress = 0f
        }
    }
}
