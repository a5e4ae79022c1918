/*
 * Acts as a lifecycle callback that asks the view model's ad manager to show the feed ad each time
 * the owner reaches ON_RESUME, ignoring every other event.
 */
package app.content.read

import adscreens.AdScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.read.viewmodel.ReadViewModel
import adtriggers.AdTrigger

internal class ResumeFeedObserver(
    private val viewModel: ReadViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.adManager.show(AdScreen.OnFeed, AdTrigger.ReadFeed)
        }
    }
}
