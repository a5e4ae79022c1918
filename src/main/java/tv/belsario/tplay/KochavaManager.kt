package tv.belsario.tplay

import android.content.Context
import android.net.TrafficStats
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.discovery.HomeDeviceType
import tv.belsario.utils.Logger

/**
 * Manager for handling Kochava attribution requests for video provider and device combinations.
 *
 * This manager uses hardcoded Kochava configurations for video providers and device types
 * to enable campaign attribution across different platforms. The configurations include
 * campaign ID, network ID and pbr to build URLs like:
 * https://control.kochava.com/v1/cpi/click?campaign_id=CAMPAIGN_ID&network_id=NETWORK_ID&pbr=1&device_id=DEVICE_ID&site_id=SITE_ID
 */
class KochavaManager(
    private val context: Context
) {

    companion object {
        private const val TAG = "VZBTPLAY::KochavaManager"
        private const val BASE_KOCHAVA_URL = "https://control.kochava.com/v1/cpi/click"

        // Hardcoded Kochava configurations for different provider and device combinations
        private val KOCHAVA_CONFIG = mapOf(
            TPlayVideoInfo.Provider.PLEX to mapOf(
                HomeDeviceType.ROKU to KochavaConfig(
                    campaignId = "KOCHAVA_ROKU_CAMPAIGN_ID",
                    networkId = "15914"
                ),
                HomeDeviceType.FIRE_TV to KochavaConfig(
                    campaignId = "KOCHAVA_FIRE_TV_CAMPAIGN_ID",
                    networkId = "15914",
                )
            ),
        )
    }

    /**
     * Configuration data class for Kochava attribution.
     */
    data class KochavaConfig(
        val campaignId: String,
        val networkId: String,
        val pbr: String = "1" // Default value for pbr
    )

    /**
     * Gets the appropriate Kochava configuration for the given provider and device type.
     */
    private fun getKochavaConfig(
        provider: TPlayVideoInfo.Provider,
        deviceType: HomeDeviceType
    ): KochavaConfig? {
        /**
         * Two-level lookup; null when either the provider or the device type has no entry, so a
         * provider can be enabled yet still lack a config for a given device.
         */
        return KOCHAVA_CONFIG[provider]?.get(deviceType)
    }

    /**
     * Checks if Kochava attribution is enabled for the given provider.
     * Returns true if the provider has any device type configurations available.
     */
    private fun isKochavaEnabledForProvider(provider: TPlayVideoInfo.Provider): Boolean {
        // True as soon as the provider has a map, even for device types it does not list, which is
        // why the caller still checks the config lookup for null.
        return KOCHAVA_CONFIG.containsKey(provider)
    }

    /**
     * Builds the Kochava URL for the given parameters.
     */
    private fun buildKochavaUrl(
        config: KochavaConfig,
        deviceId: String,
        siteId: String?
    ): String {
        val urlBuilder = StringBuilder(BASE_KOCHAVA_URL)
        // Values are appended as they are, with no URL encoding, so each one must already be safe
        // to place in a query string.
        urlBuilder.append("?campaign_id=${config.campaignId}")
        urlBuilder.append("&network_id=${config.networkId}")
        urlBuilder.append("&pbr=${config.pbr}")
        urlBuilder.append("&device_id=$deviceId")

        // A null or blank site ID drops the parameter entirely rather than sending an empty
        // site_id.
        if (!siteId.isNullOrBlank()) {
            urlBuilder.append("&site_id=$siteId")
        }

        return urlBuilder.toString()
    }

    /**
     * Gets the current timestamp in a readable format.
     */
    private fun getCurrentTimestamp(): String {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe, and
        // these calls run on IO pool threads.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     * Performs the actual HTTP request to the Kochava endpoint.
     *
     * @param url The Kochava attribution URL to request
     * @return true if the request was successful, false otherwise
     */
    private suspend fun performHttpRequest(url: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Tag the socket before HTTP call
            TrafficStats.setThreadStatsTag(android.os.Process.myUid())
            var connection: HttpURLConnection? = null
           // Only IOException is caught here, so other exceptions propagate to the caller's
           // broader catch.
           try {
                val url = URL(url)
                // The connection is wrapped so Firebase Performance records it; the cast assumes
                // an http or https URL.
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.apply {
                    requestMethod = "GET"
                    // Both timeouts are 10000 ms, so a stalled request is abandoned after about 10
                    // s per phase.
                    connectTimeout = 10000
                    readTimeout = 10000
                    setRequestProperty("User-Agent", "BelsarioTPlay-Android")
                }

                // Reading responseCode sends the request; without this access nothing goes over
                // the network.
                val responseCode = connection.responseCode
                Logger.d(TAG, "Kochava request response code: $responseCode")

                // Any 2xx counts as success; redirects and errors return false, which the caller
                // only logs.
                responseCode in 200..299
            } catch (e: IOException) {
                Logger.e(TAG, "Error performing Kochava HTTP request", e)
                false
            } finally {
                // Close the connection after HTTP call
                connection?.disconnect()
            }
        }
    }

    /**
     * Makes a Kochava attribution request for the given video provider and device.
     *
     * @param provider The video provider (e.g., PLEX)
     * @param device The discovered device
     * @param siteId Optional site ID to include in the request
     */
    suspend fun makeAttributionRequest(
        provider: TPlayVideoInfo.Provider,
        device: HomeDevice,
        siteId: String? = null
    ) {
        // Every exception is caught and logged, so attribution failures never reach the caller and
        // there is no retry.
        withContext(Dispatchers.IO) {
            // Taken before the enabled and config checks, so the logged duration covers the whole
            // call, not only the HTTP round trip.
            val startTime = System.currentTimeMillis()

            try {
                // Check if Kochava is enabled for this provider
                if (!isKochavaEnabledForProvider(provider)) {
                    Logger.d(TAG, "[${getCurrentTimestamp()}] Kochava attribution not enabled for provider: $provider")
                    // Returns from the withContext block only, ending the request quietly for
                    // providers that have no entry.
                    return@withContext
                }

                val deviceType = device.deviceType
                // Get the Kochava configuration for this provider and device type
                val config = getKochavaConfig(provider, deviceType)
                if (config == null) {
                    Logger.w(TAG, "[${getCurrentTimestamp()}] No Kochava configuration found for provider: $provider, device type: $deviceType")
                    return@withContext
                }

                // Build the Kochava URL
                val kochavaUrl = buildKochavaUrl(config, device.deviceId, siteId)

                Logger.i(TAG, "[${getCurrentTimestamp()}] Making Kochava attribution request for device: ${device.friendlyName} (${deviceType}), provider: $provider")
                // Logs the full URL, including the device ID, at debug level.
                Logger.d(TAG, "[${getCurrentTimestamp()}] Kochava URL: $kochavaUrl")

                // Perform the actual HTTP request
                val success = performHttpRequest(kochavaUrl)

                // Calculate request time
                val requestTime = System.currentTimeMillis() - startTime

                if (success) {
                    Logger.i(TAG, "[${getCurrentTimestamp()}] Kochava attribution request completed successfully in ${requestTime}ms - Device: ${device.friendlyName}")
                } else {
                    Logger.w(TAG, "[${getCurrentTimestamp()}] Kochava attribution request failed in ${requestTime}ms - Device: ${device.friendlyName}")
                }

            } catch (e: Exception) {
                val requestTime = System.currentTimeMillis() - startTime
                Logger.e(TAG, "[${getCurrentTimestamp()}] Exception during Kochava attribution request in ${requestTime}ms - Device: ${device.friendlyName}", e)
            }
        }
    }

}
