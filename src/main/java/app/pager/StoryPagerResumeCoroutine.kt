/*
 * Runs ArticleDismissLambda each time the activity reaches RESUMED, cancels it when the lifecycle
 * drops below that, and suspends until destroyed.
 */
package app.pager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torsano.ui.pager.StoryPagerActivity

class StoryPagerResumeCoroutine(private val activity: StoryPagerActivity) {
  suspend fun resume() = activity.repeatOnLifecycle(Lifecycle.State.RESUMED, ArticleDismissLambda(activity))
}
