package app.notifications.permission

import android.Manifest
import android.app.Activity
import com.lanvora.content.ContentApplication
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wakeup.WakeupKind

/**
 * What asking for the notification permission does: ask (Foreground), nothing to ask (Background) or
 * send the user to the settings (Unspecified), from the system's answer and the denial the app stores.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsPermissionControllerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = NotificationsPermissionController(app, app.subscriptionManager)

    private fun systemOffersRationale(offers: Boolean) =
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, offers)

    @Test
    fun theFirstRequestAsksAndAfterADenialOnlyTheSystemRationaleAsksAgain() = runBlocking {
        assertSame(WakeupKind.ForegroundKind.INSTANCE, controller.launch(activity))

        controller.handle() // the user denied it
        systemOffersRationale(true)
        assertSame(WakeupKind.ForegroundKind.INSTANCE, controller.launch(activity))

        systemOffersRationale(false)
        assertSame(WakeupKind.UnspecifiedKind.INSTANCE, controller.launch(activity))
    }

    @Test
    fun aGrantedPermissionIsNotAskedForEvenAfterADenial() = runBlocking {
        controller.handle()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        assertSame(WakeupKind.BackgroundKind.INSTANCE, controller.launch(activity))
    }
}
