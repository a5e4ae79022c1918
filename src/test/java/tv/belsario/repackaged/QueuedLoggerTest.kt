package tv.belsario.repackaged

import java.util.LinkedList
import org.junit.Assert.assertEquals
import org.junit.Test

/** The events a queued logger records while no real logger is set. */
class QueuedLoggerTest {

    @Test
    fun eachMessageIsQueuedAtItsOwnLevel() {
        val queue = LinkedList<LogEvent>()
        val logger = QueuedLogger(ProxyLogger("sdk", queue, false), queue)

        logger.verbose("v"); logger.debug("d"); logger.info("i"); logger.warn("w"); logger.error("e")

        assertEquals(listOf(LogLevel.TRACE, LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR),
            queue.map { it.state })
    }
}
