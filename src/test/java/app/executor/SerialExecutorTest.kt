package app.executor

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tasks handed to the serial executor run one after another on its pool, in submission order. */
@RunWith(RobolectricTestRunner::class)
class SerialExecutorTest {

    private val executor = SerialExecutor()
    private val ran = Collections.synchronizedList(mutableListOf<Int>())

    @Test
    fun tasksRunOneAtATimeInSubmissionOrder() {
        val running = AtomicInteger()
        val maxRunning = AtomicInteger()
        val done = CountDownLatch(20)
        repeat(20) { i ->
            executor.execute {
                maxRunning.accumulateAndGet(running.incrementAndGet(), ::maxOf)
                Thread.yield()
                ran += i
                running.decrementAndGet()
                done.countDown()
            }
        }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals((0 until 20).toList(), ran.toList())
        assertEquals(1, maxRunning.get())
    }

    @Test
    fun aThrowingTaskDoesNotStopTheTasksQueuedAfterIt() {
        // The failure reaches the pool thread's uncaught handler; the app's own would end the process,
        // so it is swapped out until the failure has been reported.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        val reported = CountDownLatch(1)
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> reported.countDown() }
        try {
            val done = CountDownLatch(1)
            val gate = CountDownLatch(1)
            executor.execute { gate.await() }
            executor.execute { throw IllegalStateException("task failed") }
            executor.execute { ran += 3; done.countDown() }
            gate.countDown()

            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertTrue(reported.await(10, TimeUnit.SECONDS))
            assertEquals(listOf(3), ran.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }
}
