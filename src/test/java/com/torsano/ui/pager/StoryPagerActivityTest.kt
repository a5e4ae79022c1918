package com.torsano.ui.pager

import android.app.Activity
import android.os.Looper
import com.torsano.Storyteller
import com.torsano.StoryFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The story pager, created with the intent that Storyteller.openStory starts it with, shows the opened story. */
@RunWith(RobolectricTestRunner::class)
class StoryPagerActivityTest {

    @Test
    fun thePagerShowsTheOpenedStory() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoryFixture.load()
        Storyteller.openStory(from, "s1")
        val controller = Robolectric.buildActivity(StoryPagerActivity::class.java, shadowOf(from).nextStartedActivity)
        // The SDK's own manifest gives its screens an AppCompat theme; this build merges no library manifest.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val pager = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("s1"), pager.pagerAdapter!!.stories.map { it.id })
    }
}
