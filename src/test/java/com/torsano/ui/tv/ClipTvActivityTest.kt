package com.torsano.ui.tv

import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.Parcelable
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.MainActivity
import com.torsano.Storyteller
import contentserver.LocalContentServer
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import storytellerserver.LocalStorytellerServer
import java.time.Duration

/**
 * The clips on a TV: with the Storyteller SDK started (as StorytellerStartTest starts it), ClipTvActivity, opened with
 * the extras that the clips entry point gives it on a leanback device, shows the TV clip screen with the local
 * storyteller server's clips: the opened clip's title in its details pane.
 */
@RunWith(RobolectricTestRunner::class)
class ClipTvActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { LocalContentServer.start(); LocalStorytellerServer.start() }
    }

    @Test
    fun theTvClipScreenShowsTheCollectionsClip() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.coroutineContext.job.cancelChildren()
        Storyteller.storytellerDelegate = null
        Storyteller.theme = null
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process", Context::class.java).invoke(null, app)
        app.getSharedPreferences("StorytellerPrefs", 0).edit()
            .putString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT_OVERRIDE", "dev").commit()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        waitFor { storedApiKey(app) == "local-stories-key" }
        first.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { Storyteller.isInitialized }

        // The intent as StorytellerClipsEntryPointViewModel.openStory builds it on a leanback device.
        val intent = Intent(app, ClipTvActivity::class.java)
            .putExtra("ARG_CLIP_COLLECTION_ID", "local-clips")
            .putExtra("ARG_CLIP_ID", "clip-tram")
            .putExtra("ARG_RESULT_RECEIVER", null as Parcelable?)
        val tv = Robolectric.buildActivity(ClipTvActivity::class.java, intent).setup()
        fun texts() = (tv.get().window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
            .let { (it.getChildAt(0) as ViewRootForTest?)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitFor { "The new tram line" in texts() }

        assertTrue(texts().toString(), "The new tram line" in texts())
        tv.pause().stop().destroy()
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
}
