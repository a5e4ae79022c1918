package com.lanvora.content

import android.app.Activity
import android.app.Application
import android.content.Context
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.mute.FeatureFlag
import app.navigation6.NavControllerFactoryImpl
import com.torsano.cliprefactoring.domain.providers.ShareClipResultReceiver
import com.torsano.domain.entities.UserActivity
import common.ContentHelper
import app.store.ClipCache
import app.storyteller6.AppGraph
import com.torsano.StoryFixture
import com.torsano.Storyteller
import com.torsano.cliprefactoring.presentation.clip.ClipPhoneActivity
import com.torsano.domain.entities.OpenedReason
import com.torsano.modules.ads.StorytellerGamModule
import com.torsano.ui.tv.ClipTvActivity
import com.torsano.ui.pager.StoryPagerActivity
import contentserver.LocalContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import resources.ErrorEventListener
import storytellerserver.LocalStorytellerServer
import testsupport.composeRoot
import testsupport.firstViewOf
import testsupport.layOutAsDrawn
import androidx.media3.ui.PlayerView
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import android.view.View
import java.time.Duration

/**
 * The Storyteller SDK's start: MainActivity's view model prepares the Storyteller set-up
 * (StorytellerSetupTask), whose dispatcher hands the stored configuration to VerticalVideoInitializer; that
 * sets the SDK's theme and the app's delegate, starts Storyteller.initialize and registers the ads
 * module. The SDK then loads its settings from its content service (the dev environment that the app's
 * StorytellerPrefs override names: stubs/storyteller) and counts as initialized; the storyteller route shows the
 * clips of that service's collection.
 */
@RunWith(RobolectricTestRunner::class)
class StorytellerStartTest {

    companion object {
        /** The app's configuration (the SDK's API key) and the SDK's settings: both local replacements start before the app. */
        @BeforeClass @JvmStatic fun startServers() { LocalContentServer.start(); LocalStorytellerServer.start() }
    }

    @Test
    fun startInitializesTheSdkAndTheStorytellerRouteShowsItsClips() {
        newProcess()
        val launch = startWithTheSdk()
        try {
            assertTrue(Storyteller.isInitialized)
            assertNotNull(Storyteller.storytellerDelegate)
            assertNotNull(Storyteller.theme)
            assertTrue(Storyteller.modules.single() is StorytellerGamModule)

            // The storyteller route (the configuration's collection) shows the collection's first clip and its title.
            val bridge = (launch.get().navControllerFactory as NavControllerFactoryImpl).navGraph
            fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
            waitFor { controller()?.currentBackStackEntry?.destination?.route == "read" }
            controller()!!.navigate("storyteller?collectionId=local-clips&tabCategoryId=city&firstClipId=clip-tram")
            waitFor { texts(launch).containsAll(listOf("The new tram line", "Local clips")) }

            assertTrue(texts(launch).toString(), texts(launch).containsAll(listOf("The new tram line", "Local clips")))
        } finally {
            close(launch)
        }
    }

    /** The read feed's stories row (the content server's storyteller group after the chips) shows the collection's clips. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theReadFeedsStoriesRowShowsTheCollectionsClips() {
        newProcess()
        val launch = startWithTheSdk()
        val row = listOf("Clips near you", "The new tram line")
        try {
            waitFor { layOutAsDrawn(launch.get().window.decorView); texts(launch).containsAll(row) }

            assertTrue(texts(launch).toString(), texts(launch).containsAll(row))
        } finally {
            close(launch)
        }
    }

    /** A clip opened as a tile opens it (openCollection: the clip activity) shows the clip screen on that clip, under its feed's title. */
    @Test
    fun anOpenedClipShowsTheClipScreenOnThatClip() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-goal")
        try {
            val screen = listOf("Goal of the week", "Local clips")
            waitFor { layOutAsDrawn(clip.get().window.decorView); texts(clip).containsAll(screen) }

            assertTrue(texts(clip).toString(), texts(clip).containsAll(screen))
        } finally {
            close(clip)
            close(launch)
        }
    }

    /** A collection opened by its configuration hands the configuration's analytics context on to the clip screen. */
    @Test
    fun aCollectionOpenedByItsConfigurationPassesItsAnalyticsContext() {
        newProcess()
        val launch = startWithTheSdk()
        try {
            val context = hashMapOf("source" to "feed")
            Storyteller.openCollection(launch.get(), Storyteller.StorytellerClipCollectionConfiguration("local-clips", clipId = "clip-goal", context = context))
            var intent: Intent? = null
            waitFor { shadowOf(launch.get()).nextStartedActivity?.also { intent = it } != null }

            assertEquals(context, intent!!.getSerializableExtra("ARG_ANALYTICS_CONTEXT"))
        } finally {
            close(launch)
        }
    }

    /**
     * The opened clip's side buttons (the clip list's page, ClipScreenContent): a like counts up, mute flips the
     * clips' mute, and a share with a chosen target ends in ShareClipResultReceiver's SHARE_SUCCESS for the clip.
     */
    @Test
    fun anOpenedClipsLikeMuteAndShareControlsWork() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-goal")
        try {
            val root = clip.get().window.decorView
            // The page's buttons by their first description word (Like, Share, Mute or Unmute), with all their words.
            fun nodes() = composeRoot(root)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
                .filter { it.config.contains(SemanticsActions.OnClick) }
                .associateBy { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()?.substringBefore(' ') }
            fun buttons() = nodes().mapValues { it.value.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            fun click(name: String) {
                nodes().getValue(name).config[SemanticsActions.OnClick].action!!.invoke()
                shadowOf(Looper.getMainLooper()).idle()
            }
            waitFor { layOutAsDrawn(root); "Share" in buttons() && "40" in buttons()["Like"].orEmpty() }
            val mute = ContentHelper.getGlobalComponent().muteStateCoordinatorProvider.get()
            val muted = mute.isMuted(FeatureFlag.CLIPS)

            click("Like")
            waitFor { layOutAsDrawn(root); "41" in buttons()["Like"].orEmpty() }
            click(if ("Mute" in buttons()) "Mute" else "Unmute")
            click("Share")
            val app = ApplicationProvider.getApplicationContext<Application>()
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity?.action)
            PendingIntent.getBroadcast(app, 0, Intent(app, ShareClipResultReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)!!
                .send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "Send")))
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(buttons()["Like"].toString(), "41" in buttons()["Like"].orEmpty())
            assertEquals(!muted, mute.isMuted(FeatureFlag.CLIPS))
            val shared = ContentHelper.getGlobalComponent().interactionServiceProvider.get().state.userActions.toList()
                .filterIsInstance<UserActivity>().lastOrNull { it.type == UserActivity.EventType.SHARE_SUCCESS }
            assertEquals("clip-goal", shared?.clipId)
        } finally {
            close(clip)
            close(launch)
        }
    }

    /**
     * The opened clip's seek bar (ClipProgressManager) shows its player's position: from the video's first frame
     * (which a device's renderer reports; no video decodes under Robolectric, so the test hands that report to the
     * player's listeners) the page polls the player, and the player's seek moves the shown time.
     */
    @Test
    fun anOpenedClipsSeekBarShowsItsPlayersPosition() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-goal")
        try {
            val root = clip.get().window.decorView
            waitFor { layOutAsDrawn(root); playerView(root)?.player != null && "0:00" in texts(clip) }
            val player = playerView(root)!!.player as ExoPlayer
            @Suppress("UNCHECKED_CAST")
            (player.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(player) as ListenerSet<Player.Listener>)
                .sendEvent(Player.EVENT_RENDERED_FIRST_FRAME) { it.onRenderedFirstFrame() }
            player.seekTo(65_000)
            waitFor { layOutAsDrawn(root); "1:05" in texts(clip) }

            assertTrue(texts(clip).toString(), "1:05" in texts(clip))
        } finally {
            close(clip)
            close(launch)
        }
    }

    /** The opened clip's end (its player's STATE_ENDED) reaches the clip list, which logs the clip as finished. */
    @Test
    fun anOpenedClipsEndIsLoggedAsFinished() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-goal")
        fun finished() = ContentHelper.getGlobalComponent().interactionServiceProvider.get().state.userActions.toList()
            .filterIsInstance<UserActivity>().count { it.type == UserActivity.EventType.FINISHED_CLIP && it.clipId == "clip-goal" }
        try {
            val root = clip.get().window.decorView
            // The clip plays once it is the list's live clip; the list takes it as its current clip on the next frames.
            waitFor { layOutAsDrawn(root); playerView(root)?.player?.playWhenReady == true }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val before = finished()
            playerEvents(root).sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(Player.STATE_ENDED) }
            waitFor { finished() > before }

            assertEquals(before + 1, finished())
        } finally {
            close(clip)
            close(launch)
        }
    }

    /** The opened clip's player failing (a playback error) reaches the clip list, which drops the clip. */
    @Test
    fun anOpenedClipWhosePlayerFailsLeavesTheList() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-goal")
        try {
            val root = clip.get().window.decorView
            waitFor { layOutAsDrawn(root); playerView(root)?.player != null && "Goal of the week" in texts(clip) }
            playerEvents(root).sendEvent(Player.EVENT_PLAYER_ERROR) { it.onPlayerError(ExoPlaybackException.createForUnexpected(IllegalStateException("decoder"), PlaybackException.ERROR_CODE_UNSPECIFIED)) }
            waitFor { layOutAsDrawn(root); "Goal of the week" !in texts(clip) }

            assertTrue(texts(clip).toString(), "Goal of the week" !in texts(clip))
        } finally {
            close(clip)
            close(launch)
        }
    }

    /** The listeners of the clip player shown under [root]: a device's player reports to them (no video plays under Robolectric). */
    @Suppress("UNCHECKED_CAST")
    private fun playerEvents(root: View) = (playerView(root)!!.player as ExoPlayer).let { player ->
        player.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(player) as ListenerSet<Player.Listener>
    }

    /** A swipe up on the opened clip's screen moves the clip list's pager to the collection's next clip (tram, then goal). */
    @Test
    fun aSwipeOnTheClipScreenMovesToTheNextClip() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-tram")
        try {
            val view = clip.get().window.decorView
            waitFor { layOutAsDrawn(view); "The new tram line" in texts(clip) }
            swipeUp(view)
            waitFor { layOutAsDrawn(view); "Goal of the week" in texts(clip) && "The new tram line" !in texts(clip) }

            assertTrue(texts(clip).toString(), "Goal of the week" in texts(clip) && "The new tram line" !in texts(clip))
        } finally {
            close(clip)
            close(launch)
        }
    }

    /** A swipe up over [view]: the clip list's pager moves to its next page. */
    private fun swipeUp(view: View) {
        val down = SystemClock.uptimeMillis()
        val (x, from, to) = Triple(view.width / 2f, view.height * 0.8f, view.height * 0.2f)
        (0..11).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = from + (to - from) * step.coerceAtMost(10) / 10
            MotionEvent.obtain(down, down + step * 10L, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    /**
     * The clip list's ad slot (the service's settings: a clip ad after the second clip): the list opened on that clip asks
     * the ad service for its ad (ClipViewModel.requestBottomBanner, refreshClip) and inserts it after the clip, where a
     * swipe shows it.
     */
    @Test
    fun theClipListsAdSlotShowsItsAdAfterTheClip() {
        newProcess()
        val launch = startWithTheSdk()
        val clip = openClip(launch, "clip-goal")
        try {
            val view = clip.get().window.decorView
            // The ad page's title is the advertiser's (the ad title row pads it for its "Ad" chip).
            fun adShown() = texts(clip).any { it.trim() == "Ferry tours" }
            waitFor { layOutAsDrawn(view); "Goal of the week" in texts(clip) }
            waitFor { layOutAsDrawn(view); if ("Goal of the week" in texts(clip)) swipeUp(view); adShown() }

            assertTrue(texts(clip).toString(), adShown())
        } finally {
            close(clip)
            close(launch)
        }
    }

    /**
     * An unknown clip shows the clip screen's refresh button: in a collection that the service doesn't know, the screen's
     * own load fails; in a known one, whose first page lacks it, the feed is loaded once more and then the clip alone fails.
     */
    @Test
    fun anUnknownClipShowsTheClipScreensRefreshButton() {
        newProcess()
        val launch = startWithTheSdk()
        try {
            listOf("no-such-clips", "local-clips").forEach { collection ->
                val clip = openClip(launch, "clip-unknown", collection)
                fun refreshShown() = composeRoot(clip.get().window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
                    .any { "Refresh" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                try {
                    waitFor { layOutAsDrawn(clip.get().window.decorView); refreshShown() }

                    assertTrue(collection + texts(clip), refreshShown())
                } finally {
                    close(clip)
                }
            }
        } finally {
            close(launch)
        }
    }

    /** The collection's clip [clipId] opened as a tile opens it: the clip activity that openCollection starts. */
    private fun openClip(launch: ActivityController<MainActivity>, clipId: String, collectionId: String = "local-clips"): ActivityController<ClipPhoneActivity> {
        Storyteller.openCollection(launch.get(), collectionId, null, clipId, null, true, true, false, OpenedReason.INSTANCE_METHOD, null, null, ErrorEventListener {})
        var intent: Intent? = null
        waitFor { shadowOf(launch.get()).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(ClipPhoneActivity::class.java, intent).setup()
    }

    /**
     * On a TV (a leanback device) the remote's select on the read feed row's clip reaches the feed's click handler
     * and opens ClipTvActivity, whose TV clip screen shows the clip and loads its video into the player.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun onATvTheRowsClipOpensTheTvClipScreen() {
        newProcess()
        val launch = startWithTheSdk()
        var tv: ActivityController<ClipTvActivity>? = null
        try {
            shadowOf(launch.get().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
            waitFor { layOutAsDrawn(launch.get().window.decorView); "The new tram line" in texts(launch) }
            node(launch, "The new tram line") { SemanticsActions.RequestFocus in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
            launch.get().window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))

            val started = generateSequence { shadowOf(launch.get()).nextStartedActivity }.first { it.component?.className == ClipTvActivity::class.java.name }
            tv = Robolectric.buildActivity(ClipTvActivity::class.java, started).setup()
            fun player() = playerView(tv.get().window.decorView)?.player
            waitFor { layOutAsDrawn(tv.get().window.decorView); "The new tram line" in texts(tv) && player() != null }

            assertTrue(texts(tv).toString(), "The new tram line" in texts(tv))
            assertEquals("https://localhost/clips/tram.mp4", player()?.currentMediaItem?.localConfiguration?.uri.toString())

            // The like action (12 likes) counts the viewer's like and keeps it among the clip cache's ids.
            click(tv, "♥ 12")
            waitFor { "♥ 13" in texts(tv) }
            assertTrue(texts(tv).toString(), "♥ 13" in texts(tv))
            assertTrue(((AppGraph.component().braneTraRepository().cache.storage) as ClipCache).recentIds.contains("clip-tram"))
        } finally {
            tv?.pause()?.stop()?.destroy()
            close(launch)
        }
    }

    /** The node showing [text], or its nearest parent that [match]es. */
    private fun node(launch: ActivityController<out Activity>, text: String, match: (SemanticsNode) -> Boolean) =
        generateSequence(composeRoot(launch.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }.first(match)

    private fun click(launch: ActivityController<out Activity>, text: String) =
        node(launch, text) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun playerView(view: View): PlayerView? = firstViewOf(view, PlayerView::class.java)

    /**
     * A story opened in the pager gets the SDK's page ad (the service's settings: Storyteller's ads between pages)
     * after the page shown: the entered story's ad pipeline (StoriesLoadLambda) asks the ad service and inserts it.
     * The story is StoryFixture's, loaded into the single-story data source that openStory enters.
     */
    @Test
    fun aStoryOpenedInThePagerGetsAnAdPageAfterItsFirstPage() {
        newProcess()
        val launch = startWithTheSdk()
        StoryFixture.load(pages = 2)
        Storyteller.openStory(launch.get(), "s1")
        var intent: Intent? = null
        waitFor {
            intent = intent ?: generateSequence { shadowOf(launch.get()).nextStartedActivity }
                .firstOrNull { it.component?.className == StoryPagerActivity::class.java.name }
            intent != null
        }
        val pager = Robolectric.buildActivity(StoryPagerActivity::class.java, intent).setup()
        fun pages() = pager.get().pagerAdapter!!.stories.firstOrNull { it.id == "s1" }?.pages.orEmpty()
        try {
            waitFor { pages().size == 3 }

            assertEquals(listOf("p1", "ad: Harbour market", "p2"), pages().map { if (it.isAd) "ad: ${it.title}" else it.id })
        } finally {
            pager.pause().stop().destroy()
            close(launch)
        }
    }

    private fun texts(launch: ActivityController<out Activity>) =
        composeRoot(launch.get().window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * A new process's state of the SDK (Storyteller's companion), which is the JVM's: an earlier test's app start left it
     * initialized with its delegate set, and this app's VerticalVideoInitializer would then skip its set-up (the process
     * lifecycle, with the earlier starts' waits for the process to start, is made anew by testsupport.ProcessLifecycleReset).
     */
    private fun newProcess() {
        Storyteller.storytellerDelegate = null
        Storyteller.theme = null
        Storyteller::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        Storyteller.modules = emptyList()
    }

    /**
     * Starts MainActivity twice, the SDK's content service being the dev environment's (the app's own
     * StorytellerPrefs override): the set-up reads the stored configuration, which the first start fetches, so
     * the second start's SDK has the API key. Returns the second start once the SDK counts as initialized.
     */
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

    /** Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs). */
    private fun close(launch: ActivityController<out Activity>) {
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
