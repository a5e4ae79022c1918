package app.navigation6

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.read.viewmodel.ReadViewModel
import app.watch.viewmodel.WatchViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.content.ContentApplication
import com.lanvora.content.MainActivity
import contentserver.ContentData
import contentserver.LocalContentServer
import infobar.InfobarModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.composeRoot
import testsupport.entryViewModel
import testsupport.firstViewOf
import testsupport.leaveAndComeBack
import testsupport.LoggedMessages
import testsupport.markEngagementDialogSeen
import java.io.File
import java.time.Duration

/**
 * The main screen's other routes (NavHostBuilder and ReadNavBuilder): from the running MainActivity, the nav
 * controller opens each, which composes its destination, and Hilt makes the destination's view model. The watch
 * and garretix screens show what the content server (its local replacement, stubs/contentserver) computed from
 * its data, and a watch item opens the video player on its video.
 */
@RunWith(RobolectricTestRunner::class)
class MainRoutesTest {

    companion object {
        /** The screens read the content server: its local replacement starts before the app. */
        @BeforeClass @JvmStatic fun startContentServer() { LocalContentServer.start() }

        private val data by lazy { ContentData.read(File(LocalContentServer.folder, "content-data.json")) }

        /** The values that the remote config publishes. */
        private val config by lazy { JSONObject(FirebaseRemoteConfig.dataFile()!!.readText()) }
    }

    @get:Rule val logged = LoggedMessages()

    /** The started MainActivity of [onMainScreen]. */
    private lateinit var launch: ActivityController<MainActivity>

    @Test
    fun garretixOpensWithItsViewModel() =
        opens("garretix?garretix_id=g-1", "garretix", "garretix.viewmodel.GarretixViewModel")

    /** plex shows its web view on the page address that the content server's application configuration gives. */
    @Test
    fun plexOpensWithItsViewModelAndShowsItsPage() = opens("plex", "plex", "app.navigation4.PlexViewModel") { activity ->
        val page = waitFor(50) { firstViewOf(activity.window.decorView, WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } }
        assertEquals(data.application!!.plexPageUrl, page)
    }

    /**
     * For a user who has not seen it, the read screen's engagement host opens the engagement dialog with the remote
     * config's title, descriptions and button; after the button, the read screen shows the gamification welcome sheet.
     */
    @Test
    fun readOpensTheEngagementDialogThenTheWelcomeSheet() = onMainScreen { _, controller ->
        closesTheEngagementDialog(controller, "read")
        val welcome = config.getJSONObject("gamification_welcome")
        val expected = listOf(welcome.getString("title"), welcome.getString("message"))
        assertNotNull("the read screen shows no welcome sheet", waitFor(150) { dialogNodes().flatMap(::texts).takeIf { it.containsAll(expected) } })
    }

    /** The watch feed's engagement host does the same over the watch feed (which replaces the read screen's dialog). */
    @Test
    fun watchOpensTheEngagementDialogWithTheRemoteConfigsTexts() = onMainScreen { _, controller ->
        waitFor(150) { controller.currentBackStackEntry?.destination?.route?.takeIf { it.startsWith("engagement/evrono") } }
        controller.navigate("watch")
        closesTheEngagementDialog(controller, "watch")
    }

    /**
     * At the remote config's initial session count, the read screen shows the notifications prompt with the data's
     * title, options and button; the button asks for the notification permission, whose grant reaches the read view
     * model's onNotificationPermissionGranted (gamification logs it; the device's notifications are off, so the start's
     * check does not).
     */
    @Test
    fun readShowsTheNotificationsPromptWhoseButtonAsksForThePermission() = onMainScreen(engaged = true, notificationsOff = true) { activity, controller ->
        // The sessions that the prompt waits for: each a return to the app half an hour or more after leaving it.
        repeat(config.getInt("read_engagement_sheet_initial_display_sessions")) { leaveAndComeBack(launch, 31) }
        val options = config.getJSONArray("read_engagement_sheet_opt_in_options").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("label") } }
        val button = config.getString("read_engagement_sheet_action_label")
        val expected = listOf(config.getString("read_engagement_sheet_title"), button) + options
        assertNotNull("the prompt shows no $expected", waitFor(150) { dialogNodes().flatMap(::texts).takeIf { it.containsAll(expected) } })
        assertTrue(logged("Notification permission allowed").isEmpty())
        dialogNodes().first { button in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val request = waitFor(50) { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request?.requestedPermissions?.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNotNull("the grant did not reach onNotificationPermissionGranted", waitFor(50) { logged("Notification permission allowed").firstOrNull() })
    }

    /** On watch, for a user past the engagement dialog whose notifications are off, the app asks for the permission once. */
    @Test
    fun watchAsksForTheNotificationPermissionOnce() = onMainScreen(engaged = true) { activity, controller ->
        controller.navigate("watch")
        waitFor(50) { logged("Requesting notifications permission").firstOrNull() }
        waitFor(20) { null } // two seconds more, in which a second request would come
        assertEquals(1, logged("Requesting notifications permission").size)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /**
     * The watch feed's start: it shows the privacy policy snackbar that the read screen shows, its navigation bar from
     * the app configuration and, with gamification on, the top bar's badges button, which opens your-badges for the
     * watch feed.
     */
    @Test
    fun watchShowsThePrivacySnackbarTheNavigationBarAndTheBadgesButton() = onMainScreen(engaged = true) { activity, controller ->
        val read = entryViewModel(controller.getBackStackEntry("read"), ReadViewModel::class.java, 50).container.stateFlow
        val snackbar = waitFor(100) { read.value.infobarModel as? InfobarModel.MessageInfobar }
        assertNotNull("the read screen shows no privacy snackbar", snackbar)
        val message = snackbar!!.message
        controller.navigate("watch")
        val watch = entryViewModel(controller.getBackStackEntry("watch"), WatchViewModel::class.java, 50).container.stateFlow
        val state = waitFor(100) { watch.value.takeIf { it.infobar.message == message && it.gamificationConfiguration.isEnabled } }
        assertTrue(state?.infobar is InfobarModel.MessageInfobar)
        assertEquals(snackbar.dismissible, state!!.infobar.dismissible)
        assertEquals(data.application!!.navigationBar, state.navigationBarModel.items.map { it.name })
        val badges = activity.getString(2132017388)
        fun nodes() = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val button = waitFor(100) {
            nodes().takeIf { all -> all.any { message in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }?.firstOrNull {
                badges in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }
        assertNotNull("watch shows no privacy snackbar and badges button", button)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        val badgesEntry = waitFor(50) { controller.currentBackStackEntry?.takeIf { it.destination.route!!.startsWith("your-badges") } }
        assertEquals("WATCH", badgesEntry?.arguments?.getString("source"))
    }

    @Test
    fun readArticleOpensWithItsViewModel() = opens(
        "read-article?article_id=a-1&category_id=c-1&article_url=https%3A%2F%2Fexample.com%2Fa-1&article_publisher=p-1",
        "read-article",
        "readarticle.ReadArticleViewModel",
    )

    /**
     * The watch feed's items are the server's videos; a click on one opens the video player on that video (for a user
     * who has seen the engagement dialog, which its button records, so that it does not open over the feed).
     */
    @Test
    fun watchShowsTheServersVideosAndOpensOneInThePlayer() = onMainScreen(engaged = true) { activity, controller ->
        controller.navigate("watch")
        val titles = data.videos.associate { it.title to it.id }
        val item = waitFor(150) {
            composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any(titles::containsKey) }
        }
        assertNotNull("no watch item shows a video of the server", item)
        val videoId = titles.getValue(texts(item!!).first(titles::containsKey))
        item.config[SemanticsActions.OnClick].action!!.invoke()
        val player = waitFor(50) {
            controller.currentBackStackEntry?.takeIf { it.destination.route!!.startsWith("video-player") }
        }
        assertEquals(videoId, player?.arguments?.getString("videoId"))
    }

    /** A garretix is the server's article of that id: the screen shows its title and its first paragraph. */
    @Test
    fun garretixShowsTheServersArticle() = onMainScreen { activity, controller ->
        val article = data.articles.first()
        controller.navigate("garretix?garretix_id=${article.id}")
        val expected = listOf(article.title, article.paragraphs.first())
        val shown = waitFor(150) {
            composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap(::texts).takeIf { it.containsAll(expected) }
        }
        assertNotNull("the garretix screen shows no ${expected}", shown)
    }

    /**
     * Starts MainActivity (for a user who has seen the engagement dialog, which would open over the start screen), waits
     * for its start screen, opens [route] and checks its destination and view model.
     */
    private fun opens(route: String, routeStart: String, viewModelClass: String, then: (Activity) -> Unit = {}) =
        onMainScreen(engaged = true) { activity, controller ->
        controller.navigate(route)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$viewModelClass"
        val entry = waitFor(50) { controller.currentBackStackEntry?.takeIf { key in it.viewModelStore.keys() } }
        println("$route: ${controller.currentBackStackEntry?.destination?.route}, its view models ${controller.currentBackStackEntry?.viewModelStore?.keys()}")
        assertTrue(entry!!.destination.route!!.startsWith(routeStart))
        assertTrue(key in entry.viewModelStore.keys())
        then(activity)
    }

    /** The engagement dialog shows the remote config's title, descriptions and button; the button returns to [route]. */
    private fun closesTheEngagementDialog(controller: NavHostController, route: String) {
        val descriptions = config.getJSONArray("stay_informed_descriptions").let { list -> (0 until list.length()).map(list::getJSONObject) }
        val button = config.getString("stay_informed_cta_label")
        val expected = listOf(config.getString("stay_informed_title"), button) +
            descriptions.flatMap { listOf(it.getString("title"), it.getString("description")) }
        val shown = waitFor(150) { dialogNodes().flatMap(::texts).takeIf { it.containsAll(expected) } }
        assertNotNull("the engagement dialog shows no $expected", shown)
        assertTrue(controller.currentBackStackEntry!!.destination.route!!.startsWith("engagement/evrono"))
        dialogNodes().first { button in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(route, waitFor(50) { controller.currentBackStackEntry?.destination?.route?.takeIf { it == route } })
    }

    /** The nodes of the shown dialogs (the engagement dialog, the bottom sheets). */
    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { composeRoot(it.window!!.decorView) }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun logged(prefix: String) = logged.messages.filter { it.startsWith(prefix) }

    /**
     * Starts MainActivity and waits for its start screen; [engaged]: the user has seen the engagement dialog (its button
     * records it), [notificationsOff]: the device's notifications are off.
     */
    private fun onMainScreen(engaged: Boolean = false, notificationsOff: Boolean = false, test: (Activity, NavHostController) -> Unit) {
        if (engaged) markEngagementDialogSeen()
        if (notificationsOff) {
            val notifications = ApplicationProvider.getApplicationContext<ContentApplication>().getSystemService(NotificationManager::class.java)
            shadowOf(notifications).setNotificationsEnabled(false)
        }
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            test(launch.get(), startScreenController(launch))
        } finally {
            close(launch)
        }
    }

    private fun startScreenController(launch: ActivityController<MainActivity>): NavHostController {
        val bridge = (launch.get().navControllerFactory as NavControllerFactoryImpl).navGraph
        fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
        // The start screen's loading placeholders animate for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val controller = waitFor(150) { controller()?.takeIf { runCatching { it.getBackStackEntry("read") }.isSuccess } }
        assertNotNull("the start screen (read) never showed", controller)
        return controller!!
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun <T> waitFor(steps: Int, value: () -> T?): T? {
        var waited = 0
        var found = value()
        while (found == null && waited++ < steps) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            found = value()
        }
        return found
    }

    /** Closing ends the composition and its animations (the shared UI dispatcher's pending frame runs). */
    private fun close(launch: ActivityController<MainActivity>) {
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
