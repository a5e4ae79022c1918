/*
 * Lifecycle event callback that, on each ON_RESUME, asks the view model to launch its resume
 * handling. Every other lifecycle event is ignored.
 */
package app.verticalvideo5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.verticalvideo.onResume
import app.verticalvideo.VerticalVideoViewModel

internal class LifecycleResumeObserver(
    private val viewModel: VerticalVideoViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // onResume receives the receiver of the launchAction block, not the lifecycle
                // owner.
                viewModel.launchAction { viewModel.onResume(this) }
            }
            else -> {}
        }
    }
}
