/*
 * Turns one ModularItem.ContentItem message from the feed protocol into a
 * ContentItemEntityWrapper, or into null when the item can't be mapped.
 * ContentItemMapper.toFeedItem first settles the id that every entity will carry. It then builds a
 * shared ContentItemEntity with the source name and tracker URL lists, and branches on which item
 * case the message holds. Articles, videos and garretix items become their own entities, while ads
 * fan out over their provider list to per-provider mappers and are merged by AdItemMapper.
 */
package app.feed.mapping

import app.content.ContentItemEntity
import app.content.ContentItemEntityWrapper
import feed.aditems.AdItemMapper
import feed.aditems.NimbusItemMapper
import feed.aditems.ValuationEngineItemMapper
import app.feed.ids.ItemIdResolver
import app.feed.modular.ContentGroupEntity
import app.feed.resolvers.ItemSourceResolver
import app.feed4.GarretixMapper
import app.verticalvideo3.VerticalVideoEntity
import article.ArticleEntity
import com.lanvora.contentapp.proto.FrontendAd
import com.lanvora.contentapp.proto.ModularItem

class ContentItemMapper constructor(
    sourceResolver: ItemSourceResolver,
    private val garretixMapper: GarretixMapper,
    private val adItemMapper: AdItemMapper,
    private val scopeResolver: ScopeIdResolver,
    idResolver: ItemIdResolver
) {

    /**
     * The result depends on item.itemCase; feedCategoryId only matters for ads, and layoutType is
     * passed only to the GAM, GAM APS and AdMob mappers.
     */
    fun toFeedItem(
        item: ModularItem.ContentItem,
        feedCategoryId: String,
        layoutType: ContentGroupEntity.LayoutType2?,
    ): ContentItemEntityWrapper? {
        // Ads get an id resolved from both item.id and feedCategoryId through scopeResolver, so
        // the resulting id can depend on the category; every other case keeps item.id. The chosen
        // id is reused for the base entity and for each branch's own entity.
        val idToUse = if (item.hasAd()) {
            scopeResolver.scopeIdToCategory(item.id, feedCategoryId)
        } else {
            item.id
        }
        // Built once for every case, even those that end up returning null, and shared by
        // whichever wrapper is returned.
        val contentItemEntity = ContentItemEntity(
            idToUse,
            item.sourceName.orEmpty(),
            item.impressionTrackerUrlsList.orEmpty(),
            item.clickTrackerUrlsList.orEmpty(),
        )

        // Any case not listed here, including an unset item, yields null rather than an error.
        return when (item.itemCase) {
            ModularItem.ContentItem.ItemCase.ARTICLE ->
                item.article.let {
                    val article = ArticleEntity(
                        idToUse,
                        it.source,
                        it.details.title,
                        it.details.imageUrl,
                        it.details.itemUrl,
                        it.details.category.name,
                        it.details.publisherDomain,
                        it.details.publisher.name,
                        it.details.publisher.imageUrl,
                    )
                    ContentItemEntityWrapper(
                        contentItemEntity,
                        article = article,
                    ).apply {
                        // itemType comes from the article's layoutId and is set after
                        // construction; the video branch below sets no itemType at all.
                        itemType = it.layoutId.toCardImageStyle()
                    }
                }
            ModularItem.ContentItem.ItemCase.GARRETIX ->
                item.garretix.let {
                    // idToUse fills both id parameters of mapGarretix.
                    ContentItemEntityWrapper(
                        contentItemEntity,
                        garretix = garretixMapper.mapGarretix(item.garretix, idToUse, idToUse),
                    ).apply {
                        itemType = it.layout.toCardImageStyle()
                    }
                }
            ModularItem.ContentItem.ItemCase.VIDEO ->
                item.video.let {
                    val verticalVideo = VerticalVideoEntity(
                        idToUse,
                        it.source,
                        it.contentDetails.title,
                        it.contentDetails.imageUrl,
                        it.contentDetails.clickUrl,
                        it.contentDetails.category.name,
                        it.contentDetails.publisher.name,
                    )
                    ContentItemEntityWrapper(
                        contentItemEntity,
                        verticalVideo = verticalVideo,
                    )
                }

            // Each provider is mapped by its own case, and index is its position in providersList
            // before unknown cases are dropped, so providers [GAM, unknown, NIMBUS] reach their
            // mappers with indexes 0 and 2. The surviving results go to toFrontendAdEntity with
            // idToUse as both id and contentItemId; if that returns null, the whole item maps to
            // null.
            ModularItem.ContentItem.ItemCase.AD -> {
                val frontendAd = item.ad
                val mappers = adItemMapper.componentHandlers
                frontendAd.providersList
                    .mapIndexedNotNull { index, ad ->
                        when (ad.providerCase) {
                            FrontendAd.Ad.ProviderCase.GAM_ITEM ->
                                mappers.itemRenderer.toFeedItem(
                                    ad.gamItem,
                                    idToUse,
                                    layoutType,
                                    index,
                                    frontendAd.lanvoraAdPlacement,
                                )
                            FrontendAd.Ad.ProviderCase.GAM_APS_ITEM ->
                                mappers.gamApsItemMapper.toFeedItem(
                                    ad.gamApsItem,
                                    idToUse,
                                    layoutType,
                                    index,
                                    frontendAd.lanvoraAdPlacement,
                                )
                            // adMobItemMapper.toFeedItem takes index before layoutType, the
                            // reverse of the two GAM mappers above.
                            FrontendAd.Ad.ProviderCase.AD_MOB_ITEM ->
                                mappers.adMobItemMapper.toFeedItem(
                                    ad.adMobItem,
                                    idToUse,
                                    index,
                                    layoutType,
                                    frontendAd.lanvoraAdPlacement,
                                )
                            // The Nimbus and valuation engine mappers are called directly rather
                            // than through componentHandlers, and get no layoutType.
                            FrontendAd.Ad.ProviderCase.NIMBUS_ITEM ->
                                NimbusItemMapper.toFeedItem(
                                    ad.nimbusItem,
                                    idToUse,
                                    index,
                                    frontendAd.lanvoraAdPlacement,
                                )

                            FrontendAd.Ad.ProviderCase.VALUATION_ENGINE_ITEM ->
                                ValuationEngineItemMapper.toFeedItem(
                                    ad.valuationEngineItem,
                                    idToUse,
                                    index,
                                    frontendAd.lanvoraAdPlacement,
                                )

                            else -> null
                        }
                    }.let { adProviders ->
                        adItemMapper.toFrontendAdEntity(adProviders, id = idToUse, contentItemId = idToUse, garretixComponentId = null)
                    }?.let { frontendAdEntityWrapper ->
                        ContentItemEntityWrapper(
                            contentItemEntity,
                            frontendAd = frontendAdEntityWrapper,
                        )
                    }
            }

            else -> null
        }
    }
}
