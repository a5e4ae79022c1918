package com.lanvora.content.deeplink

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wake-up link: NoActionActivity, declared in the manifest and filled by Hilt through its entry point,
 * records that a wake-up intent arrived (what the entry points' activation strategy reads), asks the entry
 * points' switch to load, and finishes without showing anything.
 */
@RunWith(RobolectricTestRunner::class)
class NoActionActivityTest {

    @Test
    fun wakeUpIntentIsRecordedAndTheActivityFinishes() {
        val activity = Robolectric.buildActivity(NoActionActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        var received = false
        var waited = 0
        while (!received && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            received = runBlocking { activity.userSessionDataSource.hasReceivedWakeUpIntent() }
        }
        assertTrue(received)
    }
}
