package notification.factory

import data.remote.SettingsRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.CallerFrame

/** The channel load's continuation: resumed with the loaded channel, it hands it on to its caller. */
class CreateNotificationChannelContinuationTest {

    @Test
    fun aResumedChannelLoadHandsItsResultToTheCaller() {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsRepository::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as SettingsRepository
        val caller = CallerFrame()
        val channel = Any()

        CreateNotificationChannelContinuation(NotificationFetcher(repository), caller.frame).resumeWith(Result.success(channel))

        assertEquals(Result.success<Any?>(channel), caller.handedOn)
    }
}
