package ad.components

import ad.listeners.AdCallbacks
import ads.config3.PlaceholderConfig
import ads.core.AdState
import ads.holder.VeAdsHolderCache
import ads.holder.VeAdsHolderData
import ad.tracker.NullAdConfigFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.events.AppEventListener
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.SimpleFeedItem
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.Interaction.InteractionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.onVisible

/**
 * Placeholder composable that drives the fetch-and-display lifecycle
 * for a single ad slot in the feed.
 *
 * Workflow:
 * 1 - Wraps the content in a [Box] whose modifier reports an
 *     OPPORTUNITY_VIEW interaction through `onVisible`.
 * 2 - Checks [VeAdsHolderCache] for a holder of [placement].
 *     If present, renders its ad via `VeAdComponent`.
 * 3 - If no holder exists and [loading] is `false`:
 *     - If [failed] is `true`, renders [placeholder] and launches a
 *       coroutine (keyed on [placement].id) that:
 *       a. Creates an ad request handle via `provider.adRequestFactory`.
 *       b. Builds the ad item on the IO dispatcher via `provider.imageLoader`.
 *       c. If no ad is available: clears [failed], sets [loading], stores an
 *          ERROR holder in [VeAdsHolderCache] and reports the failure.
 *       d. If the ad is ready: stores it in [VeAdsHolderCache] on the main
 *          dispatcher, clears [failed] and reports it through `onLoaded`.
 *     - Otherwise renders the ad cached for [placement], if any.
 * 4 - If [loading] is `true`, nothing is rendered inside the box.
 *
 * @param request     Callbacks whose `onReward` is passed to `onVisible`.
 * @param provider    Provider that renders and loads the ads.
 * @param adItem      The placeholder ad item for this slot.
 * @param placement   The [PlaceholderConfig] for this slot.
 * @param placeholder Composable rendered while the ad is fetched.
 * @param config      App event listener for ad interaction events.
 * @param adUnitId    Ad network unit identifier.
 * @param extras      Custom data passed along with the ad request.
 * @param modifier    Compose [Modifier] applied to each rendered ad.
 */
@Composable
internal fun PlaceholderContent(
    request: AdCallbacks,
    provider: AdComponentProviderImpl,
    adItem: PlaceholderAdItemModel,
    placement: PlaceholderConfig,
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    placeholder: @Composable () -> Unit,
    config: AppEventListener,
    adUnitId: String,
    extras: Map<String, String>,
    modifier: Modifier
) {
    val adDisplay = provider.adDisplayConfig

    val adBase = adItem.adPlacement
    val interaction = InteractionInfo(
        adBase,
        InteractionType.OPPORTUNITY_VIEW
    )

    // Reports the opportunity view once the slot becomes visible
    val adTheme = provider.adTheme
    Box(
        modifier = Modifier.onVisible(
             true, request.onReward, adDisplay, interaction, adTheme
        )
    ) {

        // A cached holder wins over every loading state; an ERROR holder has no adItem, so it
        // renders nothing here.
        val adData: VeAdsHolderData? = VeAdsHolderCache.getHolderFor(placement)

        if (adData != null) {
            adData.adItem?.let { simpleO ->
                provider.VeAdComponent(simpleO, config, adUnitId, extras, modifier)
            }
        } else {
            // While loading is true nothing is drawn, and the failure path sets it, so after one
            // empty fetch this slot stays blank until the caller resets it.
            if (!loading.value) {
                // The fetch runs only while failed is true; both success and failure clear it, so
                // later recompositions do not relaunch it.
                if (failed.value) {
                    placeholder()

                    // Keyed on placement.id, so the fetch restarts only when the placement
                    // changes, not on every recomposition.
                    LaunchedEffect(placement.id) {

                        val adRequest = provider.adRequestFactory
                            .createAdTracker(config, NullAdConfigFactory(), adItem, adUnitId, extras)

                        // onClose is called on the new handle before the ad is built.
                        adRequest.onClose()

                        // Building the item is done on IO to keep it off the main thread.
                        val item = withContext(Dispatchers.IO) {
                            // A result that is not a SimpleFeedItem counts the same as no ad.
                            provider.imageLoader.buildAdItem(adItem, adUnitId) as? SimpleFeedItem
                        }

                        if (item == null) {
                            failed.value = false
                            loading.value = true

                            val ld = VeAdsHolderData(
                                id = placement.id,
                                adConfig = placement,
                                state = AdState.ERROR,
                                adItem = null
                            )
                            // Keyed by adUnitId, but the holder carries placement.id; an existing
                            // entry for the unit is kept, never overwritten.
                            if (!VeAdsHolderCache.holders.containsKey(placement.adUnitId)) {
                                VeAdsHolderCache.holders[placement.adUnitId] = ld
                            }

                            adRequest.onFailed("No AD available")
                        }


                        // Only the success branch changes the cache on Main; the failure branch
                        // above updates it on the effect's context.
                        withContext(Dispatchers.Main) {
                            if (item != null) {
                                val ld = VeAdsHolderData(
                                    id = placement.id,
                                    adConfig = placement,
                                    adItem = item
                                )
                                // As above, the first holder stored for an adUnitId wins, so a
                                // later success cannot replace an earlier ERROR holder.
                                if (!VeAdsHolderCache.holders.containsKey(placement.adUnitId)) {
                                    VeAdsHolderCache.holders[placement.adUnitId] = ld
                                }

                                failed.value = false
                                // Reported only after the holder is cached, so the recomposition
                                // triggered by clearing failed finds the ad.
                                adRequest.onLoaded(AdComponentProviderImpl.adTrackingParams(item))

                            }
                        }
                    }
                } else {
                    // Neither state is set: show the ad cached for this placement, if any
                    val adData: VeAdsHolderData? = VeAdsHolderCache.getHolderFor(placement)
                    // Reads the cache again; the lookup at the top of the box already returned
                    // null in this branch.
                    adData?.adItem?.let { simpleO ->
                        provider.VeAdComponent(simpleO, config, adUnitId, extras, modifier)
                    }
                }
            }
        }
    }
}
