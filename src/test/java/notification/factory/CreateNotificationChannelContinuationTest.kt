package notification.factory

import data.remote.SettingsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.CallerFrame
import testsupport.unused

/** The channel load's continuation: resumed with the loaded channel, it hands it on to its caller. */
class CreateNotificationChannelContinuationTest {

    @Test
    fun aResumedChannelLoadHandsItsResultToTheCaller() {
        val caller = CallerFrame()
        val channel = Any()

        CreateNotificationChannelContinuation(NotificationFetcher(unused<SettingsRepository>()), caller.frame).resumeWith(Result.success(channel))

        assertEquals(Result.success<Any?>(channel), caller.handedOn)
    }
}
