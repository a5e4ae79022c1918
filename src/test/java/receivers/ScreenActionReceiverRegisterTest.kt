package receivers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedMessages

/** The screen-action receiver (BriefingsReceiver) that the start registers through ScreenActionReceiverRegister. */
@RunWith(RobolectricTestRunner::class)
class ScreenActionReceiverRegisterTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages()

    @Test
    fun registeredReceiverHandlesTheThreeScreenActionsOnly() {
        listOf(Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_BATTERY_LOW)
            .forEach { app.sendBroadcast(Intent(it)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF).map { "onReceive - action: $it" },
            logged.messages.filter { it.startsWith("onReceive - action") },
        )
    }
}
