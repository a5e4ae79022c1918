/*
 * Handles an Ad Manager banner view that loads for a native-configured slot. It logs the view's ad
 * size, routes the view's paid events through onPaid, and then hands the view to the holder.
 */
package ads.banner

import ads.config3.GoogleNativeConfig
import app.ads.google.AdHolderRegistry
import timber.log.Timber
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener

internal class AdManagerViewListener(
    val ad: GoogleNativeConfig,
    val holder: AdHolderRegistry,
    val onPaid: (Map<String, String?>) -> Unit,
) : OnAdManagerAdViewLoadedListener {
        override fun onAdManagerAdViewLoaded(adView: AdManagerAdView) {
            Timber.tag("GoogleAds").d(
                "Google native ad loaded for: $ad\nNative with banner: ${adView.adSize}"
            )
            // Paid events are wired before the view reaches the holder.
            adView.setOnPaidEventListener(
                GoogleAdPaidListener(
                    onPaid = onPaid,
                    ad = ad
                ))
            holder.attachView(adView,ad)
        }

}
