/*
 * Turns a Garretix proto into a GarretixEntityWrapper that holds the main entity, its article
 * infos and its component wrappers, all tied to the supplied id. mapGarretix copies the top-level
 * fields and maps each article info. It then walks the components in order, building a paragraph,
 * a frontend ad or a sponsored item depending on each component's item case. Ad components gather
 * their fallbacks plus themselves, map each one through a provider-specific mapper, and hand the
 * resulting list to dependencies.delegate to build one frontend ad. Components with an unhandled
 * case, or whose ad entity comes back null, are dropped.
 */
package app.feed4

import app.garretix.model.ParagraphEntity
import app.misc.placeholder.ActivityTracker
import app.garretix.model.ParagraphSubComponentEntity
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntity
import app.garretix.model.GarretixComponentEntityWrapper
import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper
import com.lanvora.contentapp.proto.FeedItem.Garretix
import feed.aditems.NimbusItemMapper
import feed.aditems.ValuationEngineItemMapper
import feed.sponsored.SponsoredItemMapper
import storage.db.CursorRowMapper

/**
 * Converts a Garretix proto into entity wrappers, all keyed by the given card id.
 */
class GarretixMapper(
    activityTracker: ActivityTracker,
    private val dependencies: FeedItemMapper
) {
  /**
   * id becomes the garretixId of every child entity. publicContentId is stored as-is, including
   * when it is null.
   */
  fun mapGarretix(
    garretix: Garretix,
    id: String,
    publicContentId: String?

  ): GarretixEntityWrapper {
    // orEmpty stores an empty string when provider is null.
    val garretixEntity = GarretixEntity(
      id = id,
      contentItemId = publicContentId,
      title = garretix.title,
      imageUrl = garretix.primaryImageUrl,
      summarizedLabel = garretix.tag,
      coverageLabel = garretix.subtitle,
      categoryName = garretix.category.name,
      provider = garretix.provider.orEmpty()
    )

    val articleInfos = garretix.articleInfosList.map {
      GarretixArticleInfoEntity(
        garretixId = id,
        articleImageCredit = it.articleImageCredit,
        articleImageUrl = it.articleImageUrl,
        articleUrl = it.articleUrl,
        publisherImageUrl = it.publisher.imageUrl,
        publisherName = it.publisher.name
      )
    }

    val selectedComponents = garretix.componentsList

    // index is the position in the proto list, counted before any components are dropped, so
    // stored indexes can have gaps. For example, if the component at position 1 has an unhandled
    // case, the kept components have indexes 0 and 2.
    val componentWrappers = selectedComponents.mapIndexedNotNull { index, comp: Garretix.Component ->
      val componentId = comp.id
        ?.takeIf { it.isNotBlank() }
        ?: CursorRowMapper.generateUuid("toString(...)")

      // componentId comes from the proto, or from CursorRowMapper.generateUuid when it is blank.
      // It keys both this entity and whatever it wraps.
      val component = GarretixComponentEntity(
        id = componentId,
        garretixId = id,
        index = index
      )

      when (comp.itemCase) {

        Garretix.Component.ItemCase.PARAGRAPH -> {
          val paragraph = ParagraphEntity(
            id = componentId,
            subcomponents = comp.paragraph.paragraphSubComponentList.map {
              // Only the text of each sub-component is kept.
              ParagraphSubComponentEntity(it.text.text)
            }
          )

          GarretixComponentEntityWrapper(
            entity = component,
            paragraph = paragraph
          )
        }

        Garretix.Component.ItemCase.GAM_ITEM,
        Garretix.Component.ItemCase.GAM_APS_ITEM,
        Garretix.Component.ItemCase.AD_MOB_ITEM,
        Garretix.Component.ItemCase.NIMBUS_ITEM,
        Garretix.Component.ItemCase.VALUATION_ENGINE_ITEM -> {
          // Fallbacks come first and the component itself comes last. With two fallbacks, the
          // component's own ad gets position 2.
          val allAds = comp.fallbackComponentsList + listOf(comp)

          // Each provider's own item case picks its mapper. Unsupported cases give null and are
          // skipped, but pos still counts them.
          val providers = allAds.mapIndexedNotNull { adIndex, provider ->
            val pos = adIndex

            when (provider.itemCase) {
              Garretix.Component.ItemCase.GAM_ITEM ->
                dependencies.delegate.componentHandlers.itemRenderer.toFeedItem(
                  provider.gamItem,
                  componentId,
                  null,
                  pos,
                  null
                )

              Garretix.Component.ItemCase.GAM_APS_ITEM ->
                dependencies.delegate.componentHandlers.gamApsItemMapper.toFeedItem(
                  provider.gamApsItem,
                  componentId,
                  null,
                  pos,
                  null
                )

              // For AdMob, Nimbus and ValuationEngine, pos is the third argument, whereas the GAM
              // mappers take it fourth.
              Garretix.Component.ItemCase.AD_MOB_ITEM ->
                dependencies.delegate.componentHandlers.adMobItemMapper.toFeedItem(
                  provider.adMobItem,
                  componentId,
                  pos,
                  null,
                  null
                )

              Garretix.Component.ItemCase.NIMBUS_ITEM ->
                NimbusItemMapper.toFeedItem(
                  provider.nimbusItem,
                  componentId,
                  pos,
                  null
                )

              Garretix.Component.ItemCase.VALUATION_ENGINE_ITEM ->
                ValuationEngineItemMapper.toFeedItem(
                  provider.valuationEngineItem,
                  componentId,
                  pos,
                  null
                )

              else -> null
            }
          }

          // If toFrontendAdEntity returns null, the whole component is dropped. componentId is
          // passed both as the first argument and as the last.
          dependencies.delegate.toFrontendAdEntity(providers, componentId, null, componentId)?.let {
            GarretixComponentEntityWrapper(
              entity = component,
              frontendAd = it
            )
          }
        }

        // The component id is used for both the item id and its parent id.
        Garretix.Component.ItemCase.SPONSORED_ITEM -> {
          // Recency is left null for sponsored items inside a Garretix.
          val sponsored = SponsoredItemMapper.mapSponsoredItem(
            sponsoredItemProto = comp.sponsoredItem,
            id = componentId,
            parentId = componentId,
            recency = null
          )

          GarretixComponentEntityWrapper(
            entity = component,
            sponsoredItem = sponsored
          )
        }

        else -> null
      }
    }

    // componentWrappers keeps proto order, without the dropped components.
    return GarretixEntityWrapper(garretixEntity, articleInfos, componentWrappers)
  }
}
