package com.lanvora.lib.notifications

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import tracking.TrackingModel

/** A dismissed notification's broadcast, handled as Android would deliver it to the manifest receiver. */
@RunWith(RobolectricTestRunner::class)
class NotificationDismissReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val sent = CountDownLatch(1)
    @Volatile private var event: String? = null
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("ANALYTICS firebase event: 'c_push_dismiss'")) {
                event = message
                sent.countDown()
            }
        }
    }.also { Timber.plant(it) }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun dismissWithTrackingDataLogsThePushDismissEvent() {
        val model = TrackingModel("article-7", "msg-1", "camp-2", destination = null, layoutType = null,
            notificationType = "breaking", channelId = null, title = "Title")
        val intent = Intent(app, NotificationDismissReceiver::class.java).putExtra("notification_data", model)

        NotificationDismissReceiver().onReceive(app, intent)

        assertTrue(sent.await(10, TimeUnit.SECONDS))
        val logged = event!!
        assertTrue(logged, logged.contains("id=article-7") && logged.contains("remote_message_id=msg-1"))
    }
}
