package com.lanvora.content.ixrelix

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The work enqueued while an update installs, built by the app's own WorkManager configuration. */
@RunWith(RobolectricTestRunner::class)
class InstallingUpdateWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun workBuiltByTheAppsWorkerFactorySucceeds() {
        val worker = TestListenableWorkerBuilder.from(app, InstallingUpdateWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
    }
}
