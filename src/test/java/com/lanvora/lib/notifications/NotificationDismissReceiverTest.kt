package com.lanvora.lib.notifications

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import tracking.TrackingModel

/** A dismissed notification's broadcast, handled as Android would deliver it to the manifest receiver. */
@RunWith(RobolectricTestRunner::class)
class NotificationDismissReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_push_dismiss'")

    /** Whether the event, sent on the IO dispatcher as the app wires it, arrives within 10 s. */
    private fun sent(): Boolean {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (logged.messages.isEmpty() && System.nanoTime() < deadline) Thread.yield()
        return logged.messages.isNotEmpty()
    }

    @Test
    fun dismissWithTrackingDataLogsThePushDismissEvent() {
        val model = TrackingModel("article-7", "msg-1", "camp-2", destination = null, layoutType = null,
            notificationType = "breaking", channelId = null, title = "Title")
        val intent = Intent(app, NotificationDismissReceiver::class.java).putExtra("notification_data", model)

        NotificationDismissReceiver().onReceive(app, intent)

        assertTrue(sent())
        val event = logged.messages.last()
        assertTrue(event, event.contains("id=article-7") && event.contains("remote_message_id=msg-1"))
    }
}
