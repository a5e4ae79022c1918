package com.lanvora.toolbar.sdk.features.notification.presentation.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.lanvora.content.ContentApplication
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The boot broadcast, handed to the running app: the manifest's BootCompletedReceiver, filled by the toolbar SDK's
 * injector map, queues the toolbar's sync and notification alarm work again, once the host had set the toolbar visible.
 */
@RunWith(RobolectricTestRunner::class)
class BootCompletedReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun afterABootTheToolbarThatTheHostSetVisibleGetsItsWorkQueuedAgain() {
        // No network for WorkManager: the queued work stays queued.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        boot()
        assertFalse("a hidden toolbar queues nothing", enqueued(StartNotificationAlarmWorker::class.java))

        // Before the reboot the host had set the toolbar visible.
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putBoolean("ribbon_set_visible_by_host", true).commit()
        boot()
        var waited = 0
        while (!enqueued(StartNotificationAlarmWorker::class.java) && waited++ < 100) Thread.sleep(100)
        assertTrue(enqueued(SyncNotificationConfigurationWorker::class.java))
        assertTrue(enqueued(StartNotificationAlarmWorker::class.java))
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
    }

    private fun enqueued(worker: Class<out ListenableWorker>) =
        WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().any { !it.state.isFinished }
}
