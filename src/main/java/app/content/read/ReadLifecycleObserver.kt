package app.content.read

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.read.viewmodel.ReadViewModel
import data.remote.FeedItemType

/**
 * Starts the read feed's banner refresh when the screen resumes and cancels it on pause. All other
 * lifecycle events are ignored.
 */
internal class ReadLifecycleObserver(
    private val viewModel: ReadViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.adManager.requestBannerRefresh(FeedItemType.READ)
            Lifecycle.Event.ON_PAUSE -> viewModel.adManager.cancelBannerRefresh()
            else -> {}
        }
    }
}
