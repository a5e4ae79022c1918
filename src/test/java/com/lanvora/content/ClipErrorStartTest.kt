package com.lanvora.content

import android.app.Activity
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.action.CardEvent
import app.action.OpenSource
import app.page.loading.DefaultOpenedReason
import app.settings.entities.ActionType
import app.storyteller6.AppGraph
import com.torsano.Storyteller
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError
import contentserver.LocalContentServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import resources.LoadingError
import storytellerserver.LocalStorytellerServer
import java.time.Duration

/**
 * A clip the content service doesn't know (stubs/storyteller answers its /api/app/clips/{clipId} with 404), opened by
 * a story page's clip action as the pager hands it to the app's ActionManager (ExecutePageActionCoroutine: a PageOpen
 * source): the availability check refuses it with the code's own error, ContentNotFoundError, and the action is not taken.
 */
@RunWith(RobolectricTestRunner::class)
class ClipErrorStartTest {

    companion object {
        /** The app's configuration (the SDK's API key) and the SDK's content service start before the app. */
        @BeforeClass @JvmStatic fun startServers() { LocalContentServer.start(); LocalStorytellerServer.start() }
    }

    @Test
    fun aClipActionWithAnUnknownClipIdEndsInContentNotFound() {
        newProcess()
        val app = startWithTheSdk()
        try {
            val manager = AppGraph.createActionManager(AppGraph.component())
            val events = mutableListOf<CardEvent>()
            val action = Action(type = ActionType.CLIP, clipId = "clip-unknown", clipCollectionId = "local-clips")
            val opened = runBlocking {
                val collecting = launch(Dispatchers.Unconfined) { manager.actionFlow.collect { events += it } }
                manager.handleAction(app.get(), OpenSource.PageOpen(action, null, DefaultOpenedReason.DEFAULT)).also { collecting.cancel() }
            }

            assertFalse(opened)
            assertEquals(LoadingError(StorytellerError.ContentNotFoundError), (events.last() as CardEvent.MediaLoadingEvent).event)
        } finally {
            close(app)
        }
    }

    /** The SDK's state is the JVM's: an earlier test's start is undone (see StorytellerStartTest). */
    private fun newProcess() {
        Storyteller.storytellerDelegate = null
        Storyteller.theme = null
        Storyteller::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        Storyteller.modules = emptyList()
    }

    /** MainActivity started twice (the first start fetches the SDK's API key), as StorytellerStartTest starts it. */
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
