package content.entrypoints

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.briefing.typetokens.RemoteQueryStore
import app.briefings4.KeepAliveMechanismMapper
import app.briefings7.BriefingsForegroundValidator
import app.briefings7.BriefingsServiceCheck
import app.briefings7.NotificationsEnabledCheck
import app.cache.ResourceFlow
import app.cache.ResourceListFlow
import app.callbacks2.ActionListener
import app.device.AndroidDeviceInfo
import app.device.PackageInfoSource
import app.entrypoints4.EntryPointItemModel
import app.entrypoints4.EntryPointType
import app.entrypoints4.EntryPointsListModel
import app.entrypoints4.EntryPointsModel
import app.launcher.config.LauncherConfigParser
import app.logging.RibbonView
import app.logging.RibbonVisibilityController
import app.remote.RemoteStorageHolder
import app.remoteconfig.FirebaseConfigValueReader
import app.result3.DomainResult
import app.result3.FetchPolicy
import briefings.BriefingsClientHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import data.remote.BundleSource
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import policy.DefaultPolicy
import java.util.LinkedHashMap

@RunWith(RobolectricTestRunner::class)
class EntryPointsConfigurationSwitchTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

    /** Remote config over the Firebase reader, with the given values as its defaults. */
    private fun remoteConfig(values: Map<String, Any>) =
        FirebaseConfigValueReader(FirebaseRemoteConfig(context).apply { setDefaultsAsync(values) }, Gson())

    private fun validator(values: Map<String, Any>, systemInstall: Boolean) = BriefingsForegroundValidator(
        AlwaysEnabledPolicy(),
        BriefingsClientHolder(RemoteQueryStore(remoteConfig(values))),
        FakePackageInfo(systemInstall),
        NotificationsEnabledCheck(notificationManager),
    )

    @Test
    fun loadSwapsTheRibbonForBriefingsWhenNotificationsAreOff() = runBlocking {
        shadowOf(notificationManager).setNotificationsEnabled(false)
        val stored = EntryPointsModel("title", "header", EntryPointsListModel(listOf(
            EntryPointItemModel("1", EntryPointType.BRIEFINGS, "b", "", "", isSelected = false),
            EntryPointItemModel("2", EntryPointType.LOCKSCREEN_WIDGET, "r", "", "", isSelected = true),
        )))
        val flags = mapOf<String, Any>("briefings_persistent_notification_user_area_enabled" to true)
        val listener = RecordingListener()
        val ribbon = RecordingRibbon()
        val switch = EntryPointsConfigurationSwitch(
            FakeBundleSource(stored),
            AlwaysEnabledPolicy(),
            BriefingsServiceCheck(listener),
            RibbonVisibilityController(ribbon, "direct"),
            validator(flags, systemInstall = false),
            NotificationManagerCompat.from(context),
            KeepAliveMechanismMapper(
                RemoteStorageHolder(remoteConfig(flags)),
                LauncherConfigParser(AndroidDeviceInfo(context), DefaultPolicy()),
            ),
        )

        switch.load()

        // briefings on with the foreground checker, ribbon hidden without animation
        assertEquals(listOf("secondary"), listener.calls)
        assertEquals(listOf(false to false), ribbon.calls)
    }

    @Test
    fun installationAreaReadsOnlyTheFlagOfItsOwnArea() {
        val systemFlag = mapOf<String, Any>("briefings_persistent_notification_system_area_enabled" to true)
        val userFlag = mapOf<String, Any>("briefings_persistent_notification_user_area_enabled" to true)

        assertEquals(true, validator(systemFlag, systemInstall = true).isEnabledByInstallationArea())
        assertEquals(false, validator(userFlag, systemInstall = true).isEnabledByInstallationArea())
        assertEquals(true, validator(userFlag, systemInstall = false).isEnabledByInstallationArea())
        assertEquals(false, validator(systemFlag, systemInstall = false).isEnabledByInstallationArea())
    }

    /** The stored entry-points configuration. */
    private class FakeBundleSource(private val model: EntryPointsModel) : BundleSource {
        override fun bundleFlow(fetchPolicy: FetchPolicy): ResourceFlow<*> =
            ResourceFlow(ResourceListFlow(flowOf(DomainResult.Success.Value(listOf<EntryPointsModel?>(model)))))

        override suspend fun saveBundle(p0: LinkedHashMap<String, Boolean>): Unit =
            error("not used")
    }

    private class FakePackageInfo(private val system: Boolean) : PackageInfoSource {
        override fun isInstalled() = system
        override fun getInstallerName() = error("not used")
        override fun getPackageInfo(flags: Int, packageName: String): PackageInfo = error("not used")
        override fun refreshCache() = Unit
    }

    private class RecordingListener : ActionListener {
        val calls = mutableListOf<String>()
        override fun onPrimary() { calls += "primary" }
        override fun onSecondary() { calls += "secondary" }
    }

    private class RecordingRibbon : RibbonView {
        val calls = mutableListOf<Pair<Boolean, Boolean>>()
        override fun setVisible(visible: Boolean, animated: Boolean) { calls += visible to animated }
    }
}
