/*
 * Builds the AppInfo proto from package and build details on AppSession, a nested DeviceInfo from
 * DeviceInfoProvider, advertising fields read off AdvertisingInfoSource's AppConfig, a consent
 * block and a system-app flag. buildAppInfo suspends while it waits on DeviceInfoProvider and
 * buildConsent.
 */
package app.appinfo

import app.device.AppSession
import app.device.PackageInfoSource
import com.lanvora.contentapp.proto.AdvertisingInfo
import com.lanvora.contentapp.proto.AppInfo
import com.lanvora.contentapp.proto.Consent
import javax.inject.Inject

class AppInfoProvider @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appInfoUtil: AppSession,
    private val advertisingInfoSource: AdvertisingInfoSource,
    private val systemAppUtil: PackageInfoSource
) {
    suspend fun buildAppInfo(): AppInfo = AppInfo.newBuilder()
        .setAppPackageName(appInfoUtil.getAppPackageName())
        .setAppVersionName(appInfoUtil.getBuildId())
        .setDeviceInfo(deviceInfoProvider.buildDeviceInfo())
        .setAdvertisingInfo(
            AdvertisingInfo.newBuilder()
                .setId(advertisingInfoSource.advertisingInfoUtil.getBaseUrl())
                .setIsLimitedAdTracking(advertisingInfoSource.advertisingInfoUtil.isDebug())
                .build()
        )
        .setConsent(buildConsent())
        .setIsSystemApp(
            systemAppUtil.isInstalled())
        .build()

    /**
     * The Consent message carries only the CCPA IAB privacy field, which comes from
     * AppSession.updateProfile.
     */
    suspend fun buildConsent(): Consent = Consent.newBuilder()
        .setCcpaIabPrivacy(
            appInfoUtil.updateProfile())
        .build()
}
