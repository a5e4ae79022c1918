package app.viewpager

import org.junit.Assert.assertEquals
import org.junit.Test

/** The onboarding pager's page listener: each select is forwarded, flagged as a user swipe only after a drag. */
class PageChangeCallbackTest {

    private val calls = mutableListOf<Triple<Int, Int, Boolean>>()
    private val callback = PageChangeCallback { position, last, swipe -> calls += Triple(position, last, swipe) }

    @Test
    fun aSelectAfterADragToAnotherPageIsAUserSwipeOtherSelectsAreNot() {
        callback.onPageScrollStateChanged(1) // dragging before any page was selected
        callback.onPageSelected(0) // first select: nothing to swipe from
        callback.onPageScrollStateChanged(1)
        callback.onPageScrollStateChanged(2) // settling keeps the drag
        callback.onPageSelected(1) // user swipe 0 -> 1
        callback.onPageSelected(2) // programmatic: the drag was used up
        callback.onPageScrollStateChanged(1)
        callback.onPageScrollStateChanged(0) // idle ends the drag without a select
        callback.onPageSelected(3)
        callback.onPageScrollStateChanged(1)
        callback.onPageSelected(3) // drag that lands on the same page

        assertEquals(
            listOf(
                Triple(0, -1, false), Triple(1, 0, true), Triple(2, 1, false),
                Triple(3, 2, false), Triple(3, 3, false),
            ),
            calls,
        )
    }
}
