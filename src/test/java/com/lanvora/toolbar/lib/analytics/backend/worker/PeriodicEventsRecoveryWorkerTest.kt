package com.lanvora.toolbar.lib.analytics.backend.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.analytics4.ConfigRequestService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbar's event recovery run, built by WorkManager's test builder through a factory (the
 * build has no scheduler or factory for it). ConfigRequestService has no built implementation
 * (RecoveryWorker is out of the build), so a small fake stands for the recovery pass.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicEventsRecoveryWorkerTest {

    private var fetches = 0

    private fun worker(fetch: () -> Unit): PeriodicEventsRecoveryWorker {
        val repository = object : ConfigRequestService {
            override suspend fun fetch() { fetches++; fetch() }
            override suspend fun fetchWithParams(str: String, linkedHashMap: LinkedHashMap<String, String>) = Unit
        }
        return TestListenableWorkerBuilder<PeriodicEventsRecoveryWorker>(ApplicationProvider.getApplicationContext())
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    PeriodicEventsRecoveryWorker(appContext, workerParameters, repository)
            })
            .build()
    }

    @Test
    fun aRunRecoversTheCachedEventsOnceAndSucceeds() {
        val result = runBlocking { worker {}.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(1, fetches)
    }

    @Test
    fun aFailedRecoveryFailsTheRunInsteadOfReportingSuccess() {
        val failing = worker { throw IOException("offline") }

        val thrown = assertThrows(IOException::class.java) { runBlocking { failing.doWork() } }

        assertEquals("offline", thrown.message)
        assertEquals(1, fetches)
    }
}
