package app.notification7

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.feed.text.UriDecoder
import app.uri.UriFactory
import data.remote.SettingsRepository
import notification.factory.NotificationFetcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CallerFrame
import testsupport.unused
import wakeup.LaunchIntentFactory

/** The remote notification build's continuation: resumed with the built notification, it hands it on to its caller. */
@RunWith(RobolectricTestRunner::class)
class RemoteNotificationContinuationTest {

    @Test
    fun aResumedBuildHandsItsResultToTheCallerWithoutBuildingAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val builder = NotificationResultBuilder(
            NotificationFetcher(unused<SettingsRepository>()),
            NotificationPendingIntentFactory(context, UriFactory(UriDecoder(), "lanvora"), unused<LaunchIntentFactory>()),
        )
        val caller = CallerFrame()
        val built = Any()

        RemoteNotificationContinuation(builder, caller.frame).resumeWith(Result.success(built))

        assertEquals(Result.success<Any?>(built), caller.handedOn)
    }
}
