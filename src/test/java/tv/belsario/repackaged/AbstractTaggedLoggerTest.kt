package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Test

/** The tagged calls a logger base passes on to the untagged methods of the same level. */
class AbstractTaggedLoggerTest {

    private class Recorder : AbstractTaggedLogger() {
        val seen = mutableListOf<String>()

        override fun verbose(message: String?) { seen += "verbose" }
        override fun verbose(message: String?, arg: Any?) {}
        override fun verbose(message: String?, arg1: Any?, arg2: Any?) {}
        override fun verbose(message: String?, t: Throwable?) {}
        override fun verbose(message: String?, vararg args: Any?) {}
        override fun isVerboseEnabled() = true

        override fun debug(message: String?) { seen += "debug" }
        override fun debug(message: String?, arg: Any?) {}
        override fun debug(message: String?, arg1: Any?, arg2: Any?) {}
        override fun debug(message: String?, t: Throwable?) {}
        override fun debug(message: String?, vararg args: Any?) {}
        override fun isDebugEnabled() = true

        override fun info(message: String?) { seen += "info" }
        override fun info(message: String?, arg: Any?) {}
        override fun info(message: String?, arg1: Any?, arg2: Any?) {}
        override fun info(message: String?, t: Throwable?) {}
        override fun info(message: String?, vararg args: Any?) {}
        override fun isInfoEnabled() = true

        override fun warn(message: String?) { seen += "warn" }
        override fun warn(message: String?, arg: Any?) {}
        override fun warn(message: String?, arg1: Any?, arg2: Any?) {}
        override fun warn(message: String?, t: Throwable?) {}
        override fun warn(message: String?, vararg args: Any?) {}
        override fun isWarnEnabled() = true

        override fun error(message: String?) { seen += "error" }
        override fun error(message: String?, arg: Any?) {}
        override fun error(message: String?, arg1: Any?, arg2: Any?) {}
        override fun error(message: String?, t: Throwable?) {}
        override fun error(message: String?, vararg args: Any?) {}
        override fun isErrorEnabled() = true
    }

    @Test
    fun aTaggedMessageIsLoggedAtItsOwnLevel() {
        val logger = Recorder()
        val tag: PathPattern? = null

        logger.verbose(tag, "m"); logger.debug(tag, "m"); logger.info(tag, "m"); logger.warn(tag, "m"); logger.error(tag, "m")

        assertEquals(listOf("verbose", "debug", "info", "warn", "error"), logger.seen)
    }
}
