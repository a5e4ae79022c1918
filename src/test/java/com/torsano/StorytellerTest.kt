package com.torsano

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.page.loading.StorytellerDataSource
import app.story.StoryAutoReloadConfig
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.settings.entities.Settings
import com.torsano.ui.pager.StoryPagerActivity
import common.ContentHelper
import model.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import providers.PreferenceDelegate
import resources.ErrorEventListener

/** Storyteller's entry points, over the SDK that the app's start set up (StorytellerContentProvider). */
@RunWith(RobolectricTestRunner::class)
class StorytellerTest {
    private val activity = StoryFixture.let { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val errors = mutableListOf<StorytellerError>()

    /** The next activity [activity] started, waiting up to 10 s for one started off the main thread. */
    private fun started(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun openStoryStartsThePagerOnALoadedStory() {
        StoryFixture.load()
        Storyteller.openStory(activity, "s1") { errors += it }
        val intent = started()!!
        assertEquals(StoryPagerActivity::class.java.name, intent.component!!.className)
        assertEquals("singleStory", intent.getStringExtra("ARG_PLAYBACK_MODE"))
        assertTrue(errors.isEmpty())
    }

    @Test
    fun openDeepLinkRejectsALinkOfNoKnownFormAndRoutesAStoryLink() {
        Storyteller.openDeepLink(activity, "https://example.com/news/1") { errors += it }
        Storyteller.openDeepLink(activity, "app://clips/c1") { errors += it }
        assertEquals(2, errors.count { it is StorytellerError.InvalidDeepLinkError })
        StoryFixture.load()
        Storyteller.openDeepLink(activity, "app://stories/s1") { errors += it }
        assertEquals(StoryPagerActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun openCollectionStartsTheClipScreen() {
        Storyteller.openCollection(activity, "c1", null, "clip1", null, true, true, false, OpenedReason.INSTANCE_METHOD, null, null, ErrorEventListener { errors += it })
        val intent = started()!!
        assertEquals("com.torsano.cliprefactoring.presentation.clip.ClipPhoneActivity", intent.component!!.className)
        assertEquals("c1", intent.getStringExtra("ARG_CLIP_COLLECTION_ID"))
        assertEquals("clip1", intent.getStringExtra("ARG_CLIP_ID"))
    }

    @Test
    fun openSearchStartsSearchOnlyWhenTheSettingsEnableIt() {
        Storyteller.openSearch(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        (ContentHelper.getGlobalComponent().prefsServiceProvider.get() as PreferenceDelegate)
            .setSettings(Settings.defaultSettings.copy(enableSearch = true))
        Storyteller.openSearch(activity)
        assertEquals("com.torsano.ui.search.SearchActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

/** One story of one image page, loaded into the single-story data source as its story loader loads them. */
internal object StoryFixture {
    init { // The SDK's start: its manifest provider, made when its authority is first resolved (under Robolectric).
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
    }

    fun load(pages: Int = 1, duration: Int = 5000) {
        val page = Page.EMPTY.copy(id = "p1", storyId = "s1", type = PageType.IMAGE, duration = duration, uri = "https://example.com/p1.jpg")
        val all = (1..pages).map { page.copy(id = "p$it", uri = "https://example.com/p$it.jpg") }
        val story = Story.EMPTY.copy(id = "s1", pageCount = pages, pages = all)
        val source: StorytellerDataSource = ContentHelper.getGlobalComponent().singleStoryDataSourceProvider.get().controller
        source.storiesDataModel.loadStories(listOf(story), emptySet(), emptySet(), emptyMap(), true, StoryAutoReloadConfig.DEFAULT)
    }
}
