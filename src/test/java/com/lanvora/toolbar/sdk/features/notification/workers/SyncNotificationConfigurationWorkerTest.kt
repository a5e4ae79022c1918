package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.context.ContextHolder
import app.context.EventLogger
import app.device2.SessionHandle
import base.TracerHolder
import com.lanvora.toolbar.sdk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The worker's run when another app's receiver claims the toolbar notification with a higher priority. */
@RunWith(RobolectricTestRunner::class)
class SyncNotificationConfigurationWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    // The application's start set up the toolbar SDK, whose injector would replace the parts this test hands in.
    private val sdkTracer = TracerHolder.tracer.also { TracerHolder.tracer = null }

    @After
    fun restoreSdkInjector() { TracerHolder.tracer = sdkTracer }

    @Test
    fun higherPriorityAppDisablesNotificationWithoutSync() = runBlocking {
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(app.getString(R.string.moonshot_permission_intent_string)),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Receiver" }
                priority = app.resources.getInteger(R.integer.toolbar_notification_priority) + 1
            })
        val calls = mutableListOf<String>()
        val worker = TestListenableWorkerBuilder.from(app, SyncNotificationConfigurationWorker::class.java).build()
        worker.logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventLogger::class.java)) { _, _, _ -> null } as EventLogger
        worker.priorityChecker = ContextHolder(app)
        worker.notificationUtil = object : SessionHandle {
            override suspend fun getNext(): Unit? { calls += "disable"; return Unit }
            override suspend fun getPrevious(): Unit? { calls += "enable"; return Unit }
            override fun release() {}
        }
        // repository stays unset: reading it (a sync) would throw
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(listOf("disable"), calls)
    }
}
