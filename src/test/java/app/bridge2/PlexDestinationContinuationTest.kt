package app.bridge2

import androidx.compose.material3.SnackbarHostState
import androidx.test.core.app.ApplicationProvider
import app.bridge3.AppNavigator
import app.bridge3.BridgeHost
import app.feed.text.UriDecoder
import app.navigation4.PlexIdleState
import app.uri.UriFactory
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plex screen's effects, handled with the app's consent manager and the app's strings. */
@RunWith(RobolectricTestRunner::class)
class PlexDestinationContinuationTest {

    @Test
    fun aDeviceConnectionErrorShowsTheErrorSnackbar() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val snackbars = SnackbarHostState()
        val handler = PlexDestinationContinuation(BridgeHost(AppNavigator(), UriFactory(UriDecoder(), "lanvora")), app.cmp, app, snackbars)
        val scope = CoroutineScope(Dispatchers.Unconfined)

        scope.launch { handler.handle(PlexIdleState.INSTANCE) }

        assertEquals("Something went wrong. Please try again.", snackbars.currentSnackbarData?.visuals?.message)
        scope.cancel()
    }
}
