package garretix.view

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import garretix.viewmodel.GarretixViewModel
import garretix.viewmodel.onResume

/**
 * Lifecycle observer for the garretix screen.
 * Launches the resume coroutines on [Lifecycle.Event.ON_RESUME] in the ViewModel
 * and cancels the bottom banner refresh on [Lifecycle.Event.ON_PAUSE].
 */
internal class GarretixLifecycleObserver(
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
                viewModel.launchInScope { onResume(viewModel, activity) }
                viewModel.requestRetractableBanner()
            }

            // Pausing only stops the banner refresh; the resume jobs are left running.
            Lifecycle.Event.ON_PAUSE -> viewModel.feedLifecycle.cancelBannerRefresh()

            else -> Unit
        }
    }
}
