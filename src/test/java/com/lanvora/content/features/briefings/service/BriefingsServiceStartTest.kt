package com.lanvora.content.features.briefings.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A briefing alarm: the PendingIntent that BriefingsLauncherRepository.scheduleNextDailyAlarm sets
 * reaches ScheduledNotificationAlarmReceiver (declared in the manifest, filled through its entry point),
 * whose service launcher starts BriefingsService in the foreground; the service, created from that
 * intent, posts its ongoing notification.
 */
@RunWith(RobolectricTestRunner::class)
class BriefingsServiceStartTest {

    @Test
    fun briefingAlarmStartsTheBriefingsService() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val alarm = PendingIntent.getBroadcast(
            app, 0, Intent(app, ScheduledNotificationAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        alarm.send()
        shadowOf(Looper.getMainLooper()).idle()
        var waited = 0
        while (shadowOf(app).peekNextStartedService() == null && waited++ < 50) Thread.sleep(100)
        val started = shadowOf(app).nextStartedService
        assertNotNull(started)
        assertEquals(BriefingsService::class.java.name, started.component!!.className)
        assertEquals("start_foreground", started.action)

        val service = Robolectric.buildService(BriefingsService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(7654, shadowOf(service).lastForegroundNotificationId)
        assertEquals("briefings_channel_id", shadowOf(service).lastForegroundNotification.channelId)
    }
}
