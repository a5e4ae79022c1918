package ad.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.adslot.InterstitialAdProvider
import app.events.AppEventListener
import app.feed5.FeedItemActions
import adscreen.AdScreen

/**
 * Composable function that remembers and returns a [FeedItemActions] implementation
 * scoped to the current composition.
 *
 * This function wraps a [FeedAdContract] with the provided event listener, screen
 * and click handler. The instance is kept across recompositions.
 *
 * @param adComponentProvider The provider that renders the ad components.
 * @param config Event listener passed to the rendered ad components.
 * @param screen The screen that item clicks are reported for.
 * @param clickHandler Optional loader notified when an item is clicked.
 * @return An instance of [FeedItemActions] used to render and manage individual feed items.
 */
@Composable
fun rememberAdsContract(
    adComponentProvider: AdComponentProviderImpl,
    config: AppEventListener,
    screen: AdScreen,
    clickHandler: InterstitialAdProvider? = null,
): FeedItemActions = remember {
    // remember has no keys, so later changes to the provider, listener, screen or click handler
    // are ignored and the first values stay for the life of the composition.
    FeedAdContract(adComponentProvider, config, clickHandler, screen)
}
