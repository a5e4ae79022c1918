package testsupport

import com.lanvora.content.ContentApplication
import javax.annotation.Priority
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider

/**
 * At the end of each Robolectric test, before the framework shadows are reset: waits for the ad start that the
 * test's ContentApplication launched on its app scope. That work reads the app's package info on an IO thread; a
 * short test could end before it ran, and once the reset had taken the package out of the package manager, its
 * NameNotFoundException came uncaught in a later test and the app's crash handler ended the JVM. A shadow
 * provider, as the lifecycle plugins are called only at a test's start; its priority puts it before the framework's.
 */
@Priority(1)
class AdStartWait : ShadowProvider {
    override fun reset(classTracker: ClassTracker) {
        val job = (RuntimeEnvironment.application as? ContentApplication)?.appAdInitializer?.job ?: return
        runBlocking { withTimeoutOrNull(10_000) { job.join() } }
    }

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
