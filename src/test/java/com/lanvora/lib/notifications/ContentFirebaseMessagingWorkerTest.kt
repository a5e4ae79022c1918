package com.lanvora.lib.notifications

import ads.policy.OpportunityTracker
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.analytics2.FirebaseEventLogger
import app.callbacks2.ScreenActions
import app.datastore.AppPreferences
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.device.FeedState
import app.feed.text.UriDecoder
import app.mapping.ArticleMapper
import app.notification7.NotificationPayloadBuilder
import app.notification7.NotificationPendingIntentFactory
import app.notification7.NotificationResultBuilder
import app.notification9.TypedItem
import app.notifications.briefing.NotificationBriefingValidator
import app.notifications.push.NotificationRequestProcessor
import app.notifications.push.PushNotificationHandler
import app.notifications3.NotificationStackMapFlow
import app.uri.UriFactory
import content.entrypoints.AlwaysEnabledPolicy
import content.entrypoints.MagentaEntryPointsActivationStrategy
import data.remote.PreferencesSource
import data.remote.SettingsRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mapping.FirebaseMessageMapper
import notification.entity.NotificationStackEntity
import notification.factory.ContextHolderOne
import notification.factory.NotificationFetcher
import notifications.NotificationPoster
import notifications.firebase.model.FirebaseMessage
import notifications.firebase.model.FirebaseMessageExtraData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import usersession.UserSessionDataSource
import wakeup.LaunchIntentFactory

/**
 * The push worker: decodes the message it is given, drops blocked or expired ones with an error
 * event, and hands the rest to the notification processors.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFirebaseMessagingWorkerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event")

    /** Fake of an interface with no built implementation: answers by method name. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun worker(message: String?, screenActions: ScreenActions): ContentFirebaseMessagingWorker {
        // Unconfined runs each analytics event at once, so the events are seen before doWork ends.
        val analytics = sameThreadFirebase(context, context.getSharedPreferences("worker_test", Context.MODE_PRIVATE))
        val deviceInfo = AndroidDeviceInfo(context)
        val logger = FirebaseEventLogger(deviceInfo, analytics)
        val settings = fake<SettingsRepository> {
            when (it) {
                "removeSetting" -> null
                "settingsFlow" -> NotificationStackMapFlow(flowOf<NotificationStackEntity?>(null))
                else -> error("unexpected $it")
            }
        }
        val launchIntents = fake<LaunchIntentFactory> { Intent("test.OPEN") }
        val pendingIntents = NotificationPendingIntentFactory(context, UriFactory(UriDecoder(), "lanvora"), launchIntents)
        val fetcher = NotificationFetcher(settings)
        val poster = NotificationPoster(
            NotificationManagerCompat.from(context), logger,
            fake<FeedState> { it == "isLoaded" }, ContextHolderOne(context),
        )
        val briefingChecks = fake<PreferencesSource> { true }
        val validator = NotificationBriefingValidator(
            OpportunityTracker(analytics, fake<TypedItem> { error("unexpected $it") }), briefingChecks,
        )
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                ContentFirebaseMessagingWorker(
                    appContext, workerParameters, logger, screenActions, FirebaseMessageMapper(), ArticleMapper(),
                    ClockProvider(deviceInfo),
                    NotificationRequestProcessor(NotificationPayloadBuilder(fetcher, pendingIntents), poster, validator),
                    PushNotificationHandler(settings, logger, poster, ArticleMapper(), NotificationResultBuilder(fetcher, pendingIntents)),
                )
        }
        return TestListenableWorkerBuilder<ContentFirebaseMessagingWorker>(context)
            .setInputData(workDataOf("firebase_remote_message" to message))
            .setWorkerFactory(factory)
            .build()
    }

    private fun extra(sentTime: Long, ttl: Int) = FirebaseMessageExtraData(
        messageId = "m1", channelId = "briefings", stackId = null, campaignId = null, layoutType = null,
        analyticsLabel = null, notificationType = null, sentTime = sentTime, ttl = ttl, runId = null,
        analyticsMetaData = null, contentType = null, priority = null, originalPriority = null, from = null,
    )

    private fun json(message: FirebaseMessage) = Json.encodeToString(FirebaseMessage.serializer(), message)

    // Sent just now with FCM's default time to live of four weeks (2 419 200 s), so it is fresh
    // whatever the date is.
    private fun fresh() = extra(System.currentTimeMillis(), 2_419_200)

    @Test
    fun briefingPushIsShownAsNotification() {
        val message = FirebaseMessage.Generic.Briefing(fresh(), null, "Morning briefing", "Five stories", null)

        val result = runBlocking { worker(json(message), AlwaysEnabledPolicy()).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Morning briefing", shown[0].extras.getString("android.title"))
        assertEquals("briefings", shown[0].channelId)
        assertTrue(logged.messages.any { it.contains("'c_push_receive'") })
    }

    @Test
    fun undeliverablePushesFailWithTheirErrorType() {
        val allowed = AlwaysEnabledPolicy()
        // A fresh install: the user was never active and the app never in the foreground.
        val freshInstall = MagentaEntryPointsActivationStrategy(
            UserSessionDataSource(context, "worker_test_session"), AppPreferences(context, "worker_test_prefs"),
        )
        val cases = listOf(
            worker(null, allowed) to "type=OTHER",
            worker("{not json", allowed) to "type=OTHER",
            worker(json(FirebaseMessage.Unknown(fresh())), freshInstall) to "type=BLOCKED",
            worker(json(FirebaseMessage.Unknown(extra(sentTime = 1_000_000, ttl = 60))), allowed) to "type=EXPIRED",
            worker(json(FirebaseMessage.Unknown(fresh())), allowed) to "type=INVALID_TYPE",
        )
        for ((worker, errorType) in cases) {
            logged.messages.clear()
            assertEquals(errorType, ListenableWorker.Result.failure(), runBlocking { worker.doWork() })
            assertEquals(errorType, 1, logged.messages.size)
            assertTrue(logged.messages[0], logged.messages[0].contains("'c_push_error'") && logged.messages[0].contains(errorType))
        }
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(0, shown.size)
    }
}
