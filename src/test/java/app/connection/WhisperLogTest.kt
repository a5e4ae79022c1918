package app.connection

import java.util.Collections
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** WhisperLog's default logger: the connection layer's lines go to java.util.logging's "CymeRen" logger. */
class WhisperLogTest {

    private val cymeRen = Logger.getLogger("CymeRen")
    private val records = Collections.synchronizedList(mutableListOf<LogRecord>())
    private val handler = object : Handler() {
        override fun publish(record: LogRecord) { records += record }
        override fun flush() {}
        override fun close() {}
    }
    private var oldLevel: Level? = null

    @Before
    fun listen() {
        oldLevel = cymeRen.level
        cymeRen.level = Level.ALL
        cymeRen.addHandler(handler)
    }

    @After
    fun stopListening() {
        cymeRen.removeHandler(handler)
        cymeRen.level = oldLevel
    }

    @Test
    fun aThrowingTaskIsLoggedSevereWithItsStackTraceAndOtherLevelsMapToTheirOwn() {
        val executor = TaskExecutor("galro")
        executor.init(1, false)

        executor.execute { throw IllegalArgumentException("bad frame") }
        executor.shutdown(30_000, 30_000)
        WhisperLog.logInfo("mdns", "info line", null)
        WhisperLog.logWarning("mdns", "warning line", null)

        val severe = records.filter { it.level == Level.SEVERE }.map { it.message }
        assertEquals(2, severe.size)
        assertTrue(severe[0], severe[0].startsWith("TaskExecutor.galro - Exception when executing task with ID :1\njava.lang.IllegalArgumentException: bad frame"))
        assertEquals("TaskExecutor.galro - Error executing task :1. Error Code :0", severe[1])
        assertEquals(0, executor.activeCount.get()) // the failed task still freed its slot
        assertEquals(listOf(Level.INFO to "mdns - info line", Level.WARNING to "mdns - warning line"),
            records.filter { it.level == Level.INFO || it.level == Level.WARNING }.map { it.level to it.message })
        assertTrue(records.any { it.level == Level.FINE && it.message.startsWith("TaskExecutor.galro - Setting up task# 1") })
    }
}
