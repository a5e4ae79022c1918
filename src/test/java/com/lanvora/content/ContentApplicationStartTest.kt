package com.lanvora.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.content.workers.DailyWorker
import com.lanvora.content.workers.entrypointsrestartworker.EntryPointsRestartWorker
import contentserver.LocalContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/**
 * The start: Robolectric creates ContentApplication from the manifest and runs its onCreate, as
 * Android would. Prints what the start logged, scheduled and registered.
 */
@RunWith(RobolectricTestRunner::class)
class ContentApplicationStartTest {

    companion object {
        /** The start reads the content server: its local replacement (stubs/contentserver) starts before the app. */
        @BeforeClass @JvmStatic fun startContentServer() { LocalContentServer.start() }
    }

    @Test
    fun startSchedulesItsWorkAndRegistersItsReceivers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ContentApplication)

        val work = WorkManager.getInstance(app)
            .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
        val receivers = shadowOf(app).registeredReceivers

        println("== the start of ${app.javaClass.name}")
        ShadowLog.getLogs().forEach { println("logged   ${it.tag}: ${it.msg}") }
        Timber.forest().forEach { println("planted  ${it.javaClass.name}") }
        work.forEach { println("enqueued ${it.tags.joinToString()} (${if (it.periodicityInfo != null) "periodic" else "one-time"})") }
        receivers.forEach { r -> println("receiver ${r.broadcastReceiver.javaClass.name} for ${r.intentFilter.actionsIterator().asSequence().toList()}") }

        val restart = WorkManager.getInstance(app).getWorkInfosForUniqueWork("EntryPointsRestartWorker").get()
        assertEquals(1, restart.size)
        assertTrue(restart[0].periodicityInfo != null)
        val daily = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DailyWorker").get()
        assertEquals(1, daily.size)
        assertTrue(daily[0].periodicityInfo != null)
        val dailyWorker = TestListenableWorkerBuilder.from(app, DailyWorker::class.java).setWorkerFactory((app as ContentApplication).workManagerConfiguration.workerFactory).build()
        assertTrue(dailyWorker is DailyWorker)
        assertTrue(receivers.isNotEmpty())
        // The start set up the toolbar SDK (the ribbon): its initialize ran through in the app's main process.
        assertTrue(ShadowLog.getLogs().any { it.tag == "LanvoraToolbar" && it.msg == "Library has been initialized" })
    }

    /** The worker factory that the start configures makes the restart worker that the start schedules. */
    @Test
    fun startsWorkerFactoryMakesTheRestartWorker() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val worker = TestListenableWorkerBuilder.from(app, EntryPointsRestartWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertTrue(worker is EntryPointsRestartWorker)
    }
}
