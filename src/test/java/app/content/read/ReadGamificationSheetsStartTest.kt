package app.content.read

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.gamification.welcome.GamificationWelcomeViewModel
import app.gamification4.GamificationCongratulationsViewModel
import app.gamification6.GamificationBottomSheetData
import app.gamification6.GamificationBottomSheetViewModel
import app.gamification6.GamificationBottomViewState
import app.navigation6.NavControllerFactoryImpl
import app.read.viewmodel.ReadViewModel
import badge.model.YourBadgesViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.content.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import testsupport.composeRoot
import testsupport.entryViewModel
import testsupport.markEngagementDialogSeen
import testsupport.waitFor
import java.time.Duration

/**
 * The read screen's gamification sheets in the running app, as the remote config (its stand-in's data file) turns
 * gamification on, for a user who has seen the engagement dialog (the welcome sheet waits for it): MainActivity's start
 * screen ("read") shows the welcome sheet with its content and image; after its button, a badge that the read screen
 * awards (the notification prompt's grant) brings the congratulations sheet with that badge's title and congratulation
 * message; the your-badges screen lists the configured badges with their progress.
 */
@RunWith(RobolectricTestRunner::class)
class ReadGamificationSheetsStartTest {

    private lateinit var activity: MainActivity

    /** The values that the remote config publishes. */
    private val config = JSONObject(FirebaseRemoteConfig.dataFile()!!.readText())

    @Test
    fun readScreenShowsTheWelcomeSheet() = withReadScreen { entry, _ ->
        val welcome = entryViewModel(entry, GamificationWelcomeViewModel::class.java) { it.container.stateFlow.value.data.shouldShow }
        val data = config.getJSONObject("gamification_welcome")
        assertEquals(
            GamificationBottomSheetData(true, data.getString("image_url"), data.getString("title"), data.getString("message"),
                data.getString("button_label")),
            welcome.container.stateFlow.value.data,
        )
        assertEquals(GamificationBottomViewState(true), sheetState(entry))
    }

    @Test
    fun readScreenShowsTheCongratulationsSheetForAnEarnedBadge() = withReadScreen { entry, _ ->
        // The congratulations sheet first observes the badges (the start's notification check awards this one): a
        // welcome-seen write made while its observation is only starting can be missed by it.
        entryViewModel(entry, GamificationCongratulationsViewModel::class.java) { it.container.stateFlow.value.data.title.isNotEmpty() }
        entryViewModel(entry, GamificationWelcomeViewModel::class.java) { it.container.stateFlow.value.data.shouldShow }
            .onPrimaryButtonClicked()
        ViewModelProvider(entry)[ReadViewModel::class.java].onNotificationPermissionGranted()
        val congratulations = entryViewModel(entry, GamificationCongratulationsViewModel::class.java) {
            it.container.stateFlow.value.data.shouldShow
        }
        val state = congratulations.container.stateFlow.value
        val data = config.getJSONObject("gamification_congratulations")
        val badge = config.getJSONArray("gamification_badges").getJSONObject(0)
        assertEquals(
            GamificationBottomSheetData(true, data.getString("image_url"), data.getString("title_prefix") + badge.getString("title") + "!",
                badge.getString("congratulation_message"), data.getString("button_label")),
            state.data,
        )
        assertEquals(badge.getString("id"), state.badgeId)
        assertEquals(badge.getString("emoji"), state.emoji)
        assertEquals(GamificationBottomViewState(true), sheetState(entry))
    }

    /** your-badges lists every configured badge, by its title, with its progress (the reading one not started: nothing was read). */
    @Test
    fun yourBadgesListsTheConfiguredBadgesWithTheirProgress() = withReadScreen { _, controller ->
        controller.navigate("your-badges?source=READ")
        val entry = controller.currentBackStackEntry!!
        val state = entryViewModel(entry, YourBadgesViewModel::class.java) { it.container.stateFlow.value.badges.isNotEmpty() }
            .container.stateFlow.value
        val all = config.getJSONObject("gamification_all_badges")
        val badges = config.getJSONArray("gamification_badges").let { list -> (0 until list.length()).map(list::getJSONObject) }
        assertEquals(listOf(all.getString("title"), all.getString("description")), listOf(state.title, state.message))
        assertEquals(badges.size, state.allBadges)
        assertEquals(badges.map { it.getString("id") }.toSet(), state.badges.map { it.id }.toSet())
        val root = activity.window.decorView
        fun shown() = composeRoot(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // Each badge by its title and emoji, the not-started one's label, and the achieved share (the start's
        // notification check awards the notification badge).
        val expected = badges.map { "${it.getString("title")} ${it.getString("emoji")}" } + all.getString("not_started_label") +
            "${state.achievedBadges}/${badges.size}"
        waitFor(root) { shown().containsAll(expected) }
        assertTrue("your-badges shows ${shown()}", shown().containsAll(expected))
    }

    private fun withReadScreen(check: (NavBackStackEntry, NavHostController) -> Unit) {
        markEngagementDialogSeen()
        val launch: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = launch.get()
        val bridge = (activity.navControllerFactory as NavControllerFactoryImpl).navGraph
        fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
        ShadowChoreographer.setPaused(true)
        var waited = 0
        while (controller()?.currentBackStackEntry?.destination?.route != "read" && waited++ < 150) idle()
        try {
            check(controller()!!.currentBackStackEntry!!, controller()!!)
        } finally {
            // Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs).
            launch.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }


    private fun sheetState(entry: NavBackStackEntry): GamificationBottomViewState {
        var waited = 0
        val sheet = entryViewModel(entry, GamificationBottomSheetViewModel::class.java)
        fun state() = sheet.container.stateFlow.value as GamificationBottomViewState
        while (!state().isImageLoaded && waited++ < 50) idle()
        return state()
    }

    private fun idle() {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
