package app.nimbus

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** Global application used by SDK initialization. */
internal object ApplicationHolder {
    /**
     * Must be assigned before AdvertisingIdFetcher runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /** Default advertising ID info (zero UUID, limit-ad-tracking enabled). */
    val defaultAdInfo: AdvertisingIdClient.Info =
        AdvertisingIdClient.Info("00000000-0000-0000-0000-000000000000", true)
}
