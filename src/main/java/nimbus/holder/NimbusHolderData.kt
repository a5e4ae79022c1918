/*
 * Holds one Nimbus ad entry for the ad cache: its request, load state, creation time, creative id,
 * optional view and controller, and visibility.
 */
package nimbus.holder

import ads.config3.AdRequestInfo
import ads.core.AdHolderData
import ads.core.AdState
import ads.nimbus.NimbusAdController
import android.widget.LinearLayout

data class NimbusHolderData(
    val id: String,
    val adConfig: AdRequestInfo,
    override val state: AdState,
    override val creationTimestamp: Long,
    val creativeId: String,
    val adView: LinearLayout?,
    val listener: NimbusAdController?,
    val isVisible: Boolean,
) : AdHolderData
