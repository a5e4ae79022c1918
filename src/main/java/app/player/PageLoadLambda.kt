/*
 * Handles a page transition by launching the selection coroutine on the story view model and then
 * marking the fragment's page as selected. The story view model comes from the activity if it
 * provides one; otherwise the parent fragments are searched, and finding none throws
 * InstantiationException.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.loading.StoryViewModelProvider
import app.navigation.PageTransition
import app.pager.StorySelectionCoroutine
import app.pager.StoryViewModel
import app.text.ClassMessages
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class PageLoadLambda(
    private val fragment: StoryPageFragment
) : (PageTransition) -> Unit {

    override fun invoke(it: PageTransition) {
        fragment.disposables
        val requireActivity = fragment.requireActivity()
        // The story view model comes from the activity or from the nearest parent fragment that provides it
        val storyViewModel: StoryViewModel = if (requireActivity is StoryViewModelProvider) {
            requireActivity.viewModel
        } else {
            var parentFragment = fragment.parentFragment
            // The loop stops at the first ancestor implementing StoryViewModelProvider, so a
            // nearer provider wins over a farther one.
            while (parentFragment != null && parentFragment !is StoryViewModelProvider) {
                parentFragment = parentFragment.parentFragment
            }
            if (parentFragment == null) {
                throw InstantiationException(
                    ClassMessages.format(StoryViewModel::class.java, "Unable to provide viewmodel of class ")
                )
            }
            (parentFragment as StoryViewModelProvider).viewModel
        }
        val i02 = fragment.viewModel
        val selectedFlow = i02.isSelected
        // UNDISPATCHED runs the coroutine inside this call up to its first suspension, before
        // isSelected is set below; the job belongs to the story view model's scope, not the
        // fragment's.
        storyViewModel.viewModelScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = StorySelectionCoroutine(storyViewModel, i02.pageId, null)
        )
        selectedFlow.value = true
    }
}
