/*
 * Converts protobuf application-configuration messages into the app's own ads model entities.
 * toReadConfig copies the feed read settings into a ReadConfigurationEntity. toAdConfig turns one
 * fallback banner ad into an AdProviderEntity by switching on which provider the ad has set. Each
 * result gets a fresh random UUID, and the method returns null when no provider is set. GAM, GAM
 * APS and AdMob layouts go through the shared private layout mapper, while Nimbus and the
 * valuation engine map their layouts inline.
 */
package app.feed.routing

import app.layout.ProtoTypeMappers
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse
import com.lanvora.contentapp.proto.GoogleLayoutType
import com.lanvora.contentapp.proto.NimbusItem
import com.lanvora.contentapp.proto.ValuationEngineItem
import java.util.UUID

internal object ConfigMapper {

    /**
     * Maps each Google layout value to the matching ad layout. Both the unspecified value and
     * UNRECOGNIZED, which protobuf reports for a wire number this enum does not declare, become
     * LAYOUT_TYPE_UNSPECIFIED.
     */
    private fun toLayoutType(type: GoogleLayoutType) = when (type) {
        GoogleLayoutType.GOOGLE_LAYOUT_TYPE_BANNER -> ads.config4.AdLayoutType.LAYOUT_TYPE_BANNER
        GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU -> ads.config4.AdLayoutType.LAYOUT_TYPE_MPU
        GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE -> ads.config4.AdLayoutType.LAYOUT_TYPE_NATIVE
        GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE -> ads.config4.AdLayoutType.LAYOUT_TYPE_NATIVE_ADAPTIVE
        GoogleLayoutType.GOOGLE_LAYOUT_TYPE_UNSPECIFIED, GoogleLayoutType.UNRECOGNIZED -> ads.config4.AdLayoutType.LAYOUT_TYPE_UNSPECIFIED
    }


    fun toReadConfig(configuration: GetApplicationConfigurationResponse.ReadConfiguration): ads.model.ReadConfigurationEntity =
        with(configuration) {
            // The first constructor argument is the constant 1 for every mapped configuration. The
            // four numeric paging and caching fields are passed through toInt().
            ads.model.ReadConfigurationEntity(
                1, noFeedErrorText, noFeedErrorImageUrl,
                noFeedDataText, noFeedDataImageUrl,
                privacyPolicyDisclaimerText, privacyPolicyDisclaimerCcpa,
                initialLoadSize = initialLoadSize.toInt(),
                pageSize = pageSize.toInt(),
                prefetchDistance = prefetchDistance.toInt(),
                cachingFrequencyHours = cachingFrequencyHours.toInt()
            )
        }

    fun toAdConfig(
        position: Int,
        ad: GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad
    ): ads.config4.AdProviderEntity? {
        // Only the ad at caller index 0 is flagged as the current item; for example, position 2
        // yields false.
        val isCurrentItem = position == 0
        return when (ad.providerCase) {

            // Listing null alongside PROVIDER_NOT_SET means a null provider case returns null
            // instead of failing the exhaustive when.
            GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad.ProviderCase.PROVIDER_NOT_SET, null -> null
            // The valuation engine entry passes null for the view type. Its position and
            // layoutTypeId are enum ordinals, so they shift if the proto enums are reordered.
            // Layouts other than banner and MPU collapse to unspecified, but layoutTypeId still
            // carries the raw layout ordinal.
            GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad.ProviderCase.VALUATION_ENGINE -> ads.config4.AdProviderEntity(
                UUID.randomUUID().toString(),
                ads.config4.AdNetwork.VE,
                ad.valuationEngine.lanvoraAdSlotId,
                ad.valuationEngine.lanvoraAdPlacement,
                when (ad.valuationEngine.layout) {
                    ValuationEngineItem.LayoutType.LAYOUT_TYPE_BANNER -> ads.config4.AdLayoutType.LAYOUT_TYPE_BANNER
                    ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU -> ads.config4.AdLayoutType.LAYOUT_TYPE_MPU
                    else -> ads.config4.AdLayoutType.LAYOUT_TYPE_UNSPECIFIED
                },
                isCurrentItem,
                null,
                position = ad.valuationEngine.position.ordinal,
                layoutTypeId = ad.valuationEngine.layout.ordinal
            )

            // Same shape as the GAM entry, except it also passes the APS UUID as amazonSlotUUID.
            GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad.ProviderCase.GAM_APS -> ads.config4.AdProviderEntity(
                UUID.randomUUID().toString(),
                ads.config4.AdNetwork.GAM_APS,
                ad.gamAps.adUnitId,
                ad.gamAps.lanvoraAdPlacement,
                toLayoutType(ad.gamAps.layout),
                isCurrentItem,
                ProtoTypeMappers.toViewType(ad.gamAps.viewType),
                amazonSlotUUID = ad.gamAps.apsUuid,
            )

            // GAM and AdMob build identical entities, differing only in the network tag and the
            // message they read from.
            GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad.ProviderCase.GAM -> ads.config4.AdProviderEntity(
                UUID.randomUUID().toString(),
                ads.config4.AdNetwork.GAM,
                ad.gam.adUnitId,
                ad.gam.lanvoraAdPlacement,
                toLayoutType(ad.gam.layout),
                isCurrentItem,
                ProtoTypeMappers.toViewType(ad.gam.viewType),
            )

            GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad.ProviderCase.AD_MOB -> ads.config4.AdProviderEntity(
                UUID.randomUUID().toString(),
                ads.config4.AdNetwork.ADMOB,
                ad.adMob.adUnitId,
                ad.adMob.lanvoraAdPlacement,
                toLayoutType(ad.adMob.layout),
                isCurrentItem,
                ProtoTypeMappers.toViewType(ad.adMob.viewType),
            )

            // Nimbus is the only provider mapped to LAYOUT_TYPE_DYNAMIC. The else branch catches
            // values outside the listed four, such as UNRECOGNIZED, and the view type is left
            // null.
            GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad.ProviderCase.NIMBUS -> ads.config4.AdProviderEntity(
                UUID.randomUUID().toString(),
                ads.config4.AdNetwork.NIMBUS,
                ad.nimbus.adUnitId,
                ad.nimbus.lanvoraAdPlacement,
                when (ad.nimbus.layout) {
                    NimbusItem.LayoutType.LAYOUT_TYPE_BANNER -> ads.config4.AdLayoutType.LAYOUT_TYPE_BANNER
                    NimbusItem.LayoutType.LAYOUT_TYPE_MPU -> ads.config4.AdLayoutType.LAYOUT_TYPE_MPU
                    NimbusItem.LayoutType.LAYOUT_TYPE_DYNAMIC -> ads.config4.AdLayoutType.LAYOUT_TYPE_DYNAMIC
                    NimbusItem.LayoutType.LAYOUT_TYPE_UNSPECIFIED -> ads.config4.AdLayoutType.LAYOUT_TYPE_UNSPECIFIED
                    else -> ads.config4.AdLayoutType.LAYOUT_TYPE_UNSPECIFIED
                },
                isCurrentItem,
                null
            )
        }
    }


}
