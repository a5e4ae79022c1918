package com.lanvora.content.workers.entrypointsrestartworker

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.callbacks2.LoadCallback
import app.device.ServiceChecker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The restart worker's run, with the real ServiceChecker over Robolectric's ActivityManager. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsRestartWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** Counts the loads; the entry points' real switch is not in the build. */
    private var loads = 0
    private val entryPoints = object : LoadCallback {
        override suspend fun load() {
            loads++
        }
    }

    private fun run(): ListenableWorker.Result {
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                EntryPointsRestartWorker(appContext, workerParameters, entryPoints, ServiceChecker(appContext))
        }
        val worker = TestListenableWorkerBuilder.from(app, EntryPointsRestartWorker::class.java)
            .setWorkerFactory(factory).build()
        return runBlocking { worker.doWork() }
    }

    private fun runningServices(vararg classNames: String) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setServices(classNames.map { name ->
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app.packageName, name) }
        })
    }

    @Test
    fun runLoadsTheEntryPointsWhenNoAppServiceRuns() {
        runningServices("com.example.OtherService")

        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(1, loads)
    }

    @Test
    fun runSucceedsWithoutLoadingWhileTheRibbonOrBriefingsServiceRuns() {
        runningServices("com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService")
        assertEquals(ListenableWorker.Result.success(), run())

        runningServices("com.lanvora.content.features.briefings.service.BriefingsService")
        assertEquals(ListenableWorker.Result.success(), run())

        assertEquals(0, loads)
    }
}
