package com.lanvora.content.lib.analytics.backend.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.analytics4.ConfigRequestService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/**
 * The content app's event recovery run, built by WorkManager's test builder through a factory (the
 * build has no scheduler or factory for it yet). ConfigRequestService has no built implementation
 * (RecoveryWorker is out of the build), so a small fake counts the recovery passes.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicEventsRecoveryWorkerTest {

    @get:Rule val logged = LoggedMessages("EVENTS_RECOVER_WORKER")

    private var fetches = 0
    private val repository = object : ConfigRequestService {
        override suspend fun fetch() { fetches++ }
        override suspend fun fetchWithParams(str: String, linkedHashMap: LinkedHashMap<String, String>) = Unit
    }

    @Test
    fun aRunRecoversTheCachedEventsOnceAndSucceeds() {
        val worker = TestListenableWorkerBuilder<PeriodicEventsRecoveryWorker>(ApplicationProvider.getApplicationContext())
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    PeriodicEventsRecoveryWorker(appContext, workerParameters, repository)
            })
            .build()

        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(1, fetches)
        assertEquals(listOf("EVENTS_RECOVER_WORKER - running events recovery work"), logged.messages)
    }
}
