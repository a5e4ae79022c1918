package app.content.read

import android.content.res.XmlResourceParser
import android.os.Looper
import androidx.lifecycle.ViewModel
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.content.MainActivity
import com.lanvora.content.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The read screen's gamification sheets in the running app: with gamification turned on through the
 * remote config stand-in (gamification_is_enabled, the welcome, congratulations and badges settings),
 * MainActivity's start screen ("read") shows the welcome sheet with its content and image; after its
 * button, a badge that the read screen awards (the notification prompt's grant) brings the
 * congratulations sheet with that badge's title and congratulation message.
 */
@RunWith(RobolectricTestRunner::class)
class ReadGamificationSheetsStartTest {

    private val image = "android.resource://com.lanvora.content/drawable/ic_placeholder_logo"

    @Test
    fun readScreenShowsTheWelcomeSheet() = withReadScreen { entry ->
        val welcome = waitFor(entry, GamificationWelcomeViewModel::class.java) { it.container.stateFlow.value.data.shouldShow }
        assertEquals(GamificationBottomSheetData(true, image, "Welcome", "Collect badges as you read", "Start"),
            welcome.container.stateFlow.value.data)
        assertEquals(GamificationBottomViewState(true), sheetState(entry))
    }

    @Test
    fun readScreenShowsTheCongratulationsSheetForAnEarnedBadge() = withReadScreen { entry ->
        // The congratulations sheet first observes the badges (the start's notification check awards this one): a
        // welcome-seen write made while its observation is only starting can be missed by it.
        waitFor(entry, GamificationCongratulationsViewModel::class.java) { it.container.stateFlow.value.data.title.isNotEmpty() }
        waitFor(entry, GamificationWelcomeViewModel::class.java) { it.container.stateFlow.value.data.shouldShow }
            .onPrimaryButtonClicked()
        ViewModelProvider(entry)[ReadViewModel::class.java].onNotificationPermissionGranted()
        val congratulations = waitFor(entry, GamificationCongratulationsViewModel::class.java) {
            it.container.stateFlow.value.data.shouldShow
        }
        val state = congratulations.container.stateFlow.value
        assertEquals(GamificationBottomSheetData(true, image, "Well done: Notified!", "Notifications are on", "See my badges"), state.data)
        assertEquals("n-1", state.badgeId)
        assertEquals("🔔", state.emoji)
        assertEquals(GamificationBottomViewState(true), sheetState(entry))
    }

    private fun withReadScreen(check: (NavBackStackEntry) -> Unit) {
        val launch: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        turnGamificationOn()
        val activity = launch.get()
        val bridge = (activity.navControllerFactory as NavControllerFactoryImpl).navGraph
        fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
        ShadowChoreographer.setPaused(true)
        var waited = 0
        while (controller()?.currentBackStackEntry?.destination?.route != "read" && waited++ < 150) idle()
        try {
            check(controller()!!.currentBackStackEntry!!)
        } finally {
            // Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs).
            launch.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The app's bundled defaults with the gamification settings added (the stand-in replaces all its defaults at once). */
    private fun turnGamificationOn() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val defaults = mutableMapOf<String, Any>()
        remoteConfig.context.resources.getXml(R.xml.remote_config_defaults).use { parser ->
            var tag: String? = null
            var key: String? = null
            while (parser.eventType != XmlResourceParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlResourceParser.START_TAG -> tag = parser.name
                    XmlResourceParser.END_TAG -> tag = null
                    XmlResourceParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") defaults[key!!] = parser.text
                }
                parser.next()
            }
        }
        defaults += mapOf(
            "gamification_is_enabled" to true,
            "gamification_badges" to """[{"id":"n-1","title":"Notified","emoji":"🔔","description":"Allowed notifications","congratulation_message":"Notifications are on","type":"notification"}]""",
            "gamification_welcome" to """{"image_url":"$image","title":"Welcome","message":"Collect badges as you read","button_label":"Start"}""",
            "gamification_congratulations" to """{"image_url":"$image","button_label":"See my badges","title_prefix":"Well done: "}""",
        )
        remoteConfig.setDefaultsAsync(defaults)
    }

    private fun <T : ViewModel> waitFor(entry: NavBackStackEntry, type: Class<T>, ready: (T) -> Boolean): T {
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName
        var waited = 0
        while (!(entry.viewModelStore.keys().contains(key) && ready(ViewModelProvider(entry)[type])) && waited++ < 100) idle()
        return ViewModelProvider(entry)[type]
    }

    private fun sheetState(entry: NavBackStackEntry): GamificationBottomViewState {
        var waited = 0
        val sheet = waitFor(entry, GamificationBottomSheetViewModel::class.java) { true }
        fun state() = sheet.container.stateFlow.value as GamificationBottomViewState
        while (!state().isImageLoaded && waited++ < 50) idle()
        return state()
    }

    private fun idle() {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
