package testsupport

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import tv.belsario.api.BelsarioContext

/**
 * Before each Robolectric test's application is made: the casting SDK's context is made anew for that application, as
 * in a new process. It is one object per process that initializes only once, so without this a later test's start
 * would leave the SDK on the first test's application (its connectivity callbacks, its discovery).
 */
class BelsarioSdkReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        BelsarioContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
