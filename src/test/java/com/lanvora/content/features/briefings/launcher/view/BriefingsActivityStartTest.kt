package com.lanvora.content.features.briefings.launcher.view

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.misc.placeholder.IntentFactory
import app.misc.placeholder.PlaceholderSource
import briefings2.DismissDialogAndOpenAction
import com.lanvora.content.ContentApplication
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * A briefing's launch: the launch intents' createIntentWithExtras (what the start binds as LaunchIntentFactory)
 * names BriefingsActivity, which Robolectric starts from the manifest and takes to resumed. Its Compose content's
 * nav host shows the briefings screen, whose view model Hilt makes; the screen's lifecycle runs the view model's
 * create and resume steps on its container. Prints what the start logged.
 */
@RunWith(RobolectricTestRunner::class)
class BriefingsActivityStartTest {

    @Test
    fun briefingIntentShowsTheBriefingsScreen() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val intent = IntentFactory(app, PlaceholderSource()).createIntentWithExtras(bundleOf("source" to "alarm"))
        assertEquals(BriefingsActivity::class.java.name, intent.component!!.className)

        // The screen's loading placeholders animate for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val launch = Robolectric.buildActivity(BriefingsActivity::class.java, intent).setup()
        val activity = launch.get()
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)

        waitUntilResumed(activity)

        println("== the start of ${activity.javaClass.name}")
        ShadowLog.getLogs().forEach { println("logged   ${it.tag}: ${it.msg}") }
        val viewModel = briefingsViewModel(activity)
        assertNotNull(viewModel)
        println("view state ${viewModel!!.container.stateFlow.value}")
        // The resume step (load, campaign window, visit, banner refresh) ran through to its end.
        assertTrue(viewModel.resumed)
        assertTrue(viewModel.container.stateFlow.value.currentDateText.isNotEmpty())

        // Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs).
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun settingsCogOpensTheEntryPointsSettings() {
        // The header's settings cog, as the briefings screen calls it.
        assertEquals("entry-points", openedBy { DismissDialogAndOpenAction(SnackbarHostState(), it).invoke() }?.data?.host)
    }

    @Test
    fun infobarLinkWithNoQueryStringOpensTheWebView() {
        assertEquals("webview", openedBy { it.onInfobarLinkClick("https://news.example.com/privacy", "Privacy Policy") }?.data?.host)
    }

    /** Starts the screen, lets its start's own side effects go by, then returns the screen that [click] opens. */
    private fun openedBy(click: (BriefingsViewModel) -> Unit): android.content.Intent? {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val intent = IntentFactory(app, PlaceholderSource()).createIntentWithExtras(bundleOf("source" to "alarm"))
        ShadowChoreographer.setPaused(true)
        val launch = Robolectric.buildActivity(BriefingsActivity::class.java, intent).setup()
        waitUntilResumed(launch.get())

        // The screen takes its side effects at most one a second: the start's own have gone by then.
        repeat(12) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        click(briefingsViewModel(launch.get())!!)
        var opened: android.content.Intent? = null
        var waited = 0
        while (shadowOf(app).nextStartedActivity?.also { opened = it } == null && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return opened
    }

    // The nav host keeps each destination's view models in its NavControllerViewModel, in the activity's store.
    private fun briefingsViewModel(activity: BriefingsActivity): BriefingsViewModel? {
        val navKey = activity.viewModelStore.keys().firstOrNull { it.endsWith("NavControllerViewModel") } ?: return null
        val nav = activity.viewModelStore[navKey]!!
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
        return stores.values.filterIsInstance<ViewModelStore>().firstNotNullOfOrNull { store ->
            store.keys().firstOrNull { it.endsWith(BriefingsViewModel::class.java.name) }?.let { store[it] as BriefingsViewModel }
        }
    }

    private fun waitUntilResumed(activity: BriefingsActivity) {
        var waited = 0
        while (briefingsViewModel(activity)?.resumed != true && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
