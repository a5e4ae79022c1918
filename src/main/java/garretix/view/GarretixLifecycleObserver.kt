package garretix.view

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import garretix.viewmodel.OnResumeCoroutine
import garretix.viewmodel.RetractableBannerJob
import garretix.viewmodel.GarretixViewModel

/**
 * Lifecycle observer for the garretix screen.
 * Launches the resume coroutines on [Lifecycle.Event.ON_RESUME] in the ViewModel
 * and pauses the feed timers on [Lifecycle.Event.ON_PAUSE].
 */
private class GarretixLifecycleObserver(
    private val viewModel: GarretixViewModel,
    private val activity: Activity,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    /**
     * Only resume and pause matter; every other lifecycle event is ignored.
     */
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each resume launches both jobs again in the ViewModel scope.
            Lifecycle.Event.ON_RESUME -> {
                viewModel.launchInScope(coroutine = OnResumeCoroutine(viewModel, activity))
                viewModel.launchInScope(coroutine = RetractableBannerJob(viewModel))
            }

            // Pausing only stops the feed timers; the resume jobs are left running.
            Lifecycle.Event.ON_PAUSE -> viewModel.feedTimers.pause()

            else -> Unit
        }
    }
}
