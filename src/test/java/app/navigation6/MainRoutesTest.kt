package app.navigation6

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.content.ContentApplication
import com.lanvora.content.MainActivity
import contentserver.ContentData
import contentserver.LocalContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.composeRoot
import testsupport.firstViewOf
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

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
    }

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
     * For a user who has not seen it, the watch feed's engagement host opens the engagement dialog with the remote
     * config's title, descriptions and button; the button closes it.
     */
    @Test
    fun watchOpensTheEngagementDialogWithTheRemoteConfigsTexts() = onMainScreen { _, controller ->
        controller.navigate("watch")
        val config = JSONObject(FirebaseRemoteConfig.dataFile()!!.readText())
        val descriptions = config.getJSONArray("stay_informed_descriptions").let { list -> (0 until list.length()).map(list::getJSONObject) }
        val button = config.getString("stay_informed_cta_label")
        val expected = listOf(config.getString("stay_informed_title"), button) +
            descriptions.flatMap { listOf(it.getString("title"), it.getString("description")) }
        fun nodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { composeRoot(it.window!!.decorView) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        val shown = waitFor(150) { nodes().flatMap(::texts).takeIf { it.containsAll(expected) } }
        assertNotNull("the engagement dialog shows no $expected", shown)
        assertTrue(controller.currentBackStackEntry!!.destination.route!!.startsWith("engagement/evrono"))
        nodes().first { button in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("watch", waitFor(50) { controller.currentBackStackEntry?.destination?.route?.takeIf { it == "watch" } })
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
        item!!.config[SemanticsActions.OnClick].action!!.invoke()
        val player = waitFor(50) {
            controller.currentBackStackEntry?.takeIf { it.destination.route!!.startsWith("video-player") }
        }
        assertEquals(titles.getValue(texts(item).first(titles::containsKey)), player?.arguments?.getString("videoId"))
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

    /** Starts MainActivity, waits for its start screen, opens [route] and checks its destination and view model. */
    private fun opens(route: String, routeStart: String, viewModelClass: String, then: (Activity) -> Unit = {}) =
        onMainScreen { activity, controller ->
        controller.navigate(route)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$viewModelClass"
        val entry = waitFor(50) { controller.currentBackStackEntry?.takeIf { key in it.viewModelStore.keys() } }
        println("$route: ${controller.currentBackStackEntry?.destination?.route}, its view models ${controller.currentBackStackEntry?.viewModelStore?.keys()}")
        assertTrue(entry!!.destination.route!!.startsWith(routeStart))
        assertTrue(key in entry.viewModelStore.keys())
        then(activity)
    }

    private fun onMainScreen(engaged: Boolean = false, test: (Activity, NavHostController) -> Unit) {
        if (engaged) runBlocking {
            ApplicationProvider.getApplicationContext<ContentApplication>().subscriptionManager.set(AppPreferences.userHasSeenEvroNo, true)
        }
        val launch = Robolectric.buildActivity(MainActivity::class.java).setup()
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
        val controller = waitFor(150) { controller()?.takeIf { it.currentBackStackEntry?.destination?.route == "read" } }
        assertEquals("read", controller?.currentBackStackEntry?.destination?.route)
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
