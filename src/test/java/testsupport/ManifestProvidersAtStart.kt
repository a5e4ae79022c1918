package testsupport

import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.TestEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.inject.Injector
import javax.inject.Inject

/**
 * Before each Robolectric test's application is made: has Robolectric create the manifest's content providers with
 * the application, after it is attached and before its onCreate, as Android does at process start. Robolectric 4.18
 * can (AndroidTestEnvironment.setInstallContentProviders) but leaves it off. The stories SDK starts in its provider
 * (StorytellerContentProvider), which the app's start relies on.
 */
class ManifestProvidersAtStart @Inject constructor(private val injector: Injector) : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() =
        (injector.getInstance(TestEnvironment::class.java) as AndroidTestEnvironment).setInstallContentProviders(true)
}
