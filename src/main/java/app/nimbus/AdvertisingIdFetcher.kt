/*
 * Asks the Play services advertising ID client for the ID and stores it in DeviceInfo, retrying
 * immediately after each failure for at most three attempts in total.
 */
package app.nimbus

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the advertising ID into [DeviceInfo], trying up to three times.
 * Uses [ApplicationHolder.application]; callers must have set it first.
 */
internal class AdvertisingIdFetcher(
    private val scope: CoroutineScope,
) {
    suspend fun fetch() {
        var attempt = 0
        val maxAttempts = 3
        while (attempt < maxAttempts) {
            val result =
                runCatching {
                    DeviceInfo.setAdvertisingIdInfo(
                        AdvertisingIdClient.getAdvertisingIdInfo(
                            ApplicationHolder.application,
                        ),
                    )
                }
            when (
                result.fold(
                    onSuccess = { 1 },
                    onFailure = {
                        attempt++
                        0
                    },
                )
            ) {
                // Success maps to 1 and ends the loop by setting the counter to its limit; a
                // failure maps to 0 after counting the attempt, so the third failure ends the loop
                // with no further retry.
                1 -> attempt = maxAttempts
            }
        }
    }
}
