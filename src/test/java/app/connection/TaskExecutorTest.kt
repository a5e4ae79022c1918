package app.connection

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The connection layer's task pool: tasks get ids, run on the pool's named threads and free their slot. */
class TaskExecutorTest {

    @Test
    fun tasksRunInOrderWithTheirIdsOnNamedThreadsAndFreeTheirSlot() {
        val executor = TaskExecutor("discovery")
        executor.init(1, false)
        val seen = Collections.synchronizedList(mutableListOf<String>())

        executor.executeNamed("fetch") { seen += "${Thread.currentThread().name} busy=${executor.activeCount.get()}" }
        executor.execute { seen += "${Thread.currentThread().name} busy=${executor.activeCount.get()}" }
        executor.shutdown(30_000, 30_000) // waits for both queued tasks

        assertEquals(2, seen.size)
        assertTrue(seen[0], seen[0].matches(Regex("WP_\\d+_TaskExecutor\\.discovery_0\\(#1_fetch\\) busy=1")))
        assertTrue(seen[1], seen[1].matches(Regex("WP_\\d+_TaskExecutor\\.discovery_0\\(#2\\) busy=1")))
        assertEquals(0, executor.activeCount.get())
        assertTrue(executor.tasks.isEmpty())
        assertFalse(executor.initialized)
    }

    @Test
    fun refusesWorkBeforeInitAndWhenEveryThreadIsBusyAndCanStartAgainAfterShutdown() {
        val executor = TaskExecutor("player")
        try {
            executor.execute {}
            fail("ran before init")
        } catch (e: IllegalStateException) {
            assertEquals("Task Executor not initialized", e.message)
        }

        executor.init(1, true)
        executor.init(4, false) // a second init is skipped
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        executor.execute { started.countDown(); release.await(30, TimeUnit.SECONDS) }
        assertTrue(started.await(30, TimeUnit.SECONDS))
        try {
            executor.execute {}
            fail("accepted a task with no free thread")
        } catch (e: RejectedExecutionException) {
            assertEquals("No free threads for execution. #Threads in use :1. #Total threads :1", e.message)
        }
        release.countDown()
        executor.shutdown(30_000, 30_000)

        executor.init(1, true)
        val ranAgain = CountDownLatch(1)
        executor.execute { ranAgain.countDown() }
        assertTrue(ranAgain.await(30, TimeUnit.SECONDS))
        executor.shutdown(30_000, 30_000)
    }
}
