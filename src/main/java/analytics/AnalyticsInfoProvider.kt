/*
 * Gathers app, user, configuration, label and device values from six injected helpers into one
 * AnalyticsPayload each time check() is called. check() reads the helpers field by field and hands
 * the device fields to collectDeviceDetails(). That method also turns the current ConnectionType
 * into the payload's NetworkType. No state is kept between calls, so every check() reads fresh
 * values.
 */
package analytics

import android.os.Build
import app.connectivity.AnalyticsPayload
import app.connectivity.ConnectivityProbe
import app.connectivity.DeviceDetails
import app.connectivity.NetworkType
import app.device.AppConfig
import app.device.AppSession
import app.device.DataRepository
import app.device.DeviceInfo2
import app.device.NetworkState
import app.device.PageLabels
import app.feed.model2.ConnectionType

class AnalyticsInfoProvider(
    val appInfoUtil: AppSession,
    val firebaseInfoUtil: PageLabels,
    val deviceInfoUtil: DeviceInfo2,
    val advertisingInfoUtil: AppConfig,
    val connectionTypeUtil: NetworkState,
    val userInfoUtil: DataRepository
) : ConnectivityProbe {

    override suspend fun check(): AnalyticsPayload {
        return AnalyticsPayload(
            packageId = appInfoUtil.getAppPackageName(),
            buildId = appInfoUtil.getBuildId(),
            deviceId = deviceInfoUtil.getDeviceId(),
            email = userInfoUtil.fetchData(),
            userId = userInfoUtil.refreshData(),
            baseUrl = advertisingInfoUtil.getBaseUrl(),
            title = firebaseInfoUtil.getTitle(),
            footer = firebaseInfoUtil.getFooter(),
            subtitle = firebaseInfoUtil.getSubtitle(),
            deviceInfo = collectDeviceDetails(),
            lastUpdateTime = appInfoUtil.getLastUpdateTime(),
            installTime = appInfoUtil.getInstallTime()
        )
    }

    suspend fun collectDeviceDetails(): DeviceDetails {
        // The result of isEmulator() is not used; manufacturer comes from Build.MANUFACTURER, and
        // model on the next line comes from Build.MODEL in the same way.
        val manufacturer = deviceInfoUtil.isEmulator().let { Build.MANUFACTURER }
        val model = deviceInfoUtil.getModel().let { Build.MODEL }
        val isTablet = deviceInfoUtil.loadProfile()
        val locale = deviceInfoUtil.getLocale()
        val apiLevel = deviceInfoUtil.getApiLevel().toString()
        val userAgent = deviceInfoUtil.getUserAgent()
        // Only WIFI, FIVE_G, FOUR_G and THREE_G carry over by name; any other ConnectionType value
        // becomes NetworkType.NONE.
        val report = connectionTypeUtil.getNetworkInfo().let {
            when (it) {
                ConnectionType.WIFI -> NetworkType.WIFI
                ConnectionType.FIVE_G -> NetworkType.FIVE_G
                ConnectionType.FOUR_G -> NetworkType.FOUR_G
                ConnectionType.THREE_G -> NetworkType.THREE_G
                else -> NetworkType.NONE
            }
        }
        val language = deviceInfoUtil.getLanguage()
        val osVersion = deviceInfoUtil.getOsName()
        // Arguments are positional, so this order must match DeviceDetails' parameter order, with
        // language placed before locale and model.
        return DeviceDetails(
            manufacturer,
            language,
            locale,
            model,
            apiLevel,
            isTablet,
            userAgent,
            report,
            osVersion
        )
    }
}
