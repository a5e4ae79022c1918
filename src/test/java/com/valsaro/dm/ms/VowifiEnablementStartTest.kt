package com.valsaro.dm.ms

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.lanvora.content.ContentApplication
import com.valsaro.dm.ms.activities.VowifiEnablement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * After a boot the manifest's ConfigurationReceiver runs ConfigurationWork, which turns the Wi-Fi calling enablement
 * screen on when no other package is configured; started then as the system's settings would, the screen asks the
 * device's mobile services for its page and, with no client to answer, leaves with the default result.
 */
@RunWith(RobolectricTestRunner::class)
class VowifiEnablementStartTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val screen = ComponentName(app, VowifiEnablement::class.java.name)

    @Test
    fun afterABootTheScreenIsOnAndLeavesWithTheDefaultResultWhenNoMobileServicesAnswer() {
        val enabled = PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        assertNotEquals(enabled, app.packageManager.getComponentEnabledSetting(screen))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { app.packageManager.getComponentEnabledSetting(screen) == enabled }
        assertEquals(enabled, app.packageManager.getComponentEnabledSetting(screen))

        val intent = Intent().setComponent(screen).putExtra("smf_subscription_id", 3)
        val activity = Robolectric.buildActivity(VowifiEnablement::class.java, intent).setup().get()
        assertEquals(3, activity.subscriptionId)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }
}
