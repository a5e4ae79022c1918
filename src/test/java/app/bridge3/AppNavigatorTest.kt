package app.bridge3

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.feed.text.UriDecoder
import app.uri.UriFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's navigator over a real NavHostController whose graph declares its routes with the same
 * UriFactory templates as the app's nav host.
 */
@RunWith(RobolectricTestRunner::class)
class AppNavigatorTest {

    private val uriFactory = UriFactory(UriDecoder(), "lanvora")
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val webViewRoute = uriFactory.buildPathTemplate("webview", "title", "isDarkTheme", "url", "isBackArrowButton")
    private val controller = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "entry-points") {
            composable("entry-points") {}
            composable(webViewRoute) {}
            composable("watch") {}
        }
    }
    private val navigator = AppNavigator()

    @Test
    fun aWebPageOpensInTheWebViewScreenWithItsArgumentsAndBackReturns() {
        navigator.setEventListener(controller)

        navigator.openWindow("Terms & more", true, false, "https://x.test/a b?c=1", context, uriFactory)

        val args = controller.currentBackStackEntry!!.arguments!!
        assertEquals(webViewRoute, controller.currentDestination!!.route)
        assertEquals(listOf("Terms & more", "true", "https://x.test/a b?c=1", "false"),
            listOf("title", "isDarkTheme", "url", "isBackArrowButton").map { UriDecoder().decode(args.getString(it)!!) })
        assertTrue(navigator.isReady())
        assertEquals("entry-points", controller.currentDestination!!.route)
    }

    @Test
    fun flaggedNavigationNeedsAControllerAndNullFlagsPopTheStartScreenWhereFalseFlagsKeepIt() {
        assertFalse(navigator.isReady())
        assertThrows(IllegalStateException::class.java) { navigator.updateFlags("watch", null, null, null) }

        navigator.setEventListener(controller)
        navigator.updateFlags("watch", false, false, false)
        assertEquals("entry-points", controller.previousBackStackEntry!!.destination.route)

        navigator.updateFlags("watch", null, null, null)
        assertEquals("watch", controller.currentDestination!!.route)
        assertNull(controller.previousBackStackEntry)
    }
}
