package app.clip.follow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.MainActivity
import com.torsano.Storyteller
import com.torsano.domain.entities.UserActivity
import common.ContentHelper
import com.torsano.cliprefactoring.presentation.clip.ClipPhoneActivity
import com.torsano.domain.entities.OpenedReason
import contentserver.LocalContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import resources.ErrorEventListener
import storytellerserver.LocalStorytellerServer
import testsupport.composeRoot
import testsupport.layOutAsDrawn
import java.time.Duration

/**
 * The clip screen's followable category panel: opened from the clip screen's top-right menu, it shows the
 * clip's category (app.clip.follow's ClipFollowableCategoryDirection), and its follow button follows it; the menu's tap is
 * logged (CategoryTapEventLogger).
 */
@RunWith(RobolectricTestRunner::class)
class FollowableCategoryPanelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { LocalContentServer.start(); LocalStorytellerServer.start() }
    }

    @Test
    fun theClipsCategoryPanelShowsItsCategoryAndFollowsIt() {
        newProcess()
        val launch = startWithTheSdk()
        Storyteller.openCollection(launch.get(), "local-clips", null, "clip-goal", null, true, true, false, OpenedReason.INSTANCE_METHOD, null, null, ErrorEventListener {})
        var intent: Intent? = null
        waitFor { shadowOf(launch.get()).nextStartedActivity?.also { intent = it } != null }
        val clip = Robolectric.buildActivity(ClipPhoneActivity::class.java, intent).setup()
        fun followButton() = nodes(clip).firstOrNull { SemanticsProperties.Selected in it.config }
        try {
            // The top-right menu (an icon button without text or description, unlike the page's side buttons) opens the clip's category panel.
            fun menu() = nodes(clip).lastOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) != null && texts(it).isEmpty() && descriptions(it).isEmpty() }
            waitFor { layOutAsDrawn(clip.get().window.decorView); "Goal of the week" in texts(clip) && menu() != null }
            menu()!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { layOutAsDrawn(clip.get().window.decorView); followButton() != null }

            assertTrue(texts(clip).toString(), texts(clip).containsAll(listOf("Sport", "Stories", "Clips")))
            // The menu's tap is recorded as the clip analytics' followable-category-tapped activity for the clip's category.
            val tapped = ContentHelper.getGlobalComponent().interactionServiceProvider.get().state.userActions.toList()
                .filterIsInstance<UserActivity>().lastOrNull { it.type == UserActivity.EventType.FOLLOWABLE_CATEGORY_TAPPED }
            assertEquals("clip-goal sport Sport", "${tapped?.clipId} ${tapped?.categoryId} ${tapped?.categoryName}")
            assertEquals(false, followButton()!!.config[SemanticsProperties.Selected])

            followButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { layOutAsDrawn(clip.get().window.decorView); followButton()?.config?.getOrNull(SemanticsProperties.Selected) == true }
            assertEquals(true, followButton()!!.config[SemanticsProperties.Selected])
        } finally {
            close(clip)
            close(launch)
        }
    }

    /**
     * A team (a category type that the feed's follow limits allow none of) can't be followed: its panel's follow shows the
     * feed theme's limit dialog, and the dialog's action (CategoryActionTrackingLambda) runs the limit's web action.
     */
    @Test
    fun followingPastTheLimitShowsTheLimitDialogWhoseActionRuns() {
        newProcess()
        val launch = startWithTheSdk()
        Storyteller.openCollection(launch.get(), "local-clips", null, "clip-market", null, true, true, false, OpenedReason.INSTANCE_METHOD, null, null, ErrorEventListener {})
        var intent: Intent? = null
        waitFor { shadowOf(launch.get()).nextStartedActivity?.also { intent = it } != null }
        val clip = Robolectric.buildActivity(ClipPhoneActivity::class.java, intent).setup()
        fun followButton() = nodes(clip).firstOrNull { SemanticsProperties.Selected in it.config }
        fun dialogNodes() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }?.semanticsOwner
            ?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
        try {
            fun menu() = nodes(clip).lastOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) != null && texts(it).isEmpty() && descriptions(it).isEmpty() }
            waitFor { layOutAsDrawn(clip.get().window.decorView); "Winter market opens" in texts(clip) && menu() != null }
            menu()!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { layOutAsDrawn(clip.get().window.decorView); followButton() != null }
            followButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { dialogNodes().any { "Why not" in texts(it) } }

            assertTrue(dialogNodes().flatMap { texts(it) }.toString(), dialogNodes().any { "Teams can't be followed yet" in texts(it) })
            assertEquals(false, followButton()!!.config[SemanticsProperties.Selected])
            dialogNodes().first { SemanticsActions.OnClick in it.config && "Why not" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            var opened: Intent? = null
            waitFor { shadowOf(clip.get()).nextStartedActivity?.also { opened = it } != null }
            assertEquals("https://localhost/follow-teams", opened?.getStringExtra("ARG_LINK_URL"))
        } finally {
            close(clip)
            close(launch)
        }
    }

    private fun nodes(launch: ActivityController<out Activity>) =
        composeRoot(launch.get().window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    private fun texts(launch: ActivityController<out Activity>) =
        nodes(launch).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** As StorytellerStartTest's: the SDK's state of a new process. */
    private fun newProcess() {
        Storyteller.storytellerDelegate = null
        Storyteller.theme = null
        Storyteller::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        Storyteller.modules = emptyList()
    }

    /** As StorytellerStartTest's: MainActivity started twice, the second start's SDK initialized from the local services. */
    private fun startWithTheSdk(): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("StorytellerPrefs", 0).edit()
            .putString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT_OVERRIDE", "dev").commit()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        waitFor { storedApiKey(app) == "local-stories-key" }
        close(first)
        val launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { Storyteller.isInitialized && Storyteller.modules.isNotEmpty() }
        return launch
    }

    private fun storedApiKey(app: Context): String? = runCatching {
        SQLiteDatabase.openDatabase(app.getDatabasePath("ContentAppDatabase").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT api_key FROM storyteller_configuration", null).use { if (it.moveToFirst()) it.getString(0) else null }
        }
    }.getOrNull()

    private fun waitFor(ready: () -> Boolean) {
        var waited = 0
        while (!ready() && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun close(launch: ActivityController<out Activity>) {
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
