package ad.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import adscreen.AdScreen
import app.adslot.InterstitialAdProvider
import app.ads8.FeedClickSource
import app.events.AppEventListener
import app.events.AppEventSource
import app.feed.ads.FeedItem2
import app.feed.model.ContentSection
import app.feed5.FeedItemActions

/**
 * FeedAdContract connects the [FeedItemActions] interface to the ad components.
 *
 * It:
 * - Renders individual ad items in the feed via [onItemClick]
 * - Forwards item clicks to the optional click handler via [onItemActivity]
 *
 * @property contract The [AdComponentProviderImpl] responsible for rendering ad composables.
 * @property config Event listener passed to the rendered ad components.
 * @property clickHandler Optional loader notified when an item is clicked.
 * @property screen Screen the click is reported for.
 */
class FeedAdContract(
    componentProviderImpl: AdComponentProviderImpl,
    config: AppEventListener,
    clickHandler: InterstitialAdProvider?,
    screen: AdScreen,
) : FeedItemActions {

    private val contract: AdComponentProviderImpl = componentProviderImpl
    private val config: AppEventListener = config
    private val clickHandler: InterstitialAdProvider? = clickHandler
    private val screen: AdScreen = screen

    @Composable
    override fun onItemClick(
        adItem: FeedItem2,
        adUnitId: String,
        modifier: Modifier,
    ) {
        // The cast assumes the listener passed in also implements AppEventSource; any other
        // listener throws ClassCastException during composition.
        contract.AdComponentNoMap(adItem, config as AppEventSource, adUnitId, modifier)
    }

    /**
     * feedItemScreen is not used; the click is always reported for the screen given at
     * construction.
     */
    override fun onItemActivity(feedItemScreen: ContentSection, activity: Activity?) {
        // With no activity the click is dropped, and with no click handler nothing is reported
        // either.
        activity?.let {
            clickHandler?.showAdIfLoaded(FeedClickSource.OnItemClick, it, screen)
        }
    }
}
