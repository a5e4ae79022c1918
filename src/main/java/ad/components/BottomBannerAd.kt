/*
 * Draws a bottom-center ad area. It shows a banner loading placeholder while isLoading is true and
 * the provider's ad component whenever adDetails is non-null.
 */
package ad.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.events.AppEventListener
import app.feed.ads.FeedItem2

@Composable
fun BottomBannerAd(
    isLoading: Boolean,
    adDetails: FeedItem2?,
    adComponentProvider: AdComponentProviderImpl,
    screenName: String,
    adScreenActions: AppEventListener,
    targeting: Map<String, String>? = null,
    modifier: Modifier = Modifier
) {
    // The Box does not receive the modifier; only the placeholder and the ad component do.
    Box(contentAlignment = Alignment.BottomCenter) {
        // The placeholder and the ad are not mutually exclusive. With isLoading true and adDetails
        // non-null, both are stacked in the Box.
        if (isLoading) {
            AdPlaceholder(AdLoadingKind.BANNER_LOADING, modifier)
        }
        // A null adDetails draws no ad. With isLoading false as well, the Box is empty.
        adDetails?.let {
            adComponentProvider.AdComponent(
                adItem = it,
                adScreenActions = adScreenActions,
                screenName = screenName,
                extras = targeting,
                modifier = modifier
            )
        }
    }
}
