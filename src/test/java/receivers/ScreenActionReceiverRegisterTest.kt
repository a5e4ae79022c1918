package receivers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** The screen-action receiver that the start registers through ScreenActionReceiverRegister. */
@RunWith(RobolectricTestRunner::class)
class ScreenActionReceiverRegisterTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }.also { Timber.plant(it) }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun registeredReceiverHandlesTheThreeScreenActionsOnly() {
        listOf(Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_BATTERY_LOW)
            .forEach { app.sendBroadcast(Intent(it)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF).map { "screen action $it" },
            logged.filter { it.startsWith("screen action") },
        )
    }
}
