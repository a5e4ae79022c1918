package content.entrypoints

import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usersession.UserSessionDataSource

/**
 * When the shortcut bar (the entry points) may be activated: from the user session store and the
 * app preferences the start injects.
 */
@RunWith(RobolectricTestRunner::class)
class MagentaEntryPointsActivationStrategyTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val session = UserSessionDataSource(app, "user_session_test")
    private val strategy = MagentaEntryPointsActivationStrategy(session, app.subscriptionManager)

    /** isShortcutBarAllowed, handleAction and dismiss, in that order. */
    private suspend fun answers() = listOf(strategy.isShortcutBarAllowed(), strategy.handleAction(), strategy.dismiss())

    @Test
    fun aFreshInstallHasNoShortcutBarUntilAWakeUpIntentArrives() = runBlocking {
        assertEquals(listOf(false, false, false), answers())

        // A wake-up intent allows the bar, but is not an action of the user.
        session.set(UserSessionDataSource.receivedWakeUpIntentKey, true)
        assertEquals(listOf(true, false, true), answers())
    }

    @Test
    fun aUserWhoWasActiveOrHadTheAppInForegroundGetsTheShortcutBar() = runBlocking {
        app.subscriptionManager.set(AppPreferences.wasAppInForeground, true)
        assertEquals(listOf(true, true, true), answers())

        app.subscriptionManager.set(AppPreferences.wasAppInForeground, false)
        session.set(UserSessionDataSource.lastActiveTimestampKey, 1_700_000_000_000L)
        assertEquals(listOf(true, true, true), answers())
    }
}
