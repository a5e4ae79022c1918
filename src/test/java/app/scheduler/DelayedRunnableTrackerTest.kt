package app.scheduler

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.model.WorkGenerationalId
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Work timeouts posted on the runnable scheduler of the app's WorkManager configuration. */
@RunWith(RobolectricTestRunner::class)
class DelayedRunnableTrackerTest {

    /** Records the stop requests; the project has no WorkLauncher of its own. */
    private class RecordingLauncher : WorkLauncher {
        val stopped = mutableListOf<Pair<StartStopToken, Int>>()
        override fun startWork(workSpecId: StartStopToken, runtimeExtras: WorkerParameters.RuntimeExtras?) = Unit
        override fun stopWork(workSpecId: StartStopToken, reason: Int) {
            stopped += workSpecId to reason
        }
    }

    private val launcher = RecordingLauncher()
    private val scheduler = (ApplicationProvider.getApplicationContext<Application>() as Configuration.Provider)
        .workManagerConfiguration.runnableScheduler
    private val tracker = DelayedRunnableTracker(scheduler, launcher)

    @Test
    fun workStillRunningAfterNinetyMinutesIsStoppedForTimeoutUnlessCancelled() {
        val running = StartStopToken(WorkGenerationalId("running", 0))
        val finished = StartStopToken(WorkGenerationalId("finished", 0))
        tracker.schedule(running)
        tracker.schedule(finished)
        tracker.cancel(finished)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(89))
        assertEquals(emptyList<Pair<StartStopToken, Int>>(), launcher.stopped)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(listOf(running to WorkInfo.STOP_REASON_TIMEOUT), launcher.stopped)
    }
}
