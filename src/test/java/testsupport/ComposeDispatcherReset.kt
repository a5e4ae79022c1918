package testsupport

import androidx.compose.ui.platform.AndroidUiDispatcher
import javax.annotation.Priority
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider

/**
 * At the end of each Robolectric test, after the framework's reset has emptied the main looper and the choreographer:
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one per process) still holds its flags that its handler
 * post and its frame callback are pending, though the reset dropped both. A test that ended with a frame awaited (an
 * animation running) thus left a dispatcher that never posted again, and no later test's composition recomposed (an
 * app start after it never reached its nav host). Drops the ended test's frame callbacks and clears the flags, so the
 * next dispatch posts again and runs the tasks still waiting (the process-wide snapshot observer's among them). Not
 * posted here: the next test's setup empties the main looper once more.
 */
@Priority(-1)
class ComposeDispatcherReset : ShadowProvider {
    override fun reset(classTracker: ClassTracker) {
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        }
    }

    private fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
