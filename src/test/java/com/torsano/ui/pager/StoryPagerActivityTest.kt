package com.torsano.ui.pager

import android.app.Activity
import android.os.Looper
import com.torsano.Storyteller
import com.torsano.StoryFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The story pager opens from the intent that Storyteller.openStory starts it with (it carries no analytics context) and shows the story. */
@RunWith(RobolectricTestRunner::class)
class StoryPagerActivityTest {

    @Test
    fun thePagerOpensFromOpenStorysIntent() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoryFixture.load()
        Storyteller.openStory(from, "s1")
        val controller = Robolectric.buildActivity(StoryPagerActivity::class.java, shadowOf(from).nextStartedActivity)
        val pager = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pager.isFinishing)
        assertEquals(pager.pagerAdapter, pager.binding.pager.adapter)
        // The view model's stories reach the adapter (PageListPoster): the opened story with its page, shown.
        val stories = pager.pagerAdapter!!.stories
        assertEquals(listOf("p1"), stories.single { it.id == "s1" }.pages.map { it.id })
        assertEquals(stories.indexOfFirst { it.id == "s1" }, pager.binding.pager.currentItem)
    }

    /**
     * The page's progress timer (its duration is in seconds) runs out and the story moves on to its next page; after
     * the last page of the last story the pager closes (the view model's finish request).
     */
    @Test
    fun theOpenedStoryMovesToItsNextPageWhenThePageEnds() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoryFixture.load(pages = 2, duration = 1)
        Storyteller.openStory(from, "s1")
        val pager = Robolectric.buildActivity(StoryPagerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val pages = pager.viewModel.value.storyListState
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("p1", pages.activePage.value?.id)
        var waited = 0
        while (pages.activePage.value?.id == "p1" && waited++ < 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("p2", pages.activePage.value?.id)
        waited = 0
        while (!pager.isFinishing && waited++ < 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(pager.isFinishing)
    }
}
