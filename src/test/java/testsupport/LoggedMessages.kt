package testsupport

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.rules.ExternalResource
import timber.log.Timber

/** Records the messages logged through Timber while a test runs (those starting with [prefix]). */
class LoggedMessages(private val prefix: String = "") : ExternalResource() {

    /** Copy-on-write: events may be logged from the coroutine dispatchers' threads while a test reads them. */
    val messages: MutableList<String> = CopyOnWriteArrayList()

    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith(prefix)) messages += message
        }
    }

    override fun before() {
        Timber.plant(tree)
    }

    override fun after() {
        Timber.uproot(tree)
    }
}
