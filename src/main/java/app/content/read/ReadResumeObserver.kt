/*
 * Acts as a lifecycle callback that launches a ReadViewModelOnResumeContinuation action on the
 * read view model at every ON_RESUME; all other lifecycle events are ignored.
 */
package app.content.read

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewModelOnResumeContinuation

class ReadResumeObserver(
    private val viewModel: ReadViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.launchAction(ReadViewModelOnResumeContinuation(2, null))
            else -> {}
        }
    }
}
