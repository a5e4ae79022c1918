package app.ads

import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The entry points' restart work that the start enqueues through the app's WorkerDependencies. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsRestartSchedulerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val enqueuer = app.workersUtil.workScheduler

    private fun enqueued(): List<WorkInfo> = enqueuer.workManager
        .getWorkInfosForUniqueWork("EntryPointsRestartWorker").get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun startEnqueuesTheHourlyRestartWorkThatNeedsANetwork() {
        val work = enqueued().single()

        assertEquals(TimeUnit.MINUTES.toMillis(60), work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertEquals(TimeUnit.SECONDS.toMillis(3), work.initialDelayMillis)
    }

    @Test
    fun scheduleKeepsTheEnqueuedWorkAndRescheduleReplacesIt() {
        val startId = enqueued().single().id

        app.workersUtil.workEnqueuer.schedule(enqueuer)
        assertEquals(listOf(startId), enqueued().map { it.id })

        app.workersUtil.workEnqueuer.reschedule(enqueuer)
        // single(): the replaced work is no longer enqueued beside the new one.
        assertNotEquals(startId, enqueued().single().id)
    }
}
