package auth

import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.ads.identifier.NetworkTypeProvider
import app.appinfo.AdvertisingInfoSource
import app.appinfo.AppInfoProvider
import app.appinfo.DeviceInfoProvider
import app.device.AndroidDeviceInfo
import app.device.AppConfig
import app.device.FeedState
import app.device.PackageInfoSource
import com.lanvora.content.ContentApplication

/**
 * The app info that authenticated backend calls carry, over the started app's device and session;
 * the feed state, app config and package source have no built implementation, so small fakes stand in.
 */
internal fun testAppInfo(app: ContentApplication) = AppInfoProvider(
    DeviceInfoProvider(
        AndroidDeviceInfo(app),
        NetworkTypeProvider(
            app.getSystemService(ConnectivityManager::class.java)!!,
            app.getSystemService(TelephonyManager::class.java)!!,
            NoFeed,
        ),
    ),
    app.appInfoUtil,
    AdvertisingInfoSource(TestConfig),
    NotSystemApp,
)

private object NoFeed : FeedState {
    override fun getItems() = ArrayList<Any>()
    override fun hasMore() = false
    override fun isConnected() = false
    override fun isLoaded() = false
    override fun isRefreshing() = false
}

private object TestConfig : AppConfig {
    override fun getBaseUrl() = "test"
    override fun isDebug() = false
}

private object NotSystemApp : PackageInfoSource {
    override fun getInstallerName() = ""
    override fun getPackageInfo(flags: Int, packageName: String) = PackageInfo()
    override fun isInstalled() = false
    override fun refreshCache() {}
}
