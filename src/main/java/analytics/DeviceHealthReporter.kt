/*
 * Builds one device health event of string parameters from install, permission, Play services,
 * preference and launcher helpers, and sends it through the Firebase analytics strategy.
 * sendDeviceHealthEvent() has to run in a coroutine because it waits for the first stored
 * preference value.
 */
package analytics

import android.os.Build
import app.device.AppSession
import app.device.FeedState
import app.device.PackageInfoSource
import app.device.Promo
import app.notification9.TypedItem
import app.analytics9.FirebaseAnalyticsStrategy
import app.datastore.AppPreferences
import kotlinx.coroutines.flow.first

class DeviceHealthReporter(
    val backendAnalyticsStrategy: FirebaseAnalyticsStrategy,
    val appInfoUtil: AppSession,
    val permissionUtil: FeedState,
    val systemAppUtil: PackageInfoSource,
    val playServicesUtil: Promo,
    val briefingLauncherStrategy: TypedItem,
    val appPreferences: AppPreferences
) {

    suspend fun sendDeviceHealthEvent() {
        // Every value is a string: booleans go through toString() and permissions are joined with
        // commas. first_app_launch is the first value the preference flow emits, with 0 when
        // unset. android_os_build_id is Build.FINGERPRINT, and the refreshCache() result is
        // dropped.
        val params: Map<String, String> = mapOf(
            "is_system_app" to systemAppUtil.isInstalled().toString(),
            "source_folder" to systemAppUtil.getInstallerName(),
            "permissions" to (permissionUtil.getItems().joinToString(",")),
            "is_doze_mode_whitelisted" to permissionUtil.hasMore().toString(),
            "app_flavour" to "partnerProd",
            "has_play_services" to playServicesUtil.isActive().toString(),
            "play_services_version" to playServicesUtil.getLabel(),
            "first_app_launch" to appPreferences.get(AppPreferences.firstAppLaunch, 0L).first().toString(),
            "android_os_build_id" to systemAppUtil.refreshCache().let { Build.FINGERPRINT },
            "notification_enabled" to appInfoUtil.getVersionName(),
            "briefing_launch_type" to briefingLauncherStrategy.getType().name
        )
        backendAnalyticsStrategy.track(AnalyticsEvent("c_device_health", params))
    }
}
