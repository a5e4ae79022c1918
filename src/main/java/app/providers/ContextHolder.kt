package app.providers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Holds one Context so it can be passed around as its own type.
 */
class ContextHolder(val context: Context) : ui.common.StorytellerRepository {

    /** Null when the advertising id cannot be read, for example without Google Play services. */
    fun getFormattedAdvertisingInfo(): AdvertisingIdClient.Info? =
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()
}
