/*
 * Launches story selection on the story view model, using the page id held by this fragment's own
 * view model holder.
 */
package app.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.pager.selectStory
import app.pager.StoryViewModel2
import app.text.ClassMessages
import ui.common.Callback
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class ViewModelRefreshInvoker(private val owner: StoryPagerFragment) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        // The view model comes from the hosting activity, else from the nearest parent fragment.
        val activity = owner.requireActivity()
        val storyViewModel: StoryViewModel2 = if (activity is StoryPagerActivity) {
            (activity as StoryPagerActivity).viewModel.value
        } else {
            // Climbs the parent chain until it reaches a Callback. With no such ancestor the loop
            // ends at null and an InstantiationException is thrown.
            var fragment: Fragment? = owner.parentFragment
            while (fragment != null && fragment !is Callback) {
                fragment = fragment.parentFragment
            }
            if (fragment == null) {
                throw InstantiationException(
                    ClassMessages.format(
                        StoryViewModel2::class.java,
                        "Unable to provide viewmodel of class "
                    )
                )
            }
            (fragment as StoryPagerActivity).viewModel.value
        }
        // The id is read before launching, so the coroutine uses the value current at this call.
        val pagerId = owner.storyPagerViewModelHolder.value.pageId
        // UNDISPATCHED runs selectStory on the calling thread up to its first suspension, instead
        // of waiting for the dispatcher.
        storyViewModel.viewModelScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = { selectStory(storyViewModel, pagerId) }
        )
    }
}
