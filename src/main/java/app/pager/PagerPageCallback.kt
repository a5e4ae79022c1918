/*
 * ViewPager2 listener that marks the story view model as refreshing while a swipe is in motion. On
 * each page selection it resets the button group and starts loading that page.
 */
package app.pager

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch

internal class PagerPageCallback(private val pager: StoryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        pager.storyViewModel.isRefreshing.value = state != ViewPager2.SCROLL_STATE_IDLE
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // An out-of-range position or a missing adapter returns early and leaves the running job
        // untouched.
        val page = pager.pagerAdapter?.pages?.getOrNull(position) ?: return
        pager.buttonGroupController?.reset()
        val job = pager.viewLifecycleOwner.lifecycleScope.launch { PageLoadCoroutine(pager, page)() }
        // The previous load is cancelled only after the new one is launched, so collectJob always
        // holds the newest selection. The job also ends with the view lifecycle.
        pager.collectJob?.cancel()
        pager.collectJob = job
    }
}
