/*
 * Holds what is known about one native ad slot: its request, state, listener, loader, loaded ad
 * and view. The short constructor starts a slot in PLACEHOLDER with the current time in
 * milliseconds and a random UUID creative id, and with no loader, ad or view.
 */
package app.ads.google

import ads.banner.GoogleAdListener
import ads.config3.AdRequestInfo
import ads.core.AdHolderData
import ads.core.AdState
import android.view.View
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date
import java.util.UUID

data class GoogleNativeHolderData(
    val id: String,
    val adConfig: AdRequestInfo,
    override val state: AdState,
    override val creationTimestamp: Long,
    val creativeId: String,
    val listener: GoogleAdListener?,
    val adLoader: AdLoader?,
    val nativeAd: NativeAd?,
    val view: View?
) : AdHolderData {
    constructor(id: String, adConfig: AdRequestInfo, listener: GoogleAdListener) :
            this(id, adConfig, AdState.PLACEHOLDER, Date().time, UUID.randomUUID().toString(),  listener, null, null, null)
}
