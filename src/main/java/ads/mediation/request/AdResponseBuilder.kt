/*
 * Builds Google-served feed items (MPU, banner or native) from a provider entry whose type is GAM,
 * GAM_APS or ADMOB. It first maps the provider type to an AdSdkProvider, then picks a model by
 * layout type. For each model it reads one snapshot of targeting key-value pairs from
 * AdTrackerSource. Any other provider type, any other layout type, or a missing view type for
 * banner and native gives null.
 */
package ads.mediation.request

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import ads.AdProviderEntity.AdProviderType
import ads.config3.AdSdkProvider
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.FeedItem2
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType
import data.remote.AdTrackerSource
import kotlinx.coroutines.flow.first

class AdResponseBuilder(
    private val adsKeyValuePairsCacheRepository: AdTrackerSource,
) {

    /**
     * Precondition: index must be non-null. It is unwrapped with !! before the layout is checked,
     * so a null index throws NullPointerException for every layout, including native layouts,
     * which then pass index = null to their model.
     */
    suspend fun buildResponse(
        entityId: String,
        providerEntityImpl: AdProviderEntity,
        layoutMode: LayoutMode?,
        categoryId: String?,
    ): FeedItem2? {
        // Returning from inside the when ends buildResponse with null, so NIMBUS and VE entries
        // never reach the layout branches.
        val adTrackerSource = when (providerEntityImpl.adProviderType) {
            AdProviderType.GAM -> AdSdkProvider.GAM_SDK
            AdProviderType.GAM_APS -> AdSdkProvider.GAM_APS
            AdProviderType.ADMOB -> AdSdkProvider.ADMOB_SDK
            else -> return null
        }

        val strippedParentId = providerEntityImpl.parentId
        val strippedIndex = providerEntityImpl.index!!
        val providerSideId = providerEntityImpl.lanvoraAdPlacement
        val adMobUnitId = providerEntityImpl.adUnitId
        val amazonSlotUUID = providerEntityImpl.amazonSlotUUID

        return when (providerEntityImpl.layoutType) {
            AdLayoutType.MPU -> {
                // first() suspends until the flow emits and then keeps only that one value, so the
                // item carries a snapshot of the pairs taken at build time.
                val adKeyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first()
                GoogleMpuAdItemModel(
                    id = entityId,
                    parentId = strippedParentId,
                    provider = adTrackerSource,
                    index = strippedIndex,
                    adPlacement = providerSideId,
                    adUnitId = adMobUnitId,
                    fallbackItems = emptyList(),
                    categoryId = categoryId,
                    parentLayoutType = layoutMode,
                    keyValuePairs = adKeyValuePairs,
                    amazonSlotUUID = amazonSlotUUID,
                )
            }

            AdLayoutType.BANNER -> {
                // The view type is checked before the key-value pairs are read, so an entry
                // without one returns null without waiting on the flow.
                val viewType = providerEntityImpl.viewType?.toViewType() ?: return null
                val adKeyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first()
                GoogleBannerAdItemModel(
                    id = entityId,
                    parentId = strippedParentId,
                    provider = adTrackerSource,
                    index = strippedIndex,
                    adPlacement = providerSideId,
                    adUnitId = adMobUnitId,
                    fallbackItems = emptyList(),
                    categoryId = categoryId,
                    parentLayoutType = layoutMode,
                    viewType = viewType,
                    keyValuePairs = adKeyValuePairs,
                    amazonSlotUUID = amazonSlotUUID
                )
            }

            AdLayoutType.NATIVE, AdLayoutType.NATIVE_ADAPTIVE -> {
                val viewType = providerEntityImpl.viewType?.toViewType() ?: return null
                // Adaptive support needs both the NATIVE_ADAPTIVE layout and a non-card view.
                // NATIVE_ADAPTIVE with LARGE gives true, NATIVE_ADAPTIVE with CARD gives false,
                // and NATIVE with any view gives false.
                val isAdaptive = (providerEntityImpl.layoutType == AdLayoutType.NATIVE_ADAPTIVE
                        && viewType != FeedViewType.VIEW_TYPE_CARD)
                val adKeyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first()
                // Unlike the MPU and banner items, the native model gets index = null and no
                // amazonSlotUUID.
                GoogleNativeAdItemModel(
                    id = entityId,
                    parentId = strippedParentId,
                    provider = adTrackerSource,
                    index = null,
                    adPlacement = providerSideId,
                    adUnitId = adMobUnitId,
                    fallbackItems = emptyList(),
                    categoryId = categoryId,
                    parentLayoutType = layoutMode,
                    viewType = viewType,
                    supportsDisplayAds = isAdaptive,
                    keyValuePairs = adKeyValuePairs,
                )
            }

            else -> null
        }
    }

    /**
     * Maps each AdViewType value to the FeedViewType of the same name, except UNRECOGNIZED, which
     * becomes VIEW_TYPE_UNSPECIFIED. The when has no else branch, so a new AdViewType needs a
     * branch here.
     */
    private fun AdProviderEntity.AdViewType.toViewType(): FeedViewType {
        return when (this) {
            AdProviderEntity.AdViewType.SMALL -> FeedViewType.VIEW_TYPE_SMALL
            AdProviderEntity.AdViewType.CARD -> FeedViewType.VIEW_TYPE_CARD
            AdProviderEntity.AdViewType.MEDIUM -> FeedViewType.VIEW_TYPE_MEDIUM
            AdProviderEntity.AdViewType.LARGE -> FeedViewType.VIEW_TYPE_LARGE
            AdProviderEntity.AdViewType.ARTICLE -> FeedViewType.VIEW_TYPE_ARTICLE
            AdProviderEntity.AdViewType.ADAPTIVE -> FeedViewType.VIEW_TYPE_ADAPTIVE
            AdProviderEntity.AdViewType.HALF_SCREEN -> FeedViewType.VIEW_TYPE_HALF_SCREEN
            AdProviderEntity.AdViewType.COLLAPSIBLE -> FeedViewType.VIEW_TYPE_COLLAPSIBLE
            AdProviderEntity.AdViewType.UNRECOGNIZED -> FeedViewType.VIEW_TYPE_UNSPECIFIED
        }
    }
}
