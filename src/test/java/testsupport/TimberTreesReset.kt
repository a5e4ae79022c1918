package testsupport

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import timber.log.Timber

/**
 * Before each Robolectric test's application is made: uproots the Timber trees that earlier tests' applications
 * planted. Timber's forest is static and lives on across the tests of a JVM, while each test's ContentApplication
 * plants its own Crashlytics tree, so without this every error would be recorded once per earlier test.
 */
class TimberTreesReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = Timber.uprootAll()
}
