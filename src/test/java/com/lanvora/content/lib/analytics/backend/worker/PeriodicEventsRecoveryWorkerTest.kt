package com.lanvora.content.lib.analytics.backend.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import startup.DailyWorkerFactory
import testsupport.LoggedMessages

/**
 * The content app's event recovery run, built by WorkManager's test builder through the factory that
 * the application's WorkManager configuration names (DailyWorkerFactory), with the graph's own
 * events repository: with no failed event kept, the run sends nothing and succeeds.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicEventsRecoveryWorkerTest {

    @get:Rule val logged = LoggedMessages("EVENTS_RECOVER_WORKER")

    @Test
    fun aRunThroughTheAppsFactoryFindsNoKeptEventsAndSucceeds() {
        val worker = TestListenableWorkerBuilder<PeriodicEventsRecoveryWorker>(ApplicationProvider.getApplicationContext())
            .setWorkerFactory(DailyWorkerFactory())
            .build()

        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(
            listOf("EVENTS_RECOVER_WORKER - running events recovery work", "EVENTS_RECOVER_WORKER - no events to send"),
            logged.messages,
        )
    }
}
