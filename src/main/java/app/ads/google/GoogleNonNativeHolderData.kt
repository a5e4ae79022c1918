/*
 * Holds one non-native ad slot: its request, state, creation time, creative id, ad view and
 * listener. The short constructor starts in PLACEHOLDER with the current time, an empty creative
 * id and no view.
 */
package app.ads.google

import ads.banner.GoogleAdListener
import ads.config3.AdRequestInfo
import ads.core.AdHolderData
import ads.core.AdState
import com.google.android.gms.ads.BaseAdView
import java.util.Date

data class GoogleNonNativeHolderData(
    val id: String,
    val adConfig: AdRequestInfo,
    override val state: AdState,
    override val creationTimestamp: Long,
    val creativeId: String,
    val adView: BaseAdView?,
    val listener: GoogleAdListener?
) : AdHolderData {
    constructor(id: String, adConfig: AdRequestInfo,  listener: GoogleAdListener) :
            this(id, adConfig, AdState.PLACEHOLDER, Date().time,  "", null,  listener)
}
