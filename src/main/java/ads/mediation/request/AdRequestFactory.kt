/*
 * Turns one ad provider entry into a feed item according to its provider type. GAM, GAM_APS and
 * ADMOB entries go to AdResponseBuilder, which may return null. NIMBUS and VE entries are built
 * here directly, each with an empty fallback list and the caller's layout mode and category.
 */
package ads.mediation.request

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import ads.AdProviderEntity.AdProviderType
import ads.config3.AdFormat
import app.feed.ads.FeedItem2
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.model.LayoutMode
import fetching.AdDimensions

class AdRequestFactory(
    private val responseBuilder: AdResponseBuilder,
    adFeedUtils: AdFeedUtils,
    deviceEntry: DeviceEntry,
) {
    /**
     * Suspends only on the GAM, GAM_APS and ADMOB path. Returns null when the builder returns
     * null, or when a VE entry lacks layoutValue or position.
     */
    suspend fun createRequest(
        entityId: String,
        providerEntityImpl: AdProviderEntity,
        layoutMode: LayoutMode?,
        categoryId: String?,
    ): FeedItem2? {
        // The when has no else branch and is returned as a value, so a new provider type needs its
        // own branch here before the code compiles.
        return when (providerEntityImpl.adProviderType) {
            AdProviderType.GAM, AdProviderType.GAM_APS, AdProviderType.ADMOB -> {
                responseBuilder.buildResponse(entityId, providerEntityImpl, layoutMode, categoryId)
            }

            AdProviderType.NIMBUS -> {
                // Layouts other than BANNER, MPU and DYNAMIC, such as NATIVE, give
                // AdFormat.UNSPECIFIED rather than failing.
                val format = when (providerEntityImpl.layoutType) {
                    AdLayoutType.BANNER -> AdFormat.BANNER
                    AdLayoutType.MPU -> AdFormat.MPU
                    AdLayoutType.DYNAMIC -> AdFormat.DYNAMIC
                    else -> AdFormat.UNSPECIFIED
                }
                NimbusAdItem(
                    id = entityId,
                    parentId = providerEntityImpl.parentId,
                    adPlacement = providerEntityImpl.lanvoraAdPlacement,
                    adUnitId = providerEntityImpl.adUnitId,
                    index = providerEntityImpl.index,
                    adType = format,
                    fallbackItems = emptyList(),
                    refreshInterval = null,
                    categoryId = categoryId,
                    parentLayoutType = layoutMode,
                )
            }

            AdProviderType.VE -> {
                // Both values feed AdDimensions, and a VE entry missing either one yields no item
                // at all.
                val layoutValue = providerEntityImpl.layoutValue ?: return null
                val position = providerEntityImpl.position ?: return null
                // Unlike the NIMBUS branch, this branch does not map DYNAMIC, so a DYNAMIC VE
                // entry gets AdFormat.UNSPECIFIED.
                val format = when (providerEntityImpl.layoutType) {
                    AdLayoutType.BANNER -> AdFormat.BANNER
                    AdLayoutType.MPU -> AdFormat.MPU
                    else -> AdFormat.UNSPECIFIED
                }
                PlaceholderAdItemModel(
                    id = entityId,
                    parentId = providerEntityImpl.parentId,
                    index = providerEntityImpl.index,
                    adPlacement = providerEntityImpl.lanvoraAdPlacement,
                    adUnitId = providerEntityImpl.adUnitId,
                    adType = format,
                    fetchingContentParams = AdDimensions(layoutValue, position, providerEntityImpl.adUnitId),
                    fallbackItems = emptyList(),
                    categoryId = categoryId,
                    parentLayoutType = layoutMode,
                )
            }
        }
    }

}
