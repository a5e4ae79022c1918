package testsupport

import app.consent6.ToolbarSdkHolder
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each Robolectric test's application is made: the toolbar SDK sets its graph up again for that application,
 * as in a new process. The SDK is one object per process (ToolbarSdkHolder) that sets up only on its first
 * initialization, so without this every later test's app would reach the first test's app (its WorkManager, its
 * preferences) through it.
 */
class ToolbarSdkReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val sdk = ToolbarSdkHolder.ToolbarSdkInstanceHolder.toolbarSdk
        (sdk.javaClass.getDeclaredField("initialized").apply { isAccessible = true }.get(sdk) as AtomicBoolean).set(false)
    }
}
