package app.notifications

import android.Manifest
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.firebase.messaging.RemoteMessage
import contentserver.ContentData
import contentserver.LocalContentServer
import java.io.File
import com.lanvora.content.ContentApplication
import com.lanvora.lib.notifications.ContentFirebaseMessagingService
import com.lanvora.lib.notifications.ContentFirebaseMessagingWorker
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.startInTheForeground

/**
 * A push, as Firebase hands it to the app: Robolectric creates the manifest's messaging service over
 * the started application, the service enqueues the push worker, and the worker that the app's worker
 * factory makes posts, on the payload's channel, the content that the content server (its local
 * replacement) returns for the push, or drops a push that it rejects.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val shownNotifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands the service a push as Firebase would, then runs the work it enqueued through the app's worker factory. */
    private fun receive(data: Map<String, String>, sentTime: Long): ListenableWorker.Result {
        val service = Robolectric.buildService(ContentFirebaseMessagingService::class.java).create().get()
        val bundle = Bundle().apply {
            putString("google.message_id", "push-1")
            putLong("google.sent_time", sentTime)
            putInt("google.ttl", 3600)
            data.forEach { (key, value) -> putString(key, value) }
        }
        service.onMessageReceived(RemoteMessage(bundle))

        val work = WorkManager.getInstance(app).getWorkInfosByTag(ContentFirebaseMessagingWorker::class.java.name).get()
            .single { it.state == WorkInfo.State.ENQUEUED }
        // The work's input, as WorkManager stored it (its database refuses the main thread).
        val input = Executors.newSingleThreadExecutor().submit(Callable {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        }).get()
        val worker = TestListenableWorkerBuilder.from(app, ContentFirebaseMessagingWorker::class.java)
            .setInputData(input)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        WorkManager.getInstance(app).cancelWorkById(work.id).result.get()
        return runBlocking { worker.doWork() }
    }

    /** A remote-content push: its content is the content server's answer to GetNotification for its message id. */
    private val push = mapOf("notification_type" to "remote_content", "channel_id" to "breaking_news")

    @Test
    fun aPushIsPostedOnItsChannelAndARejectedOneIsNot() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // No network: WorkManager keeps the push work (it needs a connection) for the test to run.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // A fresh install: the user was never active nor the app in the foreground, so pushes are blocked.
        assertEquals(ListenableWorker.Result.failure(), receive(push, System.currentTimeMillis()))
        assertEquals(0, shownNotifications.size)

        // The app's start brings it to the foreground, after which pushes are let through.
        startInTheForeground().pause().stop().destroy()
        // Sent two hours ago with an hour to live: expired.
        assertEquals(ListenableWorker.Result.failure(), receive(push, System.currentTimeMillis() - 7_200_000))
        assertEquals(0, shownNotifications.size)

        assertEquals(ListenableWorker.Result.success(), receive(push, System.currentTimeMillis()))
        val data = ContentData.read(File(LocalContentServer.folder, "content-data.json"))
        val article = data.articles.single { it.id == data.notifications.single { it.messageId == "push-1" }.articleId }
        val shown = shownNotifications.single()
        assertEquals(article.title, shown.extras.getString("android.title"))
        assertEquals(article.paragraphs.first(), shown.extras.getString("android.text"))
        assertEquals("breaking_news", shown.channelId)
    }

    companion object {
        /** Before the application starts, so that its channel finds the server listening. */
        @BeforeClass
        @JvmStatic
        fun startContentServer() {
            LocalContentServer.start()
        }
    }
}
