/*
 * Logs each adapter's initialization result once the Google Mobile Ads SDK reports completion,
 * mutes ad audio app-wide, then calls the completion callback. The initializer is held as a field
 * but never read here.
 */
package app.ads2

import logging.Logger2 as Logger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import app.adsdk.AdSdkInitializationCallback

internal class AdSdkInitializationListener(
    private val initializer: AdSdkInitializer,
    private val onComplete: AdSdkInitializationCallback,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Logger.tag("AdSdkInitialization")
        Logger.log(
            "Google Mobile Ads Initialization Status: ${status.adapterStatusMap.entries
                .joinToString(transform = AdapterStatusEntryMapper())}",
        )
        // Muting happens before onComplete, so any ad loaded after the callback already starts
        // muted.
        MobileAds.setAppMuted(true)

        onComplete()
    }
}
