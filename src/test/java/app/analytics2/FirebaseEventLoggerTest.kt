package app.analytics2

import androidx.test.core.app.ApplicationProvider
import app.device.AndroidDeviceInfo
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import tracking.TrackingModel

/** The push events' parameters and the push-error event, as AppModule.firebaseEventLogger wires them. */
@RunWith(RobolectricTestRunner::class)
class FirebaseEventLoggerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    /** Sends on the calling thread; otherwise as AppModule wires the strategy. */
    private val logger = AppModule.firebaseEventLogger(
        AndroidDeviceInfo(app),
        sameThreadFirebase(app),
    )

    @Test
    fun pushParamsLeaveOutNullFieldsAndRepeatTheIdAsContentId() {
        val model = TrackingModel(
            id = "n1", remoteMessageId = null, campaignId = "camp", destination = null, layoutType = "big",
            notificationType = null, channelId = "news", title = "Title", priority = 2,
        )

        val params = logger.buildEventParams(model)

        assertEquals(
            listOf(
                "id" to "n1", "campaign_id" to "camp", "layout_type" to "big", "channelId" to "news", "title" to "Title",
                "device_secure" to "false", "content_id" to "n1", "priority" to "2", "original_priority" to "null",
            ),
            params.toList(),
        )
    }

    @Test
    fun pushErrorIsSentWithAllSevenKeysEvenWithoutAModel() {
        logger.logPushError(null, "no channel", ErrorCategory.CHANNEL)

        val event = logged.messages.single()
        assertTrue(event, event.startsWith("ANALYTICS firebase event: 'c_push_error'"))
        listOf("remote_message_id=", "error=no channel", "type=CHANNEL", "device_secure=false", "content_id=", "run_id=", "analytics_metadata=")
            .forEach { assertTrue("$it in $event", event.contains(it)) }
    }
}
