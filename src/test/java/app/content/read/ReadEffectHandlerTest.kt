package app.content.read

import android.app.Activity
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.bridge3.AppNavigator
import app.feed.text.UriDecoder
import app.read.viewmodel.MoveToReadItemDetails
import app.read.viewmodel.MoveToRoute
import app.read.viewmodel.OpenOnCustomTab
import app.read.viewmodel.RefreshAction
import app.read.viewmodel.ReloadAction
import app.uri.UriFactory
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedMessages

/**
 * The read screen's effects handled through the app's navigator (over a real NavHostController with
 * the app's route templates), the app's consent manager and a real activity.
 */
@RunWith(RobolectricTestRunner::class)
class ReadEffectHandlerTest {

    @get:Rule
    val logged = LoggedMessages()

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val uriFactory = UriFactory(UriDecoder(), "lanvora")
    private val articleRoute = uriFactory.buildPathTemplate(
        "read-article", "article_id", "category_id", "article_url", "article_publisher", "article_origin_id",
    )
    private val controller = NavHostController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "read") {
            composable("read") {}
            composable(articleRoute) {}
            composable("account-graph") {}
        }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = ReadEffectHandler(
        ReadDependencies(AppNavigator().apply { setEventListener(this@ReadEffectHandlerTest.controller) }, uriFactory, app),
        app.cmp, app, activity, SnackbarHostState(),
    )

    @Test
    fun anItemOpensItsArticleScreenFromTheFeed() = runBlocking {
        handler.handle(MoveToReadItemDetails("a-1", "news", "https://x.test/a", "Daily"))

        val entry = controller.currentBackStackEntry!!
        assertEquals(articleRoute, entry.destination.route)
        assertEquals(listOf("a-1", "news", "Daily", "feed"),
            listOf("article_id", "category_id", "article_publisher", "article_origin_id").map { entry.arguments!!.getString(it) })
    }

    @Test
    fun failedLinksAreLoggedAndOtherEffectsReachTheirTargets() = runBlocking {
        handler.handle(MoveToRoute("no-such-route"))
        assertEquals("read", controller.currentDestination!!.route)
        assertTrue(logged.messages.any { it.startsWith("Cannot navigate to link: no-such-route") })

        handler.handle(ReloadAction.INSTANCE)
        assertEquals("account-graph", controller.currentDestination!!.route)

        handler.handle(RefreshAction.INSTANCE)
        assertTrue(logged.messages.any { "Trying to show Consent Screen" in it })

        handler.handle(OpenOnCustomTab(url = "https://x.test/offer"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://x.test/offer", opened.action to opened.dataString)
    }
}
