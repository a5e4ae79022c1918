package app.nimbus

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising ID info; it holds [ApplicationHolder.defaultAdInfo] until
 * AdvertisingIdFetcher sets the fetched one.
 */
object DeviceInfo {
    @Volatile
    var instance: AdvertisingIdClient.Info = ApplicationHolder.defaultAdInfo
        private set

    fun setAdvertisingIdInfo(info: AdvertisingIdClient.Info) {
        instance = info
    }

    /** The device's HTTP user agent, sent with tracker requests; empty where the platform sets none. */
    fun userAgent(): String = System.getProperty("http.agent") ?: ""
}
