package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.analytics2.FirebaseEventLogger
import app.device.AndroidDeviceInfo
import app.device.FeedState
import app.notification11.NotificationChannelModel
import app.notification11.NotificationData
import app.notification11.NotificationStackModel
import notification.factory.ContextHolderOne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import tracking.TrackingModel

/**
 * Posting a push: NotificationPoster over Robolectric's notification manager, with the real event
 * logger (its events are read from the "ANALYTICS firebase event" log line).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPosterTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event")

    /** The events logged so far, each as its name, followed by ":" and its error when it has one. */
    private fun events() = logged.messages.toList().mapNotNull { message ->
        Regex("ANALYTICS firebase event: '([^']+)'(?:.*error=([^,}]+))?").find(message)
            ?.let { listOfNotNull(it.groupValues[1], it.groupValues[2].ifEmpty { null }).joinToString(":") }
    }

    private var permitted = true
    private val permission = object : FeedState {
        override fun getItems() = ArrayList<Any>()
        override fun hasMore() = false
        override fun isConnected() = true
        override fun isLoaded() = permitted
        override fun isRefreshing() = false
    }

    private val poster = NotificationPoster(
        NotificationManagerCompat.from(app),
        FirebaseEventLogger(
            AndroidDeviceInfo(app),
            sameThreadFirebase(app, app.getSharedPreferences("disabled_events_test", Context.MODE_PRIVATE)),
        ),
        permission,
        ContextHolderOne(app),
    )

    private val tracking = TrackingModel(
        id = "a-1", remoteMessageId = "m-1", campaignId = null, destination = null, layoutType = null,
        notificationType = null, channelId = "breaking", title = "t",
    )

    @Test
    fun stackedPushIsPostedWithItsGroupSummaryAndReportedOnce() {
        poster.showNotification(push(id = 7, title = "Storm", single = false, layout = "big_text"), tracking)

        val channel = manager.getNotificationChannel("breaking")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals("Breaking news", channel.name)
        val child = posted(7)
        assertEquals("Storm", child.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("news", child.group)
        assertEquals("android.app.Notification\$BigTextStyle", child.extras.getString(Notification.EXTRA_TEMPLATE))
        val summary = posted("news".hashCode())
        assertTrue(summary.flags and Notification.FLAG_GROUP_SUMMARY != 0)
        assertEquals(listOf("c_push_receive"), events())
    }

    @Test
    fun singleOnlyStackKeepsOnlyItsLatestNotification() {
        poster.showNotification(push(id = 1, title = "First", single = true), tracking)
        poster.showNotification(push(id = 2, title = "Second", single = true), tracking)

        assertEquals(1, shadowOf(manager).allNotifications.size)
        assertEquals("Second", posted("news".hashCode()).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun nothingIsPostedWithoutPermissionOrOnAChannelTheUserSwitchedOff() {
        permitted = false
        poster.showNotification(push(id = 1, title = "Denied", single = true), tracking)
        assertEquals(listOf("c_push_error:Notification permission not granted"), events())

        permitted = true
        logged.messages.clear()
        manager.createNotificationChannel(NotificationChannel("breaking", "Breaking news", NotificationManager.IMPORTANCE_NONE))
        poster.showNotification(push(id = 1, title = "Muted", single = true), tracking)
        assertEquals(listOf("c_push_error:Valid channel but not available"), events())

        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    private fun push(id: Int, title: String, single: Boolean, layout: String? = null) = NotificationData(
        notificationId = id,
        contentText = "text",
        contentTitle = title,
        imageUrl = null,
        channel = NotificationChannelModel("breaking", "Breaking news", null, "group"),
        stack = NotificationStackModel("news", single, null, "More news"),
        clickPendingIntent = null,
        deletePendingIntent = null,
        layoutType = layout,
    )

    private fun posted(id: Int): Notification = shadowOf(manager).getNotification(null, id)
}
