package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weather tab's sync, filled by the toolbar SDK's injector that the application's start set up. */
@RunWith(RobolectricTestRunner::class)
class SyncWeatherTabConfigurationWorkerTest {

    @Test
    fun runThroughTheSdkInjectorReachesTheSync() {
        val worker = TestListenableWorkerBuilder.from(
            ApplicationProvider.getApplicationContext<Context>(), SyncWeatherTabConfigurationWorker::class.java,
        ).build()
        // Off the main thread, as WorkManager runs it; a failed fetch is logged by the sync, not thrown.
        assertEquals(ListenableWorker.Result.success(), runBlocking(Dispatchers.Default) { worker.doWork() })
    }
}
