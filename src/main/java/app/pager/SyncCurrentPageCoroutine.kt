/*
 * Moves the fragment's pager, without animation, to the page named in a change request. It skips
 * this while the pager view model is closing or the activity is finishing.
 */
package app.pager

import app.page.loading.PageChangeRequest

internal class SyncCurrentPageCoroutine(
    private val fragment: StoryFragment
) {
    suspend operator fun invoke(request: PageChangeRequest) {
        if (fragment.storyPagerViewModel.isClosing || fragment.requireActivity().isFinishing) return
        // With no adapter the target is 0. A page id not in the list gives -1 from indexOfFirst.
        val targetIndex = fragment.pagerAdapter?.pages?.indexOfFirst { it.id == request.page.id } ?: 0
        fragment.internalSetCurrentItem(targetIndex, false)
    }
}
