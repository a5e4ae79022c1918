/*
 * Stores a nested feed in Room's SQLite database and reads it back as wrapper trees. Each feed
 * category has a session that owns modular items; a modular item may point to a content item, a
 * sponsored group, a content group, a chip group or a storyteller group; a content item in turn
 * reaches an article, a garretix entry, a frontend ad with its ad providers, and a vertical video.
 * Writes go through one EntityInsertAdapter per table, through single UPDATE or DELETE statements,
 * or through a FeedStore default body run inside one transaction. Reads step a parent query twice
 * on one statement: the first pass seeds ArrayMaps with parent keys, fetch helpers fill those maps
 * from child tables with IN queries, and the second pass builds each wrapper from the filled maps.
 * The fetch helpers call one another on the same open connection, so one session read walks every
 * level down to the ad provider rows, and enums are stored as constant names that the companion
 * functions parse back.
 */
package database.dao.modular

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import article.ArticleEntity
import app.chip.ChipActionEntity
import app.chip.ChipGroupEntity
import app.chip.ChipGroupEntityWrapper
import app.content.CardImageStyle
import app.content.ContentItemEntity
import app.content.ContentItemEntityWrapper
import app.content.ContentItemGroupJunctionEntity
import app.content.ContentItemModuleJunctionEntity
import app.database.schema.AdProvidersConverter
import app.pelvavel.ModularPelvaVelEntity
import app.pelvavel.ModularPelvaVelEntityWrapper
import kotlinx.coroutines.flow.Flow
import app.feed.modular.ContentGroupEntity
import app.feed.modular.ContentGroupEntityWrapper
import app.feed.modular.ModularItemEntity
import app.feed.modular.ModularItemEntityWrapper
import app.feed.modular.MoreButtonEntity
import app.garretix.model.ParagraphEntity
import app.garretix.model.ParagraphSubComponentEntity
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntity
import app.garretix.model.GarretixComponentEntityWrapper
import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredGroupEntity
import app.sponsored.SponsoredGroupEntityWrapper
import storyteller.StorytellerGroupEntity
import storyteller.StorytellerGroupEntityWrapper
import app.verticalvideo3.VerticalVideoEntity

/**
 * Implements FeedStore on one RoomDatabase. The public suspend methods get their own connection
 * through performSuspending, performInTransactionSuspending or createFlow. The public fetch
 * helpers instead take an already open SQLiteConnection and a key map, so they only work when
 * called from inside such a block. The insert adapters are built once in init and reused by every
 * write.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ModularPelvaVelDaoImpl(
  __db: RoomDatabase,
) : FeedStore {
  /**
   * One converter instance serves both directions, and each write call has a read partner:
   * encodeStrings with decodeStrings, fromMoreButton with decodeSettings, and fromSubComponents
   * with toSubComponents. A change to a stored text format must be made on both sides, or reads
   * will no longer match what was written.
   */
  public val __converters: AdProvidersConverter = AdProvidersConverter()

  /**
   * Used by every connection, transaction, flow and paging source in this class; assigned from the
   * constructor parameter in init.
   */
  public val __db: RoomDatabase

  /**
   * Each adapter field holds one INSERT statement and a bind function. The conflict clause in the
   * SQL decides what happens to duplicates. OR REPLACE removes the stored row with the same key
   * and writes the new one. OR IGNORE keeps the stored row and drops the new values without
   * raising an error.
   */
  public val __insertAdapterOfSponsoredEntity: EntityInsertAdapter<SponsoredEntity>

  public val __insertAdapterOfSponsoredGroupEntity: EntityInsertAdapter<SponsoredGroupEntity>

  public val __insertAdapterOfGarretixArticleInfoEntity: EntityInsertAdapter<GarretixArticleInfoEntity>

  public val __insertAdapterOfParagraphEntity: EntityInsertAdapter<ParagraphEntity>

  public val __insertAdapterOfAdProviderEntity: EntityInsertAdapter<AdProviderEntity>

  public val __insertAdapterOfGarretixComponentEntity: EntityInsertAdapter<GarretixComponentEntity>

  public val __insertAdapterOfGarretixEntity: EntityInsertAdapter<GarretixEntity>

  public val __insertAdapterOfArticleEntity: EntityInsertAdapter<ArticleEntity>

  public val __insertAdapterOfVerticalVideoEntity: EntityInsertAdapter<VerticalVideoEntity>

  public val __insertAdapterOfFrontendAdEntity: EntityInsertAdapter<FrontendAdEntity>

  public val __insertAdapterOfContentItemModuleJunctionEntity: EntityInsertAdapter<ContentItemModuleJunctionEntity>

  public val __insertAdapterOfContentItemGroupJunctionEntity: EntityInsertAdapter<ContentItemGroupJunctionEntity>

  public val __insertAdapterOfContentItemEntity: EntityInsertAdapter<ContentItemEntity>

  public val __insertAdapterOfContentGroupEntity: EntityInsertAdapter<ContentGroupEntity>

  public val __insertAdapterOfChipGroupEntity: EntityInsertAdapter<ChipGroupEntity>

  public val __insertAdapterOfStorytellerGroupEntity: EntityInsertAdapter<StorytellerGroupEntity>

  public val __insertAdapterOfModularItemEntity: EntityInsertAdapter<ModularItemEntity>

  public val __insertAdapterOfModularPelvaVelEntity: EntityInsertAdapter<ModularPelvaVelEntity>

  public val __insertAdapterOfChipActionEntity: EntityInsertAdapter<ChipActionEntity>
  init {
    // Property initialisers and init run in source order, so __converters, declared above, already
    // holds its instance when the adapters below are created and later bound.
    this.__db = __db
    // Sponsored items use OR REPLACE, so writing an item whose key is already stored overwrites
    // every column with the new entity's values.
    this.__insertAdapterOfSponsoredEntity = object : EntityInsertAdapter<SponsoredEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sponsored_items` (`id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SponsoredEntity) {
        // Bind positions count from 1 and follow the column list in createQuery, so moving a
        // column in the SQL means moving its bind call with it.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.lanvoraAdPlacement)
        // Enums are written as their constant names. This when has no else branch, so adding a
        // SponsorSource constant stops compilation here until a branch is added.
        // parseSponsoredSourceType in the companion is not checked that way, and it throws
        // IllegalArgumentException on the new name until it is extended too.
        val _tmpSource: String = when (entity.source) {
          SponsoredEntity.SponsorSource.UNSPECIFIED -> "UNSPECIFIED"
          SponsoredEntity.SponsorSource.TABOOLA_SDK -> "TABOOLA_SDK"
        }
        statement.bindText(4, _tmpSource)
        val _tmpLayoutItemType: String = when (entity.layoutItemType) {
          SponsoredEntity.LayoutItemType.UNSPECIFIED -> "UNSPECIFIED"
          SponsoredEntity.LayoutItemType.MPU -> "MPU"
          SponsoredEntity.LayoutItemType.THUMBNAIL -> "THUMBNAIL"
        }
        statement.bindText(5, _tmpLayoutItemType)
        statement.bindText(6, entity.adUnitId)
      }
    }
    // Sponsored groups use OR IGNORE. Writing group g1 titled A and then g1 titled B leaves the
    // stored title A, and no error reaches the caller.
    this.__insertAdapterOfSponsoredGroupEntity = object : EntityInsertAdapter<SponsoredGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `sponsored_groups` (`id`,`layout_type`,`title`,`gradient_colours`,`lanvora_ad_placement`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SponsoredGroupEntity) {
        statement.bindText(1, entity.id)
        val _tmpLayoutType: String = when (entity.layoutType) {
          SponsoredGroupEntity.GroupLayoutType.LIST -> "LIST"
          SponsoredGroupEntity.GroupLayoutType.CAROUSEL -> "CAROUSEL"
          SponsoredGroupEntity.GroupLayoutType.GRID -> "GRID"
        }
        statement.bindText(2, _tmpLayoutType)
        statement.bindText(3, entity.title)
        // The colour list is stored as one text value from encodeStrings; fetchSponsoredGroups
        // turns it back into a list with decodeStrings.
        statement.bindText(4, __converters.encodeStrings(entity.gradientColours))
        // A null placement is bound as SQL NULL. fetchSponsoredGroups checks isNull before
        // reading, so the entity gets null back.
        val _tmpAdPlacement: String? = entity.lanvoraAdPlacement
        if (_tmpAdPlacement == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAdPlacement)
        }
      }
    }
    // All six columns are non-null text. fetchGarretixArticles reads them back by position in this
    // same order, with garretix_id first.
    this.__insertAdapterOfGarretixArticleInfoEntity = object : EntityInsertAdapter<GarretixArticleInfoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `garretix_articles` (`garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GarretixArticleInfoEntity) {
        statement.bindText(1, entity.garretixId)
        statement.bindText(2, entity.articleImageCredit)
        statement.bindText(3, entity.articleImageUrl)
        statement.bindText(4, entity.articleUrl)
        statement.bindText(5, entity.publisherImageUrl)
        statement.bindText(6, entity.publisherName)
      }
    }
    this.__insertAdapterOfParagraphEntity = object : EntityInsertAdapter<ParagraphEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `garretix_paragraphs` (`garretix_paragraph_id`,`subcomponents`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ParagraphEntity) {
        statement.bindText(1, entity.id)
        // fromSubComponents flattens the subcomponent list into one text column, and
        // fetchGarretixParagraphs restores it with toSubComponents.
        statement.bindText(2, __converters.fromSubComponents(entity.subcomponents))
      }
    }
    // Ad provider rows use OR IGNORE. A provider row whose key is already stored keeps its old ad
    // unit, layout, position and slot values when the same key is written again.
    this.__insertAdapterOfAdProviderEntity = object : EntityInsertAdapter<AdProviderEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ad_provider_items` (`parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AdProviderEntity) {
        statement.bindText(1, entity.parentId)
        // index is an Int widened to a long for binding. fetchAdProviderItems narrows it back with
        // toInt, so any Int value round-trips unchanged.
        statement.bindLong(2, entity.index.toLong())
        // Uses the same name-based enum storage as the other adapters. parseAdProviderType must
        // list every constant written here, in any order.
        val _tmpAdProviderType: String = when (entity.adProviderType) {
          AdProviderEntity.AdProviderType.GAM -> "GAM"
          AdProviderEntity.AdProviderType.GAM_APS -> "GAM_APS"
          AdProviderEntity.AdProviderType.ADMOB -> "ADMOB"
          AdProviderEntity.AdProviderType.NIMBUS -> "NIMBUS"
          AdProviderEntity.AdProviderType.VE -> "VE"
        }
        statement.bindText(3, _tmpAdProviderType)
        statement.bindText(4, entity.adUnitId)
        statement.bindText(5, entity.lanvoraAdPlacement)
        val _tmpLayoutType: String = when (entity.layoutType) {
          AdProviderEntity.AdLayoutType.UNSPECIFIED -> "UNSPECIFIED"
          AdProviderEntity.AdLayoutType.BANNER -> "BANNER"
          AdProviderEntity.AdLayoutType.MPU -> "MPU"
          AdProviderEntity.AdLayoutType.NATIVE -> "NATIVE"
          AdProviderEntity.AdLayoutType.DYNAMIC -> "DYNAMIC"
          AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE -> "NATIVE_ADAPTIVE"
        }
        statement.bindText(6, _tmpLayoutType)
        // The last four columns are optional, and each null is bound as NULL. fetchAdProviderItems
        // checks isNull on each one before reading, so null comes back as null rather than as a
        // default.
        val _tmpViewType: AdProviderEntity.AdViewType? = entity.viewType
        if (_tmpViewType == null) {
          statement.bindNull(7)
        } else {
          val _tmp: String = when (_tmpViewType) {
            AdProviderEntity.AdViewType.SMALL -> "SMALL"
            AdProviderEntity.AdViewType.MEDIUM -> "MEDIUM"
            AdProviderEntity.AdViewType.LARGE -> "LARGE"
            AdProviderEntity.AdViewType.ARTICLE -> "ARTICLE"
            AdProviderEntity.AdViewType.CARD -> "CARD"
            AdProviderEntity.AdViewType.ADAPTIVE -> "ADAPTIVE"
            AdProviderEntity.AdViewType.HALF_SCREEN -> "HALF_SCREEN"
            AdProviderEntity.AdViewType.COLLAPSIBLE -> "COLLAPSIBLE"
            AdProviderEntity.AdViewType.UNRECOGNIZED -> "UNRECOGNIZED"
          }
          statement.bindText(7, _tmp)
        }
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPosition.toLong())
        }
        val _tmpLayoutValue: Int? = entity.layoutValue
        if (_tmpLayoutValue == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpLayoutValue.toLong())
        }
        val _tmpAmazonSlotUuid: String? = entity.amazonSlotUUID
        if (_tmpAmazonSlotUuid == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAmazonSlotUuid)
        }
      }
    }
    // A component row ties garretix_component_id to its garretix_id. fetchGarretixComponents finds
    // components by garretix_id and attaches paragraphs, sponsored items and frontend ads by
    // garretix_component_id.
    this.__insertAdapterOfGarretixComponentEntity = object : EntityInsertAdapter<GarretixComponentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `garretix_components` (`garretix_component_id`,`garretix_id`,`index`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GarretixComponentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.garretixId)
        statement.bindLong(3, entity.index.toLong())
      }
    }
    // Garretix entities are stored in the smarticles table. content_item_id is the only nullable
    // column, and it is the link fetchSmarticles uses to attach a garretix to a content item.
    this.__insertAdapterOfGarretixEntity = object : EntityInsertAdapter<GarretixEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `smarticles` (`garretix_id`,`content_item_id`,`title`,`image_url`,`summarized_label`,`coverage_label`,`category_name`,`provider`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GarretixEntity) {
        statement.bindText(1, entity.id)
        val _tmpContentItemId: String? = entity.contentItemId
        if (_tmpContentItemId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpContentItemId)
        }
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.summarizedLabel)
        statement.bindText(6, entity.coverageLabel)
        statement.bindText(7, entity.categoryName)
        statement.bindText(8, entity.provider)
      }
    }
    // fetchArticles looks articles up by an article_id equal to a content item id, so an article
    // shows up under the content item that shares its id.
    this.__insertAdapterOfArticleEntity = object : EntityInsertAdapter<ArticleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `articles` (`article_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_domain`,`publisher_name`,`publisher_image_url`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ArticleEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.source)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.itemUrl)
        statement.bindText(6, entity.categoryName)
        statement.bindText(7, entity.publisherDomain)
        statement.bindText(8, entity.publisher)
        statement.bindText(9, entity.publisherImageUrl)
      }
    }
    // As with articles, fetchVerticalVideos matches video_id against content item ids, so a video
    // is found only under a content item with the same id.
    this.__insertAdapterOfVerticalVideoEntity = object : EntityInsertAdapter<VerticalVideoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vertical_videos` (`video_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_name`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VerticalVideoEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.source)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.itemUrl)
        statement.bindText(6, entity.categoryName)
        statement.bindText(7, entity.publisher)
      }
    }
    // The three link columns are independent, and each may be NULL. fetchComponentFrontendAds
    // matches garretix_component_id, fetchContentItemFrontendAds matches content_item_id, and
    // updateCurrentAdProvider later changes current_ad_provider_id on its own.
    this.__insertAdapterOfFrontendAdEntity = object : EntityInsertAdapter<FrontendAdEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `frontend_ads` (`id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FrontendAdEntity) {
        statement.bindText(1, entity.id)
        val _tmpGarretixComponentId: String? = entity.garretixComponentId
        if (_tmpGarretixComponentId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGarretixComponentId)
        }
        val _tmpContentItemId: String? = entity.contentItemId
        if (_tmpContentItemId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentItemId)
        }
        val _tmpCurrentAdProviderId: String? = entity.currentAdProviderId
        if (_tmpCurrentAdProviderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCurrentAdProviderId)
        }
      }
    }
    // OR IGNORE means a junction row whose key is already stored keeps its first layout_type, even
    // when a later write carries a different one.
    this.__insertAdapterOfContentItemModuleJunctionEntity = object : EntityInsertAdapter<ContentItemModuleJunctionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `content_item_module_junction` (`content_item_id`,`modular_item_id`,`layout_type`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentItemModuleJunctionEntity) {
        statement.bindText(1, entity.contentItemId)
        statement.bindText(2, entity.parentModularId)
        val _tmpLayoutType: CardImageStyle? = entity.layoutItemType
        // Returning right after bindNull skips nothing only because layout_type is the last
        // placeholder. A column appended after it would be left unbound on the null path.
        if (_tmpLayoutType == null) {
          statement.bindNull(3)
          return
        }
        val _tmp: String = when (_tmpLayoutType) {
          CardImageStyle.HERO -> "HERO"
          CardImageStyle.THUMBNAIL -> "THUMBNAIL"
        }
        statement.bindText(3, _tmp)
      }
    }
    // Has the same shape as the module junction adapter, but links a content item to a content
    // group through group_id. Both fetchContentItemGroupJunctions and fetchGroupContentItems match
    // on that column.
    this.__insertAdapterOfContentItemGroupJunctionEntity = object : EntityInsertAdapter<ContentItemGroupJunctionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `content_item_group_junction` (`content_item_id`,`group_id`,`layout_type`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentItemGroupJunctionEntity) {
        statement.bindText(1, entity.contentItemId)
        statement.bindText(2, entity.groupId)
        val _tmpLayoutType: CardImageStyle? = entity.layoutItemType
        if (_tmpLayoutType == null) {
          statement.bindNull(3)
          return
        }
        val _tmp: String = when (_tmpLayoutType) {
          CardImageStyle.HERO -> "HERO"
          CardImageStyle.THUMBNAIL -> "THUMBNAIL"
        }
        statement.bindText(3, _tmp)
      }
    }
    // Content items use OR IGNORE, so the source name and both tracker URL lists written first
    // stay in place when the same id is written again.
    this.__insertAdapterOfContentItemEntity = object : EntityInsertAdapter<ContentItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `content_items` (`id`,`source_name`,`impression_tracker_urls`,`click_tracker_urls`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.sourceName)
        statement.bindText(3, __converters.encodeStrings(entity.impressionTrackerUrls))
        statement.bindText(4, __converters.encodeStrings(entity.clickTrackerUrls))
      }
    }
    // Content groups also use OR IGNORE. The title, layout, colours and more button of a stored
    // group are not updated by a later write with the same id.
    this.__insertAdapterOfContentGroupEntity = object : EntityInsertAdapter<ContentGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `content_groups` (`id`,`layout_type`,`title`,`category_id`,`show_subscription_button`,`gradient_colours`,`more_button`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentGroupEntity) {
        statement.bindText(1, entity.id)
        val _tmpLayoutType: String = when (entity.layoutType) {
          ContentGroupEntity.LayoutType2.LIST -> "LIST"
          ContentGroupEntity.LayoutType2.CAROUSEL -> "CAROUSEL"
          ContentGroupEntity.LayoutType2.GRID -> "GRID"
        }
        statement.bindText(2, _tmpLayoutType)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.categoryId)
        // Booleans are stored as 1 or 0, and fetchContentGroups reads any non-zero value as true.
        val _tmp: Int = if (entity.showSubscriptionButton) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, __converters.encodeStrings(entity.gradientColours))
        // fromMoreButton may return null, which is stored as NULL. The early return again relies
        // on more_button being the last placeholder.
        val _tmpMoreButton: String? = __converters.fromMoreButton(entity.moreButton)
        if (_tmpMoreButton == null) {
          statement.bindNull(7)
          return
        }
        statement.bindText(7, _tmpMoreButton)
      }
    }
    // Chip groups use OR REPLACE. Their chip actions live in chip_actions and are written
    // separately through insertContentGroups.
    this.__insertAdapterOfChipGroupEntity = object : EntityInsertAdapter<ChipGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chip_groups` (`id`,`title`,`layout_type`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChipGroupEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpLayoutType: String = when (entity.layoutType) {
          ChipGroupEntity.LayoutType.CARD -> "CARD"
          ChipGroupEntity.LayoutType.PILL -> "PILL"
        }
        statement.bindText(3, _tmpLayoutType)
      }
    }
    this.__insertAdapterOfStorytellerGroupEntity = object : EntityInsertAdapter<StorytellerGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `storyteller_group` (`id`,`number_of_items`,`layout_type`,`title`,`category_id`,`collection_id`,`show_subscription_button`,`gradient_colours`,`more_button`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StorytellerGroupEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.numberOfItems.toLong())
        // LayoutType has a single constant, so every row written here holds CAROUSEL.
        // fetchStorytellerGroups throws on any other stored text.
        val _tmpLayoutType: String = when (entity.layoutType) {
          StorytellerGroupEntity.LayoutType.CAROUSEL -> "CAROUSEL"
        }
        statement.bindText(3, _tmpLayoutType)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.categoryId)
        statement.bindText(6, entity.collectionId)
        val _tmp: Int = if (entity.showSubscriptionButton) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindText(8, __converters.encodeStrings(entity.gradientColours))
        val _tmpMoreButton: String? = __converters.fromMoreButton(entity.moreButton)
        if (_tmpMoreButton == null) {
          statement.bindNull(9)
          return
        }
        statement.bindText(9, _tmpMoreButton)
      }
    }
    // Modular items use OR REPLACE. insertSession returns the rowid that SQLite reports for this
    // statement.
    this.__insertAdapterOfModularItemEntity = object : EntityInsertAdapter<ModularItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `modular_items` (`id`,`feed_category_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ModularItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.feedCategoryId)
      }
    }
    this.__insertAdapterOfModularPelvaVelEntity = object : EntityInsertAdapter<ModularPelvaVelEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `modular_feed_sessions` (`feed_category_id`,`next_page_token`,`last_updated`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ModularPelvaVelEntity) {
        statement.bindText(1, entity.feedCategoryId)
        val _tmpNextPageToken: String? = entity.userSession
        if (_tmpNextPageToken == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextPageToken)
        }
        statement.bindLong(3, entity.fetchTimestampInMillis)
      }
    }
    // chip_group_id is filled from entity.parentId. fetchChipActions groups actions by that
    // column, so an action is loaded only if it holds the id of a stored chip group.
    this.__insertAdapterOfChipActionEntity = object : EntityInsertAdapter<ChipActionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chip_actions` (`id`,`chip_group_id`,`background_url`,`title`,`subtitle`,`webview_url`,`category_id`,`impression_tracker_urls`,`click_tracker_urls`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChipActionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBackgroundUrl)
        }
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.subtitle)
        val _tmpWebviewUrl: String? = entity.webviewUrl
        if (_tmpWebviewUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWebviewUrl)
        }
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCategoryId)
        }
        // Both tracker URL lists are stored with encodeStrings and read back with decodeStrings in
        // fetchChipActions.
        statement.bindText(8, __converters.encodeStrings(entity.impressionTrackerUrls))
        statement.bindText(9, __converters.encodeStrings(entity.clickTrackerUrls))
      }
    }
  }

  /**
   * Writes one sponsored item. The performSuspending flags are read-only false and in-transaction
   * true, so the single insert gets a writable connection and commits on its own.
   */
  public override suspend fun insertItem(sponsoredItem: SponsoredEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSponsoredEntity.insert(_connection, sponsoredItem)
    }
  }

  /**
   * Returns the last_user_session text of one category's session. A missing row and a NULL column
   * both give null, so a caller cannot tell which case happened.
   */
  public override suspend fun fetchSessionTimestamp(feedCategoryId: String): String? {
    val _sql: String = "SELECT last_user_session FROM modular_feed_sessions WHERE feed_category_id = ?"
    // Runs read-only and outside a transaction, since only one statement is executed.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, feedCategoryId)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every session with its full item tree, and emits again whenever a write touches any of
   * the listed tables. The list names each table that the nested fetch helpers read. A change as
   * deep as one ad provider row therefore re-runs the whole query and re-emits the whole list.
   */
  public override fun observeFeed(): Flow<List<ModularPelvaVelEntityWrapper>> {
    val _sql: String = "SELECT * FROM modular_feed_sessions"
    // The true argument runs each query inside a read transaction, so the parent rows and all
    // nested child queries see one snapshot.
    return createFlow(__db, true, arrayOf("articles", "garretix_articles", "garretix_paragraphs",
        "sponsored_items", "ad_provider_items", "frontend_ads", "garretix_components", "smarticles",
        "vertical_videos", "content_item_module_junction", "content_items", "sponsored_groups",
        "content_item_group_junction", "content_groups", "chip_actions", "chip_groups",
        "storyteller_group", "modular_items", "modular_feed_sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // If the SELECT * result lacks one of these columns, getColumnIndexOrThrow fails the
        // query, and with it the flow, instead of reading a wrong index.
        val _columnIndexOfFeedCategoryId: Int = getColumnIndexOrThrow(_stmt, "feed_category_id")
        val _columnIndexOfNextPageToken: Int = getColumnIndexOrThrow(_stmt, "last_user_session")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_fetch_timestamp_in_millis")
        // Keyed by feed_category_id. Each value list is created here and later handed to the
        // wrapper, so fetchModularItems fills the very list the wrapper holds.
        val _collectionModularItems: ArrayMap<String, MutableList<ModularItemEntityWrapper>> =
            ArrayMap<String, MutableList<ModularItemEntityWrapper>>()
        // The first pass only collects keys. With sessions for categories a and b, the map becomes
        // {a: [], b: []}, and fetchModularItems then runs one query with IN (?,?) for both.
        // containsKey stops a repeated key from replacing a list already seeded.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfFeedCategoryId)
          if (!_collectionModularItems.containsKey(_tmpKey)) {
            _collectionModularItems.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement, so the second loop reads the same rows again. The child
        // queries in between use their own statements on the same connection.
        _stmt.reset()
        // Must run between the two passes. The lists are empty before this call and are passed
        // unchanged into the wrappers after it.
        fetchModularItems(_connection, _collectionModularItems)
        val _result: MutableList<ModularPelvaVelEntityWrapper> = mutableListOf()
        while (_stmt.step()) {
          val _tmpFeedCategoryId: String = _stmt.getText(_columnIndexOfFeedCategoryId)
          val _tmpNextPageToken: String? = if (_stmt.isNull(_columnIndexOfNextPageToken)) null else
              _stmt.getText(_columnIndexOfNextPageToken)
          val _tmpLastUpdated: Long = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpSession: ModularPelvaVelEntity = ModularPelvaVelEntity(_tmpFeedCategoryId,
              _tmpNextPageToken, _tmpLastUpdated)
          // The key was seeded from this same column in the first pass, so getValue finds it.
          // getValue throws NoSuchElementException for an absent key.
          val _tmpModularItems: MutableList<ModularItemEntityWrapper> =
              _collectionModularItems.getValue(_stmt.getText(_columnIndexOfFeedCategoryId))
          _result.add(ModularPelvaVelEntityWrapper(_tmpSession, _tmpModularItems))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every session row in one write transaction. Only modular_feed_sessions is named in the
   * statement.
   */
  public override suspend fun refreshAll() {
    val _sql: String = "DELETE FROM modular_feed_sessions"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs FeedStore's default body inside one transaction. Its writes commit together, or roll back
   * together if it throws.
   */
  public override suspend fun upsertVideo(contentGroup: ContentGroupEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.upsertVideo(contentGroup)
    }
  }

  /**
   * Only the group entity is written (as InsertStep50 does); the wrapper holds nothing else.
   */
  public override suspend fun insertContentItemGroup(storytellerGroup: StorytellerGroupEntityWrapper) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfStorytellerGroupEntity.insert(_connection, storytellerGroup.entity)
    }
  }

  /**
   * Deletes every row in content_item_group_junction, for all groups at once. Content items and
   * content groups are not named in the statement. fetchGroupContentItems joins through this
   * table, so every group then loads with an empty item list.
   */
  public override suspend fun insertEntry() {
    val _sql: String = "DELETE FROM content_item_group_junction"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets current_ad_provider_id on one frontend ad, and a null adProviderId clears it to NULL. If
   * no row has id adId, the update changes nothing and raises no error.
   */
  public override suspend fun updateCurrentAdProvider(adProviderId: String?, adId: String) {
    val _sql: String = "UPDATE frontend_ads SET current_ad_provider_id = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (adProviderId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, adProviderId)
        }
        _stmt.bindText(2, adId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads one frontend ad with its ad provider list, or null when no ad has this id. It runs
   * read-only inside a transaction, so the ad row and its providers come from one snapshot.
   */
  public override suspend fun getAdWithProviders(adId: String): FrontendAdEntityWrapper? {
    val _sql: String = "SELECT * FROM frontend_ads WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, adId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGarretixComponentId: Int = getColumnIndexOrThrow(_stmt, "garretix_component_id")
        val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _columnIndexOfCurrentAdProviderId: Int = getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
        val _collectionAdProviders: ArrayMap<String, MutableList<AdProviderEntity>> =
            ArrayMap<String, MutableList<AdProviderEntity>>()
        // With LIMIT 1 this loop sees at most one row. It still runs, to seed the provider map
        // before fetchAdProviderItems is called.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAdProviders.containsKey(_tmpKey)) {
            _collectionAdProviders.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        // Providers are the rows whose parent_id equals the frontend ad id. An ad with no
        // providers keeps the empty list seeded above.
        fetchAdProviderItems(_connection, _collectionAdProviders)
        val _result: FrontendAdEntityWrapper?
        if (_stmt.step()) {
          val _tmpFrontendAd: FrontendAdEntity = readFrontendAd(_stmt, _columnIndexOfId,
              _columnIndexOfGarretixComponentId, _columnIndexOfContentItemId,
              _columnIndexOfCurrentAdProviderId)
          // Reads the same row again after reset, so the key found here matches the one seeded in
          // the first pass.
          _result = FrontendAdEntityWrapper(_tmpFrontendAd,
              _collectionAdProviders.getValue(_stmt.getText(_columnIndexOfId)))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the frontend ads of one garretix component, ordered by id, without their providers. No
   * match gives an empty list; this method never returns null despite the nullable type.
   */
  public override suspend fun getAdsForComponent(componentId: String): List<FrontendAdEntity>? {
    val _sql: String = "SELECT * FROM frontend_ads WHERE garretix_component_id = ? ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGarretixComponentId: Int = getColumnIndexOrThrow(_stmt, "garretix_component_id")
        val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _columnIndexOfCurrentAdProviderId: Int = getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
        val _result: MutableList<FrontendAdEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readFrontendAd(_stmt, _columnIndexOfId, _columnIndexOfGarretixComponentId,
              _columnIndexOfContentItemId, _columnIndexOfCurrentAdProviderId))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds a FrontendAdEntity from the current row, using indexes the caller resolved by name, so
   * it works for any query that selects the four frontend_ads columns. id is read directly, while
   * the three link columns go through isNull so that NULL becomes null.
   */
  private fun readFrontendAd(_stmt: SQLiteStatement, _id: Int, _garretixComponentId: Int,
      _contentItemId: Int, _currentAdProviderId: Int): FrontendAdEntity = FrontendAdEntity(
      _stmt.getText(_id),
      if (_stmt.isNull(_garretixComponentId)) null else _stmt.getText(_garretixComponentId),
      if (_stmt.isNull(_contentItemId)) null else _stmt.getText(_contentItemId),
      if (_stmt.isNull(_currentAdProviderId)) null else _stmt.getText(_currentAdProviderId))

  /**
   * Runs the default implementation in a transaction. The returned provider id is whatever that default
   * returns.
   */
  public override suspend fun moveToNextAdProviderOnFailed(feedCategoryId: String): String? =
      performInTransactionSuspending(__db) {
    super.moveToNextAdProviderOnFailed(feedCategoryId)
  }

  /**
   * Writes one vertical video row with OR REPLACE. fetchVerticalVideos finds it only under a
   * content item with the same id.
   */
  public override suspend fun insertChipGroup(verticalVideo: VerticalVideoEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfVerticalVideoEntity.insert(_connection, verticalVideo)
    }
  }

  /**
   * Writes one garretix entity into smarticles with OR REPLACE. Its article info rows and
   * components are written through insertArticlesInfo and updateGarretix.
   */
  public override suspend fun updateAdProvider(garretix: GarretixEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGarretixEntity.insert(_connection, garretix)
    }
  }

  /**
   * Writes one chip group with OR REPLACE. Its actions go through insertContentGroups.
   */
  public override suspend fun insertStoryGroup(chipGroup: ChipGroupEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfChipGroupEntity.insert(_connection, chipGroup)
    }
  }

  /**
   * Writes one paragraph with OR REPLACE. fetchGarretixParagraphs finds it only under a component
   * whose id equals the paragraph id.
   */
  public override suspend fun insertComponent(paragraph: ParagraphEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfParagraphEntity.insert(_connection, paragraph)
    }
  }

  /**
   * Deletes every modular item of every category; the method takes no ids. Session rows remain, so
   * a later session read finds them with empty item lists.
   */
  public override suspend fun deleteByIds() {
    val _sql: String = "DELETE FROM modular_items"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs FeedStore's default body in one transaction, so a throw inside it undoes every write it
   * made.
   */
  public override suspend fun insertStorytellerContent(chipGroup: ChipGroupEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.insertStorytellerContent(chipGroup)
    }
  }

  /**
   * Writes only the sponsored group row, with OR IGNORE. fetchSponsoredItems finds the group's
   * items only if they were written with the group id as their parent_id.
   */
  public override suspend fun insertGroup(sponsoredGroup: SponsoredGroupEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSponsoredGroupEntity.insert(_connection, sponsoredGroup)
    }
  }

  /**
   * Writes one article with OR REPLACE. fetchArticles finds it only under a content item with the
   * same id.
   */
  public override suspend fun insertSponsoredItem(article: ArticleEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfArticleEntity.insert(_connection, article)
    }
  }

  /**
   * Writes one garretix component with OR REPLACE. Its garretix_id decides which garretix lists it
   * in fetchGarretixComponents.
   */
  public override suspend fun updateGarretix(garretixComponent: GarretixComponentEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGarretixComponentEntity.insert(_connection, garretixComponent)
    }
  }

  /**
   * Pages one category's modular items. LimitOffsetPagingSource adds LIMIT and OFFSET for each
   * page and invalidates itself when any listed table changes. modular_feed_sessions is not
   * listed, so updating only a session row does not trigger a reload.
   */
  public override fun queryModularItems(feedCategoryId: String):
      PagingSource<Int, ModularItemEntityWrapper> {
    val _sql: String = "SELECT * FROM modular_items WHERE feed_category_id = ?"
    // RoomRawQuery stores the SQL together with a binding lambda, so the paging source can bind
    // feedCategoryId again on each count and page query it derives.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      _stmt.bindText(1, feedCategoryId)
    }
    return object : LimitOffsetPagingSource<ModularItemEntityWrapper>(_rawQuery, __db, "articles",
        "garretix_articles", "garretix_paragraphs", "sponsored_items", "ad_provider_items",
        "frontend_ads", "garretix_components", "smarticles", "vertical_videos",
        "content_item_module_junction", "content_items", "sponsored_groups",
        "content_item_group_junction", "content_groups", "chip_actions", "chip_groups",
        "storyteller_group", "modular_items") {
      /**
       * Turns one page into wrappers. limitOffsetQuery holds this page's SQL, and its binding
       * function must run before stepping, or the category placeholder would be unbound.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<ModularItemEntityWrapper> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfFeedCategoryId: Int = getColumnIndexOrThrow(_stmt, "feed_category_id")
          val _collectionContentItem: ArrayMap<String, ContentItemEntityWrapper?> = ArrayMap<String, ContentItemEntityWrapper?>()
          val _collectionModuleJunction: ArrayMap<String, ContentItemModuleJunctionEntity?> = ArrayMap<String, ContentItemModuleJunctionEntity?>()
          val _collectionSponsoredGroup: ArrayMap<String, SponsoredGroupEntityWrapper?> = ArrayMap<String, SponsoredGroupEntityWrapper?>()
          val _collectionContentGroup: ArrayMap<String, ContentGroupEntityWrapper?> = ArrayMap<String, ContentGroupEntityWrapper?>()
          val _collectionChipGroup: ArrayMap<String, ChipGroupEntityWrapper?> = ArrayMap<String, ChipGroupEntityWrapper?>()
          val _collectionStorytellerGroup: ArrayMap<String, StorytellerGroupEntityWrapper?> = ArrayMap<String, StorytellerGroupEntityWrapper?>()
          // In the first pass, every map gets each modular item id with a null value. The fetch
          // helpers only replace keys that are already present, so a child missing from its table
          // stays null.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfId)
            _collectionContentItem.put(_tmpKey, null)
            _collectionModuleJunction.put(_tmpKey, null)
            _collectionSponsoredGroup.put(_tmpKey, null)
            _collectionContentGroup.put(_tmpKey, null)
            _collectionChipGroup.put(_tmpKey, null)
            _collectionStorytellerGroup.put(_tmpKey, null)
          }
          // reset keeps the bound values, so the second pass steps through the same page rows.
          _stmt.reset()
          // The six fetches do not depend on one another, but all of them must finish before the
          // second pass reads the maps.
          fetchModuleContentItems(_connection, _collectionContentItem)
          fetchContentItemModuleJunctions(_connection, _collectionModuleJunction)
          fetchSponsoredGroups(_connection, _collectionSponsoredGroup)
          fetchContentGroups(_connection, _collectionContentGroup)
          fetchChipGroups(_connection, _collectionChipGroup)
          fetchStorytellerGroups(_connection, _collectionStorytellerGroup)
          val _result: MutableList<ModularItemEntityWrapper> = mutableListOf()
          while (_stmt.step()) {
            val _tmpModularItem: ModularItemEntity = ModularItemEntity(_stmt.getText(_columnIndexOfId),
                _stmt.getText(_columnIndexOfFeedCategoryId))
            val _tmpKey: String = _stmt.getText(_columnIndexOfId)
            // get returns the child that was found or the seeded null. A modular item has at most
            // one child of each kind here.
            _result.add(ModularItemEntityWrapper(_tmpModularItem, _collectionContentItem.get(_tmpKey),
                _collectionModuleJunction.get(_tmpKey), _collectionSponsoredGroup.get(_tmpKey),
                _collectionContentGroup.get(_tmpKey), _collectionChipGroup.get(_tmpKey),
                _collectionStorytellerGroup.get(_tmpKey)))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Writes nextPageToken into last_user_session for one category, or NULL when it is null. If the
   * category has no session row, nothing changes.
   */
  public suspend fun updateNextPageToken(nextPageToken: String?, feedCategoryId: String) {
    val _sql: String = "UPDATE modular_feed_sessions SET last_user_session = ? WHERE feed_category_id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (nextPageToken == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, nextPageToken)
        }
        _stmt.bindText(2, feedCategoryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Under INSERT OR IGNORE (PelvaVelInsertAdapter, over the schema's session columns) an existing row with the
   * same feed_category_id stays and -1 is returned; else the rowid of the newly inserted row.
   */
  public override suspend fun fetchLastFetchTimestamp(session: ModularPelvaVelEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    PelvaVelInsertAdapter().insertAndReturnId(_connection, session)
  }

  /**
   * Builds rows the same way as convertRows above, but for every item of the category at once
   * instead of one page, read-only inside one transaction.
   */
  public suspend fun getModularItems(feedCategoryId: String): List<ModularItemEntityWrapper> {
    val _sql: String = "SELECT * FROM modular_items WHERE feed_category_id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, feedCategoryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFeedCategoryId: Int = getColumnIndexOrThrow(_stmt, "feed_category_id")
        val _collectionContentItem: ArrayMap<String, ContentItemEntityWrapper?> = ArrayMap<String, ContentItemEntityWrapper?>()
        val _collectionModuleJunction: ArrayMap<String, ContentItemModuleJunctionEntity?> = ArrayMap<String, ContentItemModuleJunctionEntity?>()
        val _collectionSponsoredGroup: ArrayMap<String, SponsoredGroupEntityWrapper?> = ArrayMap<String, SponsoredGroupEntityWrapper?>()
        val _collectionContentGroup: ArrayMap<String, ContentGroupEntityWrapper?> = ArrayMap<String, ContentGroupEntityWrapper?>()
        val _collectionChipGroup: ArrayMap<String, ChipGroupEntityWrapper?> = ArrayMap<String, ChipGroupEntityWrapper?>()
        val _collectionStorytellerGroup: ArrayMap<String, StorytellerGroupEntityWrapper?> = ArrayMap<String, StorytellerGroupEntityWrapper?>()
        // Uses the same seeding as convertRows: each modular item id enters all six maps with a
        // null value.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          _collectionContentItem.put(_tmpKey, null)
          _collectionModuleJunction.put(_tmpKey, null)
          _collectionSponsoredGroup.put(_tmpKey, null)
          _collectionContentGroup.put(_tmpKey, null)
          _collectionChipGroup.put(_tmpKey, null)
          _collectionStorytellerGroup.put(_tmpKey, null)
        }
        _stmt.reset()
        // The content item, junction and group lookups all use the modular item id as their key.
        fetchModuleContentItems(_connection, _collectionContentItem)
        fetchContentItemModuleJunctions(_connection, _collectionModuleJunction)
        fetchSponsoredGroups(_connection, _collectionSponsoredGroup)
        fetchContentGroups(_connection, _collectionContentGroup)
        fetchChipGroups(_connection, _collectionChipGroup)
        fetchStorytellerGroups(_connection, _collectionStorytellerGroup)
        val _result: MutableList<ModularItemEntityWrapper> = mutableListOf()
        while (_stmt.step()) {
          val _tmpModularItem: ModularItemEntity = ModularItemEntity(_stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfFeedCategoryId))
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          _result.add(ModularItemEntityWrapper(_tmpModularItem, _collectionContentItem.get(_tmpKey),
              _collectionModuleJunction.get(_tmpKey), _collectionSponsoredGroup.get(_tmpKey),
              _collectionContentGroup.get(_tmpKey), _collectionChipGroup.get(_tmpKey),
              _collectionStorytellerGroup.get(_tmpKey)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one content group with OR IGNORE, so a stored group with the same id keeps its old
   * values. Its item links are written through linkSessionItem.
   */
  public override suspend fun upsertSource(contentGroup: ContentGroupEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfContentGroupEntity.insert(_connection, contentGroup)
    }
  }

  /**
   * Observes one garretix by garretix_id, with its article info rows and components, and emits
   * null while no row matches.
   */
  public override fun getGarretix(garretixId: String): Flow<GarretixEntityWrapper?> {
    val _sql: String = "SELECT * FROM smarticles WHERE garretix_id = ?"
    // Only garretix tables and the ad tables they reach are watched, so changes to unrelated feed
    // tables do not re-emit this flow.
    return createFlow(__db, true, arrayOf("garretix_articles", "garretix_paragraphs",
        "sponsored_items", "ad_provider_items", "frontend_ads", "garretix_components",
        "smarticles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, garretixId)
        val _columnIndexOfGarretixId: Int = getColumnIndexOrThrow(_stmt, "garretix_id")
        val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfSummarizedLabel: Int = getColumnIndexOrThrow(_stmt, "summarized_label")
        val _columnIndexOfCoverageLabel: Int = getColumnIndexOrThrow(_stmt, "coverage_label")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _collectionArticles: ArrayMap<String, MutableList<GarretixArticleInfoEntity>> =
            ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
        val _collectionComponents: ArrayMap<String, MutableList<GarretixComponentEntityWrapper>> =
            ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>()
        // Seeds both list maps with the garretix id. The article and component fetches then fill
        // those lists.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfGarretixId)
          if (!_collectionArticles.containsKey(_tmpKey)) {
            _collectionArticles.put(_tmpKey, mutableListOf())
          }
          if (!_collectionComponents.containsKey(_tmpKey)) {
            _collectionComponents.put(_tmpKey, mutableListOf())
          }
        }
        // The two fetches run between the passes. fetchGarretixComponents itself reaches
        // paragraphs, sponsored items, and frontend ads with their providers.
        _stmt.reset()
        fetchGarretixArticles(_connection, _collectionArticles)
        fetchGarretixComponents(_connection, _collectionComponents)
        // Only the first matching row becomes the result.
        val _result: GarretixEntityWrapper?
        if (_stmt.step()) {
          val _tmpContentItemId: String? = if (_stmt.isNull(_columnIndexOfContentItemId)) null else
              _stmt.getText(_columnIndexOfContentItemId)
          val _tmpGarretix: GarretixEntity = GarretixEntity(_stmt.getText(_columnIndexOfGarretixId),
              _tmpContentItemId, _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfImageUrl),
              _stmt.getText(_columnIndexOfSummarizedLabel), _stmt.getText(_columnIndexOfCoverageLabel),
              _stmt.getText(_columnIndexOfCategoryName), _stmt.getText(_columnIndexOfProvider))
          val _tmpKey: String = _stmt.getText(_columnIndexOfGarretixId)
          // getValue is safe because both maps were seeded with this garretix_id in the first
          // pass.
          _result = GarretixEntityWrapper(_tmpGarretix, _collectionArticles.getValue(_tmpKey),
              _collectionComponents.getValue(_tmpKey))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the FeedStore default body with all its writes inside one transaction.
   */
  public override suspend fun storeBriefings(briefings: ModularPelvaVelEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.storeBriefings(briefings)
    }
  }

  /**
   * Wraps the FeedStore default body in a transaction, so whatever it writes commits as one unit.
   */
  public override suspend fun insertSponsoredContent(sponsoredGroup: SponsoredGroupEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.insertSponsoredContent(sponsoredGroup)
    }
  }

  /**
   * Writes one content item with OR IGNORE, so an existing item keeps its source name and tracker
   * URLs.
   */
  public override suspend fun insertContentItem(contentItem: ContentItemEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfContentItemEntity.insert(_connection, contentItem)
    }
  }

  /**
   * Runs the FeedStore default body in one transaction, so all its writes commit together.
   */
  public override suspend fun insertAdWithProviders(frontendAd: FrontendAdEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.insertAdWithProviders(frontendAd)
    }
  }

  /**
   * Appends to each frontend ad id's list the ad provider rows whose parent_id equals it, and keys
   * with no rows keep their empty list. The query has no ORDER BY, so rows arrive in the order
   * SQLite returns them, not sorted by index.
   */
  public fun fetchAdProviderItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AdProviderEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is no query at all, so an IN clause with nothing to bind is never built.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite caps the number of bound arguments, so large key sets are fetched in chunks
    if (_map.size > 999) {
      // The library helper splits the map into batches of at most 999 keys and calls back once per
      // batch, so 2500 keys give calls with 999, 999 and 502 keys. true marks list values, which
      // the batches share with this map, so appends made per batch reach the caller.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchAdProviderItems(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid` FROM `ad_provider_items` WHERE `parent_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Placeholders are filled from 1 in the key set's iteration order: the first key binds to
    // position 1, the second to 2, and so on up to the key count.
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      // -1 means the result has no parent_id column. The method then returns with every list left
      // as it was.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The lookup by the key column skips any row whose parent_id is not in this map. The IN
        // filter already selects only seeded keys.
        val _tmpRelation: MutableList<AdProviderEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          // Reads are by position and must follow the SELECT list order: 0 is parent_id, 1 is
          // index, 2 is the provider type, up to 9 for the slot uuid.
          val _tmpParentId: String = _stmt.getText(0)
          val _tmpIndex: Int = _stmt.getLong(1).toInt()
          // parseAdProviderType throws IllegalArgumentException for an unknown name. The finally
          // block still closes the statement, and the exception fails the whole outer read.
          val _tmpAdProviderType: AdProviderEntity.AdProviderType = parseAdProviderType(_stmt.getText(2))
          val _tmpAdUnitId: String = _stmt.getText(3)
          val _tmpAdPlacement: String = _stmt.getText(4)
          val _tmpLayoutType: AdProviderEntity.AdLayoutType = parseAdLayoutType(_stmt.getText(5))
          val _tmpViewType: AdProviderEntity.AdViewType? = if (_stmt.isNull(6)) null else
              parseAdSize(_stmt.getText(6))
          val _tmpPosition: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
          val _tmpLayoutValue: Int? = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
          val _tmpAmazonSlotUuid: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          _tmpRelation.add(AdProviderEntity(_tmpParentId, _tmpIndex, _tmpAdProviderType, _tmpAdUnitId,
              _tmpAdPlacement, _tmpLayoutType, _tmpViewType, _tmpPosition, _tmpLayoutValue,
              _tmpAmazonSlotUuid))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns null both when the session is absent and when last_fetch_timestamp_in_millis is NULL.
   */
  public override suspend fun deleteSession(feedCategoryId: String): Long? {
    // Reads the last_fetch_timestamp_in_millis of one category's session, without a transaction;
    // no row is removed.
    val _sql: String = "SELECT last_fetch_timestamp_in_millis FROM modular_feed_sessions WHERE feed_category_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, feedCategoryId)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each key with the article whose article_id equals it, or leaves the seeded null. The
   * keys are content item ids, because fetchModuleContentItems and fetchGroupContentItems seed
   * this map from content_items.id.
   */
  public fun fetchArticles(_connection: SQLiteConnection, _map: ArrayMap<String, ArticleEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false is passed because the values are single entities replaced with put, and the helper
      // copies each batch's results back into this map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchArticles(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `article_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_domain`,`publisher_name`,`publisher_image_url` FROM `articles` WHERE `article_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "article_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // put replaces the seeded null. If two rows carried the same article_id, the last one read
        // would be kept.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, ArticleEntity(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2),
              _stmt.getText(3), _stmt.getText(4), _stmt.getText(5), _stmt.getText(6), _stmt.getText(7),
              _stmt.getText(8)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FeedStore default body inside one transaction.
   */
  public override suspend fun insertFeedItem(contentItem: ContentItemEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.insertFeedItem(contentItem)
    }
  }

  /**
   * Appends each chip group id's actions, matched on chip_group_id. There is no ORDER BY, so
   * actions come back in SQLite's order.
   */
  public fun fetchChipActions(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ChipActionEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchChipActions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`chip_group_id`,`background_url`,`title`,`subtitle`,`webview_url`,`category_id`,`impression_tracker_urls`,`click_tracker_urls` FROM `chip_actions` WHERE `chip_group_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "chip_group_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<ChipActionEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpChipGroupId: String = _stmt.getText(1)
          val _tmpBackgroundUrl: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpTitle: String = _stmt.getText(3)
          val _tmpSubtitle: String = _stmt.getText(4)
          val _tmpWebviewUrl: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpCategoryId: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          // Both tracker lists were stored with encodeStrings and are decoded here.
          val _tmpImpressionTrackerUrls: List<String> = __converters.decodeStrings(_stmt.getText(7))
          val _tmpClickTrackerUrls: List<String> = __converters.decodeStrings(_stmt.getText(8))
          _tmpRelation.add(ChipActionEntity(_tmpId, _tmpChipGroupId, _tmpBackgroundUrl, _tmpTitle,
              _tmpSubtitle, _tmpWebviewUrl, _tmpCategoryId, _tmpImpressionTrackerUrls,
              _tmpClickTrackerUrls))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each chip group id with its group row and action list, or leaves null when no group has
   * that id. It repeats the two-pass pattern so that fetchChipActions runs once for all groups
   * found.
   */
  public fun fetchChipGroups(_connection: SQLiteConnection, _map: ArrayMap<String, ChipGroupEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchChipGroups(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`title`,`layout_type` FROM `chip_groups` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionChipActions: ArrayMap<String, MutableList<ChipActionEntity>> =
          ArrayMap<String, MutableList<ChipActionEntity>>()
      while (_stmt.step()) {
        // Column 0 is id, the same column as _itemKeyIndex, so the action lists are keyed by chip
        // group id.
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionChipActions.containsKey(_tmpKey)) {
          _collectionChipActions.put(_tmpKey, mutableListOf())
        }
      }
      // Rewinds for the second pass. The bound ids stay bound, so the same group rows come back.
      _stmt.reset()
      // fetchChipActions must finish before the second pass hands these lists to the wrappers.
      fetchChipActions(_connection, _collectionChipActions)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpTitle: String = _stmt.getText(1)
          val _tmp: String = _stmt.getText(2)
          // Parsed inline instead of through the companion. An unknown stored name throws
          // IllegalArgumentException and fails the whole read, not just this group.
          val _tmpLayoutType: ChipGroupEntity.LayoutType = when (_tmp) {
            "CARD" -> ChipGroupEntity.LayoutType.CARD
            "PILL" -> ChipGroupEntity.LayoutType.PILL
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
          }
          val _tmpChipGroup: ChipGroupEntity = ChipGroupEntity(_tmpId, _tmpTitle, _tmpLayoutType)
          val _tmpChipActions: MutableList<ChipActionEntity> =
              _collectionChipActions.getValue(_stmt.getText(0))
          _map.put(_tmpKey, ChipGroupEntityWrapper(_tmpChipGroup, _tmpChipActions))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FeedStore default body in one transaction.
   */
  public override suspend fun resetAdToFirstProvider(feedCategoryId: String) {
    performInTransactionSuspending(__db) {
      super.resetAdToFirstProvider(feedCategoryId)
    }
  }

  /**
   * Fills each content group id with its group row, the content item wrappers linked to it, and
   * the raw junction rows, or leaves null when no group has that id.
   */
  public fun fetchContentGroups(_connection: SQLiteConnection,
      _map: ArrayMap<String, ContentGroupEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchContentGroups(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`layout_type`,`title`,`category_id`,`show_subscription_button`,`gradient_colours`,`more_button` FROM `content_groups` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionContentItems: ArrayMap<String, MutableList<ContentItemEntityWrapper>> =
          ArrayMap<String, MutableList<ContentItemEntityWrapper>>()
      val _collectionJunctions: ArrayMap<String, MutableList<ContentItemGroupJunctionEntity>> =
          ArrayMap<String, MutableList<ContentItemGroupJunctionEntity>>()
      // Both list maps are seeded with the same group id. The second seeding reads column 0 again
      // rather than reusing _tmpKey, with the same result.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionContentItems.containsKey(_tmpKey)) {
          _collectionContentItems.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionJunctions.containsKey(_tmpKey_1)) {
          _collectionJunctions.put(_tmpKey_1, mutableListOf())
        }
      }
      _stmt.reset()
      // Items come from the group junction joined to content_items, and junctions come straight
      // from the junction table. Both are keyed by group_id, so the two lists describe the same
      // links, except that a junction whose content item is missing appears only in the junction
      // list.
      fetchGroupContentItems(_connection, _collectionContentItems)
      fetchContentItemGroupJunctions(_connection, _collectionJunctions)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          // An unknown layout name throws IllegalArgumentException and fails the whole read.
          val _tmpLayoutType: ContentGroupEntity.LayoutType2 = parseContentGroupLayoutType(_stmt.getText(1))
          val _tmpTitle: String = _stmt.getText(2)
          val _tmpCategoryId: String = _stmt.getText(3)
          val _tmpShowSubscriptionButton: Boolean = _stmt.getLong(4).toInt() != 0
          val _tmpGradientColours: List<String> = __converters.decodeStrings(_stmt.getText(5))
          // A NULL more_button is passed to decodeSettings as null. Whatever decodeSettings
          // returns for null becomes the group's more button.
          val _tmpMoreButton: MoreButtonEntity? = __converters.decodeSettings(if (_stmt.isNull(6)) null else
              _stmt.getText(6))
          val _tmpContentGroup: ContentGroupEntity = ContentGroupEntity(_tmpId, _tmpLayoutType, _tmpTitle,
              _tmpCategoryId, _tmpShowSubscriptionButton, _tmpGradientColours, _tmpMoreButton)
          val _tmpContentItems: MutableList<ContentItemEntityWrapper> =
              _collectionContentItems.getValue(_stmt.getText(0))
          val _tmpJunctions: MutableList<ContentItemGroupJunctionEntity> =
              _collectionJunctions.getValue(_stmt.getText(0))
          _map.put(_tmpKey, ContentGroupEntityWrapper(_tmpContentGroup, _tmpContentItems, _tmpJunctions))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both values are written in one statement, so the session and the timestamp never disagree.
   * A missing session row makes this a no-op.
   */
  public override suspend fun saveSession(
    feedCategoryId: String,
    nextPageToken: String?,
    lastUpdated: Long,
  ) {
    // The schema's session columns (last_user_session, last_fetch_timestamp_in_millis), as UpdatePelvaVelAction writes them
    performSuspending(__db, false, true, UpdatePelvaVelAction(lastUpdated, nextPageToken, feedCategoryId))
  }

  /**
   * Appends each group id's junction rows, matched on group_id. layout_type may be NULL and is
   * then read as null.
   */
  public fun fetchContentItemGroupJunctions(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ContentItemGroupJunctionEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchContentItemGroupJunctions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `content_item_id`,`group_id`,`layout_type` FROM `content_item_group_junction` WHERE `group_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "group_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<ContentItemGroupJunctionEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpContentItemId: String = _stmt.getText(0)
          val _tmpGroupId: String = _stmt.getText(1)
          val _tmpLayoutType: CardImageStyle? = if (_stmt.isNull(2)) null else
              parseCardImageStyle(_stmt.getText(2))
          _tmpRelation.add(ContentItemGroupJunctionEntity(_tmpContentItemId, _tmpGroupId, _tmpLayoutType))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each modular item id with one junction row. If several rows share a modular_item_id,
   * each put replaces the previous one, so only the last row read is kept.
   */
  public fun fetchContentItemModuleJunctions(_connection: SQLiteConnection,
      _map: ArrayMap<String, ContentItemModuleJunctionEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchContentItemModuleJunctions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `content_item_id`,`modular_item_id`,`layout_type` FROM `content_item_module_junction` WHERE `modular_item_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "modular_item_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpContentItemId: String = _stmt.getText(0)
          val _tmpModularItemId: String = _stmt.getText(1)
          val _tmpLayoutType: CardImageStyle? = if (_stmt.isNull(2)) null else
              parseCardImageStyle(_stmt.getText(2))
          _map.put(_tmpKey, ContentItemModuleJunctionEntity(_tmpContentItemId, _tmpModularItemId,
              _tmpLayoutType))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FeedStore default body in one transaction, so a throw undoes all its writes.
   */
  public override suspend fun saveGarretix(garretix: GarretixEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.saveGarretix(garretix)
    }
  }

  /**
   * Loads the content item each modular item points to through the module junction, together with
   * its article, garretix, frontend ad and vertical video.
   */
  public fun fetchModuleContentItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, ContentItemEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchModuleContentItems(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // This is an inner join, so a junction row whose content item is not stored yields no row, and
    // that modular item keeps its seeded null content item.
    _stringBuilder.append("SELECT `content_items`.`id` AS `id`,`content_items`.`source_name` AS `source_name`,`content_items`.`impression_tracker_urls` AS `impression_tracker_urls`,`content_items`.`click_tracker_urls` AS `click_tracker_urls`,_junction.`modular_item_id` FROM `content_item_module_junction` AS _junction INNER JOIN `content_items` ON (_junction.`content_item_id` = `content_items`.`id`) WHERE _junction.`modular_item_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's modular_item_id is selected as the fifth column
      val _itemKeyIndex: Int = 4
      val _collectionArticle: ArrayMap<String, ArticleEntity?> = ArrayMap<String, ArticleEntity?>()
      val _collectionGarretix: ArrayMap<String, GarretixEntityWrapper?> = ArrayMap<String, GarretixEntityWrapper?>()
      val _collectionFrontendAd: ArrayMap<String, FrontendAdEntityWrapper?> = ArrayMap<String, FrontendAdEntityWrapper?>()
      val _collectionVerticalVideo: ArrayMap<String, VerticalVideoEntity?> = ArrayMap<String, VerticalVideoEntity?>()
      // The child maps are keyed by content item id (column 0), not by modular item id, because
      // articles, garretix entries, frontend ads and videos hang off content items.
      while (_stmt.step()) {
        _collectionArticle.put(_stmt.getText(0), null)
        _collectionGarretix.put(_stmt.getText(0), null)
        _collectionFrontendAd.put(_stmt.getText(0), null)
        _collectionVerticalVideo.put(_stmt.getText(0), null)
      }
      _stmt.reset()
      // Articles and videos are matched on an id equal to the content item id. Garretix entries
      // and frontend ads are matched on their content_item_id column.
      fetchArticles(_connection, _collectionArticle)
      fetchSmarticles(_connection, _collectionGarretix)
      fetchContentItemFrontendAds(_connection, _collectionFrontendAd)
      fetchVerticalVideos(_connection, _collectionVerticalVideo)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // When several junction rows link one modular item to different content items, each put
        // overwrites the last, so the modular item ends with the last content item read.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpSourceName: String = _stmt.getText(1)
          val _tmpImpressionTrackerUrls: List<String> = __converters.decodeStrings(_stmt.getText(2))
          val _tmpClickTrackerUrls: List<String> = __converters.decodeStrings(_stmt.getText(3))
          val _tmpContentItem: ContentItemEntity = ContentItemEntity(_tmpId, _tmpSourceName,
              _tmpImpressionTrackerUrls, _tmpClickTrackerUrls)
          // A content item may have no article, garretix, frontend ad or vertical video. In that
          // case get() returns the null stored in the first pass, and the wrapper receives null
          // for that child.
          _map.put(_tmpKey, ContentItemEntityWrapper(_tmpContentItem,
              _collectionArticle.get(_stmt.getText(0)), _collectionGarretix.get(_stmt.getText(0)),
              _collectionFrontendAd.get(_stmt.getText(0)), _collectionVerticalVideo.get(_stmt.getText(0))))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FeedStore default body in one transaction. The returned count is whatever that
   * default computes.
   */
  public override suspend fun resetAdFallbacksToFirstAd(feedCategoryIds: Set<String>): Int =
      performInTransactionSuspending(__db) {
    super.resetAdFallbacksToFirstAd(feedCategoryIds)
  }

  /**
   * Appends to each content group id's list the content item wrappers linked through
   * content_item_group_junction. Each wrapper carries its article, garretix, frontend ad and
   * vertical video.
   */
  public fun fetchGroupContentItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ContentItemEntityWrapper>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchGroupContentItems(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `content_items`.`id` AS `id`,`content_items`.`source_name` AS `source_name`,`content_items`.`impression_tracker_urls` AS `impression_tracker_urls`,`content_items`.`click_tracker_urls` AS `click_tracker_urls`,_junction.`group_id` FROM `content_item_group_junction` AS _junction INNER JOIN `content_items` ON (_junction.`content_item_id` = `content_items`.`id`) WHERE _junction.`group_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's group_id is selected as the fifth column
      val _itemKeyIndex: Int = 4
      val _collectionArticle: ArrayMap<String, ArticleEntity?> = ArrayMap<String, ArticleEntity?>()
      val _collectionGarretix: ArrayMap<String, GarretixEntityWrapper?> = ArrayMap<String, GarretixEntityWrapper?>()
      val _collectionFrontendAd: ArrayMap<String, FrontendAdEntityWrapper?> = ArrayMap<String, FrontendAdEntityWrapper?>()
      val _collectionVerticalVideo: ArrayMap<String, VerticalVideoEntity?> = ArrayMap<String, VerticalVideoEntity?>()
      // The child maps dedupe by content item id. If item c1 belongs to groups g1 and g2, c1 is
      // seeded once and its children are fetched once, so both groups' wrappers get the same child
      // objects.
      while (_stmt.step()) {
        _collectionArticle.put(_stmt.getText(0), null)
        _collectionGarretix.put(_stmt.getText(0), null)
        _collectionFrontendAd.put(_stmt.getText(0), null)
        _collectionVerticalVideo.put(_stmt.getText(0), null)
      }
      _stmt.reset()
      fetchArticles(_connection, _collectionArticle)
      fetchSmarticles(_connection, _collectionGarretix)
      fetchContentItemFrontendAds(_connection, _collectionFrontendAd)
      fetchVerticalVideos(_connection, _collectionVerticalVideo)
      while (_stmt.step()) {
        // Appends rather than replaces, so a group keeps every item the join returns, in SQLite's
        // order.
        val _tmpRelation: MutableList<ContentItemEntityWrapper>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpSourceName: String = _stmt.getText(1)
          val _tmpImpressionTrackerUrls: List<String> = __converters.decodeStrings(_stmt.getText(2))
          val _tmpClickTrackerUrls: List<String> = __converters.decodeStrings(_stmt.getText(3))
          val _tmpContentItem: ContentItemEntity = ContentItemEntity(_tmpId, _tmpSourceName,
              _tmpImpressionTrackerUrls, _tmpClickTrackerUrls)
          _tmpRelation.add(ContentItemEntityWrapper(_tmpContentItem,
              _collectionArticle.get(_stmt.getText(0)), _collectionGarretix.get(_stmt.getText(0)),
              _collectionFrontendAd.get(_stmt.getText(0)), _collectionVerticalVideo.get(_stmt.getText(0))))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the session row of one category. Other categories and the modular_items table are not
   * named in the statement.
   */
  public override suspend fun refreshProvider(feedCategoryId: String) {
    val _sql: String = "DELETE FROM modular_feed_sessions WHERE feed_category_id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, feedCategoryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Frontend ads attached to garretix components, each with its ad provider list.
   */
  public fun fetchComponentFrontendAds(_connection: SQLiteConnection,
      _map: ArrayMap<String, FrontendAdEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchComponentFrontendAds(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id` FROM `frontend_ads` WHERE `garretix_component_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The caller's map is keyed by garretix_component_id, while the provider lists below are
      // keyed by frontend ad id.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_component_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionAdProviders: ArrayMap<String, MutableList<AdProviderEntity>> =
          ArrayMap<String, MutableList<AdProviderEntity>>()
      while (_stmt.step()) {
        // Column 0 is the frontend ad id, and fetchAdProviderItems matches providers on a
        // parent_id equal to it.
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionAdProviders.containsKey(_tmpKey)) {
          _collectionAdProviders.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      fetchAdProviderItems(_connection, _collectionAdProviders)
      while (_stmt.step()) {
        // garretix_component_id is nullable, so a frontend ad not tied to a component is skipped
        // instead of being read as text.
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpGarretixComponentId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpContentItemId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpCurrentAdProviderId: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpFrontendAd: FrontendAdEntity = FrontendAdEntity(_tmpId, _tmpGarretixComponentId,
              _tmpContentItemId, _tmpCurrentAdProviderId)
          val _tmpAdProviders: MutableList<AdProviderEntity> =
              _collectionAdProviders.getValue(_stmt.getText(0))
          // Keeps one ad per component: a later row with the same component id replaces the
          // earlier one, so the component ends with the last ad read.
          _map.put(_tmpKey, FrontendAdEntityWrapper(_tmpFrontendAd, _tmpAdProviders))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns one category's session with its full item tree, or null when the category has no
   * session row. It runs read-only inside one transaction, so every nested query sees the same
   * data.
   */
  public suspend fun getPelvaVel(feedCategoryId: String): ModularPelvaVelEntityWrapper? {
    val _sql: String = "SELECT * FROM modular_feed_sessions WHERE feed_category_id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, feedCategoryId)
        val _columnIndexOfFeedCategoryId: Int = getColumnIndexOrThrow(_stmt, "feed_category_id")
        val _columnIndexOfNextPageToken: Int = getColumnIndexOrThrow(_stmt, "last_user_session")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_fetch_timestamp_in_millis")
        val _collectionModularItems: ArrayMap<String, MutableList<ModularItemEntityWrapper>> =
            ArrayMap<String, MutableList<ModularItemEntityWrapper>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfFeedCategoryId)
          if (!_collectionModularItems.containsKey(_tmpKey)) {
            _collectionModularItems.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        fetchModularItems(_connection, _collectionModularItems)
        val _result: ModularPelvaVelEntityWrapper?
        if (_stmt.step()) {
          val _tmpFeedCategoryId: String = _stmt.getText(_columnIndexOfFeedCategoryId)
          val _tmpNextPageToken: String? = if (_stmt.isNull(_columnIndexOfNextPageToken)) null else
              _stmt.getText(_columnIndexOfNextPageToken)
          val _tmpLastUpdated: Long = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpSession: ModularPelvaVelEntity = ModularPelvaVelEntity(_tmpFeedCategoryId,
              _tmpNextPageToken, _tmpLastUpdated)
          // getValue finds the list because the first pass seeded this same feed_category_id.
          _result = ModularPelvaVelEntityWrapper(_tmpSession,
              _collectionModularItems.getValue(_stmt.getText(_columnIndexOfFeedCategoryId)))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each content item id with the frontend ad whose content_item_id matches, plus that ad's
   * provider list, or leaves null.
   */
  public fun fetchContentItemFrontendAds(_connection: SQLiteConnection,
      _map: ArrayMap<String, FrontendAdEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchContentItemFrontendAds(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id` FROM `frontend_ads` WHERE `content_item_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_item_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionAdProviders: ArrayMap<String, MutableList<AdProviderEntity>> =
          ArrayMap<String, MutableList<AdProviderEntity>>()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionAdProviders.containsKey(_tmpKey)) {
          _collectionAdProviders.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      fetchAdProviderItems(_connection, _collectionAdProviders)
      while (_stmt.step()) {
        // content_item_id is nullable in frontend_ads, so it is checked with isNull before being
        // used as a key.
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpGarretixComponentId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpContentItemId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpCurrentAdProviderId: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpFrontendAd: FrontendAdEntity = FrontendAdEntity(_tmpId, _tmpGarretixComponentId,
              _tmpContentItemId, _tmpCurrentAdProviderId)
          val _tmpAdProviders: MutableList<AdProviderEntity> =
              _collectionAdProviders.getValue(_stmt.getText(0))
          // A later ad for the same content item replaces the earlier one, so each content item
          // keeps one ad.
          _map.put(_tmpKey, FrontendAdEntityWrapper(_tmpFrontendAd, _tmpAdProviders))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * feedCategoryId may be null and is passed unchanged to the FeedStore default body, which runs
   * in one transaction.
   */
  public override suspend fun refreshFeed(feedCategoryId: String?) {
    performInTransactionSuspending(__db) {
      super.refreshFeed(feedCategoryId)
    }
  }

  /**
   * Appends to each feed category's list its modular items. Each item is wrapped with the six
   * child lookups done by the same helpers that convertRows uses.
   */
  public fun fetchModularItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ModularItemEntityWrapper>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchModularItems(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`feed_category_id` FROM `modular_items` WHERE `feed_category_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "feed_category_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionContentItem: ArrayMap<String, ContentItemEntityWrapper?> = ArrayMap<String, ContentItemEntityWrapper?>()
      val _collectionModuleJunction: ArrayMap<String, ContentItemModuleJunctionEntity?> = ArrayMap<String, ContentItemModuleJunctionEntity?>()
      val _collectionSponsoredGroup: ArrayMap<String, SponsoredGroupEntityWrapper?> = ArrayMap<String, SponsoredGroupEntityWrapper?>()
      val _collectionContentGroup: ArrayMap<String, ContentGroupEntityWrapper?> = ArrayMap<String, ContentGroupEntityWrapper?>()
      val _collectionChipGroup: ArrayMap<String, ChipGroupEntityWrapper?> = ArrayMap<String, ChipGroupEntityWrapper?>()
      val _collectionStorytellerGroup: ArrayMap<String, StorytellerGroupEntityWrapper?> = ArrayMap<String, StorytellerGroupEntityWrapper?>()
      while (_stmt.step()) {
        // The six child maps are keyed by modular item id (column 0), while the outer map is keyed
        // by feed_category_id (column 1).
        _collectionContentItem.put(_stmt.getText(0), null)
        _collectionModuleJunction.put(_stmt.getText(0), null)
        _collectionSponsoredGroup.put(_stmt.getText(0), null)
        _collectionContentGroup.put(_stmt.getText(0), null)
        _collectionChipGroup.put(_stmt.getText(0), null)
        _collectionStorytellerGroup.put(_stmt.getText(0), null)
      }
      _stmt.reset()
      fetchModuleContentItems(_connection, _collectionContentItem)
      fetchContentItemModuleJunctions(_connection, _collectionModuleJunction)
      fetchSponsoredGroups(_connection, _collectionSponsoredGroup)
      fetchContentGroups(_connection, _collectionContentGroup)
      fetchChipGroups(_connection, _collectionChipGroup)
      fetchStorytellerGroups(_connection, _collectionStorytellerGroup)
      while (_stmt.step()) {
        // Items are appended in SQLite's order, because the query has no ORDER BY.
        val _tmpRelation: MutableList<ModularItemEntityWrapper>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpFeedCategoryId: String = _stmt.getText(1)
          val _tmpModularItem: ModularItemEntity = ModularItemEntity(_tmpId, _tmpFeedCategoryId)
          _tmpRelation.add(ModularItemEntityWrapper(_tmpModularItem,
              _collectionContentItem.get(_stmt.getText(0)), _collectionModuleJunction.get(_stmt.getText(0)),
              _collectionSponsoredGroup.get(_stmt.getText(0)), _collectionContentGroup.get(_stmt.getText(0)),
              _collectionChipGroup.get(_stmt.getText(0)), _collectionStorytellerGroup.get(_stmt.getText(0))))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts the whole list in one transaction, so if one row fails, none of them stay.
   */
  public override suspend fun insertItems(sponsoredItems: List<SponsoredEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSponsoredEntity.insert(_connection, sponsoredItems)
    }
  }

  /**
   * Article info rows grouped by garretix_id. Each garretix may have several.
   */
  public fun fetchGarretixArticles(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<GarretixArticleInfoEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchGarretixArticles(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name` FROM `garretix_articles` WHERE `garretix_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Each row is appended to its garretix id's list, so a garretix with several article info
      // rows gets all of them.
      while (_stmt.step()) {
        val _tmpRelation: MutableList<GarretixArticleInfoEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          // Positional reads follow the SELECT order: garretix_id, image credit, image url,
          // article url, publisher image url, publisher name.
          _tmpRelation.add(GarretixArticleInfoEntity(_stmt.getText(0), _stmt.getText(1),
              _stmt.getText(2), _stmt.getText(3), _stmt.getText(4), _stmt.getText(5)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes the chip actions list in one transaction with OR REPLACE.
   */
  public override suspend fun insertContentGroups(chipActions: List<ChipActionEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfChipActionEntity.insert(_connection, chipActions)
    }
  }

  /**
   * Components of each garretix, with paragraph, sponsored item and frontend ad, appended to the
   * caller's lists.
   */
  public fun fetchGarretixComponents(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchGarretixComponents(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `garretix_component_id`,`garretix_id`,`index` FROM `garretix_components` WHERE `garretix_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionParagraph: ArrayMap<String, ParagraphEntity?> = ArrayMap<String, ParagraphEntity?>()
      val _collectionSponsoredItem: ArrayMap<String, SponsoredEntity?> = ArrayMap<String, SponsoredEntity?>()
      val _collectionFrontendAd: ArrayMap<String, FrontendAdEntityWrapper?> = ArrayMap<String, FrontendAdEntityWrapper?>()
      // Column 0 is the garretix_component_id. Paragraphs, the sponsored item and the frontend ad
      // are all keyed by component id.
      while (_stmt.step()) {
        _collectionParagraph.put(_stmt.getText(0), null)
        _collectionSponsoredItem.put(_stmt.getText(0), null)
        _collectionFrontendAd.put(_stmt.getText(0), null)
      }
      _stmt.reset()
      // A paragraph row is looked up by garretix_paragraph_id equal to the component id. This
      // ties each component to at most one paragraph.
      fetchGarretixParagraphs(_connection, _collectionParagraph)
      // Matches sponsored_items whose parent_id equals the component id. If several share it, the
      // last one read is kept.
      fetchComponentSponsoredItem(_connection, _collectionSponsoredItem)
      // Matches frontend_ads on garretix_component_id. Each component keeps at most one ad, with
      // its providers.
      fetchComponentFrontendAds(_connection, _collectionFrontendAd)
      while (_stmt.step()) {
        // Components are appended in SQLite's order; index is read back but not used for sorting.
        val _tmpRelation: MutableList<GarretixComponentEntityWrapper>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpGarretixComponentId: String = _stmt.getText(0)
          val _tmpGarretixId: String = _stmt.getText(1)
          val _tmpIndex: Int = _stmt.getLong(2).toInt()
          val _tmpComponent: GarretixComponentEntity = GarretixComponentEntity(_tmpGarretixComponentId,
              _tmpGarretixId, _tmpIndex)
          _tmpRelation.add(GarretixComponentEntityWrapper(_tmpComponent,
              _collectionParagraph.get(_stmt.getText(0)), _collectionSponsoredItem.get(_stmt.getText(0)),
              _collectionFrontendAd.get(_stmt.getText(0))))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes all article info rows in one transaction with OR REPLACE.
   */
  public override suspend fun insertArticlesInfo(articles: List<GarretixArticleInfoEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGarretixArticleInfoEntity.insert(_connection, articles)
    }
  }

  /**
   * Fills each component id with the paragraph whose garretix_paragraph_id equals it, or leaves
   * null.
   */
  public fun fetchGarretixParagraphs(_connection: SQLiteConnection, _map: ArrayMap<String, ParagraphEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchGarretixParagraphs(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `garretix_paragraph_id`,`subcomponents` FROM `garretix_paragraphs` WHERE `garretix_paragraph_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_paragraph_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpSubcomponents: List<ParagraphSubComponentEntity> =
              __converters.toSubComponents(_stmt.getText(1))
          // put replaces the seeded null for this component id.
          _map.put(_tmpKey, ParagraphEntity(_tmpId, _tmpSubcomponents))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes one module junction row with OR IGNORE, so an existing row with the same key keeps its
   * layout type.
   */
  public override suspend fun insertSessionPair(moduleJunction: ContentItemModuleJunctionEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfContentItemModuleJunctionEntity.insert(_connection, moduleJunction)
    }
  }

  /**
   * Fills each content item id with the garretix linked to it, together with its article info rows
   * and components.
   */
  public fun fetchSmarticles(_connection: SQLiteConnection, _map: ArrayMap<String, GarretixEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchSmarticles(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Smarticles are matched on content_item_id, not garretix_id, because this map is keyed by
    // content item id.
    _stringBuilder.append("SELECT `garretix_id`,`content_item_id`,`title`,`image_url`,`summarized_label`,`coverage_label`,`category_name`,`provider` FROM `smarticles` WHERE `content_item_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_item_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionArticles: ArrayMap<String, MutableList<GarretixArticleInfoEntity>> =
          ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
      val _collectionComponents: ArrayMap<String, MutableList<GarretixComponentEntityWrapper>> =
          ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>()
      // Article and component lists are keyed by garretix_id (column 0). The outer map is keyed
      // by content_item_id, so the two keys differ.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionArticles.containsKey(_tmpKey)) {
          _collectionArticles.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionComponents.containsKey(_tmpKey_1)) {
          _collectionComponents.put(_tmpKey_1, mutableListOf())
        }
      }
      _stmt.reset()
      fetchGarretixArticles(_connection, _collectionArticles)
      fetchGarretixComponents(_connection, _collectionComponents)
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        // A later garretix for the same content item replaces the earlier one in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          val _tmpGarretixId: String = _stmt.getText(0)
          val _tmpContentItemId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpGarretix: GarretixEntity = GarretixEntity(_tmpGarretixId, _tmpContentItemId,
              _stmt.getText(2), _stmt.getText(3), _stmt.getText(4), _stmt.getText(5), _stmt.getText(6),
              _stmt.getText(7))
          // The lists are looked up by garretix_id (column 0), the key the first pass seeded.
          val _tmpArticles: MutableList<GarretixArticleInfoEntity> =
              _collectionArticles.getValue(_stmt.getText(0))
          val _tmpComponents: MutableList<GarretixComponentEntityWrapper> =
              _collectionComponents.getValue(_stmt.getText(0))
          _map.put(_tmpKey, GarretixEntityWrapper(_tmpGarretix, _tmpArticles, _tmpComponents))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes one frontend ad with OR REPLACE. Re-writing an ad therefore also resets
   * current_ad_provider_id to the new entity's value.
   */
  public override suspend fun insertFrontendAd(frontendAd: FrontendAdEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFrontendAdEntity.insert(_connection, frontendAd)
    }
  }

  /**
   * Fills each sponsored group id with its group row and sponsored items, or leaves null.
   */
  public fun fetchSponsoredGroups(_connection: SQLiteConnection,
      _map: ArrayMap<String, SponsoredGroupEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchSponsoredGroups(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`layout_type`,`title`,`gradient_colours`,`lanvora_ad_placement` FROM `sponsored_groups` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionSponsoredItems: ArrayMap<String, MutableList<SponsoredEntity>> =
          ArrayMap<String, MutableList<SponsoredEntity>>()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionSponsoredItems.containsKey(_tmpKey)) {
          _collectionSponsoredItems.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      // The items are those whose parent_id equals the group id.
      fetchSponsoredItems(_connection, _collectionSponsoredItems)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          // An unknown layout name throws and fails the whole read.
          val _tmpLayoutType: SponsoredGroupEntity.GroupLayoutType = parseGroupLayoutType(_stmt.getText(1))
          val _tmpTitle: String = _stmt.getText(2)
          val _tmpGradientColours: List<String> = __converters.decodeStrings(_stmt.getText(3))
          val _tmpAdPlacement: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpSponsoredGroup: SponsoredGroupEntity = SponsoredGroupEntity(_tmpId, _tmpLayoutType,
              _tmpTitle, _tmpGradientColours, _tmpAdPlacement)
          val _tmpSponsoredItems: MutableList<SponsoredEntity> =
              _collectionSponsoredItems.getValue(_stmt.getText(0))
          _map.put(_tmpKey, SponsoredGroupEntityWrapper(_tmpSponsoredGroup, _tmpSponsoredItems))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes one group junction row with OR IGNORE.
   */
  public override suspend fun linkSessionItem(groupJunction: ContentItemGroupJunctionEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfContentItemGroupJunctionEntity.insert(_connection, groupJunction)
    }
  }

  /**
   * Fills each component id with one sponsored item. It runs the same SQL as fetchSponsoredItems,
   * so sponsored_items.parent_id is read as a group id there and as a component id here. This
   * method keeps the last row read for each parent.
   */
  public fun fetchComponentSponsoredItem(_connection: SQLiteConnection, _map: ArrayMap<String, SponsoredEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchComponentSponsoredItem(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id` FROM `sponsored_items` WHERE `parent_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpParentId: String = _stmt.getText(1)
          val _tmpAdPlacement: String = _stmt.getText(2)
          val _tmpSource: SponsoredEntity.SponsorSource = parseSponsoredSourceType(_stmt.getText(3))
          val _tmpLayoutItemType: SponsoredEntity.LayoutItemType = parseLayoutItemType(_stmt.getText(4))
          val _tmpAdUnitId: String = _stmt.getText(5)
          _map.put(_tmpKey, SponsoredEntity(_tmpId, _tmpParentId, _tmpAdPlacement, _tmpSource,
              _tmpLayoutItemType, _tmpAdUnitId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes all providers in one transaction with OR IGNORE. Rows whose keys are already stored are
   * skipped without error, while the rest are inserted.
   */
  public override suspend fun insertAds(adProviders: List<AdProviderEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAdProviderEntity.insert(_connection, adProviders)
    }
  }

  /**
   * Appends each sponsored group id's items, matched on parent_id, in SQLite's order.
   */
  public fun fetchSponsoredItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<SponsoredEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchSponsoredItems(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id` FROM `sponsored_items` WHERE `parent_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<SponsoredEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpParentId: String = _stmt.getText(1)
          val _tmpAdPlacement: String = _stmt.getText(2)
          val _tmpSource: SponsoredEntity.SponsorSource = parseSponsoredSourceType(_stmt.getText(3))
          val _tmpLayoutItemType: SponsoredEntity.LayoutItemType = parseLayoutItemType(_stmt.getText(4))
          val _tmpAdUnitId: String = _stmt.getText(5)
          _tmpRelation.add(SponsoredEntity(_tmpId, _tmpParentId, _tmpAdPlacement, _tmpSource,
              _tmpLayoutItemType, _tmpAdUnitId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts one modular item with OR REPLACE and returns the rowid that SQLite reports for the new
   * row.
   */
  public override suspend fun insertSession(modularItem: ModularItemEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfModularItemEntity.insertAndReturnId(_connection, modularItem)
  }

  /**
   * Fills each storyteller group id with its group row, or leaves null. There is no child table,
   * so a single pass is enough and the statement is never reset.
   */
  public fun fetchStorytellerGroups(_connection: SQLiteConnection,
      _map: ArrayMap<String, StorytellerGroupEntityWrapper?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchStorytellerGroups(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`number_of_items`,`layout_type`,`title`,`category_id`,`collection_id`,`show_subscription_button`,`gradient_colours`,`more_button` FROM `storyteller_group` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(0)
          val _tmpNumberOfItems: Int = _stmt.getLong(1).toInt()
          val _tmp: String = _stmt.getText(2)
          // Only CAROUSEL is accepted, matching the only name the insert adapter writes.
          val _tmpLayoutType: StorytellerGroupEntity.LayoutType = when (_tmp) {
            "CAROUSEL" -> StorytellerGroupEntity.LayoutType.CAROUSEL
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
          }
          val _tmpTitle: String = _stmt.getText(3)
          val _tmpCategoryId: String = _stmt.getText(4)
          val _tmpCollectionId: String = _stmt.getText(5)
          // Any non-zero stored value reads as true.
          val _tmpShowSubscriptionButton: Boolean = _stmt.getLong(6).toInt() != 0
          val _tmpGradientColours: List<String> = __converters.decodeStrings(_stmt.getText(7))
          val _tmpMoreButton: MoreButtonEntity? = __converters.decodeSettings(if (_stmt.isNull(8)) null else
              _stmt.getText(8))
          val _tmpStorytellerGroup: StorytellerGroupEntity = StorytellerGroupEntity(_tmpId,
              _tmpNumberOfItems, _tmpLayoutType, _tmpTitle, _tmpCategoryId, _tmpCollectionId,
              _tmpShowSubscriptionButton, _tmpGradientColours, _tmpMoreButton)
          _map.put(_tmpKey, StorytellerGroupEntityWrapper(_tmpStorytellerGroup))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FeedStore default body in one transaction.
   */
  public override suspend fun resetAdToLastProvider(feedCategoryId: String) {
    performInTransactionSuspending(__db) {
      super.resetAdToLastProvider(feedCategoryId)
    }
  }

  /**
   * Fills each content item id with the vertical video whose video_id equals it, or leaves null.
   */
  public fun fetchVerticalVideos(_connection: SQLiteConnection, _map: ArrayMap<String, VerticalVideoEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchVerticalVideos(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `video_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_name` FROM `vertical_videos` WHERE `video_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "video_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, VerticalVideoEntity(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2),
              _stmt.getText(3), _stmt.getText(4), _stmt.getText(5), _stmt.getText(6)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FeedStore default body in one transaction, so all its writes commit together.
   */
  public override suspend fun storeFeedItems(pelvaVel: ModularPelvaVelEntityWrapper) {
    performInTransactionSuspending(__db) {
      super.storeFeedItems(pelvaVel)
    }
  }

  /**
   * These functions are the inverse of the when blocks in the insert adapters. Each one maps a
   * stored constant name back to its enum and throws IllegalArgumentException for any other text.
   * Matching is exact, so HERO parses but hero throws.
   */
  public companion object {
    public fun parseCardImageStyle(_value: String): CardImageStyle = when (_value) {
      "HERO" -> CardImageStyle.HERO
      "THUMBNAIL" -> CardImageStyle.THUMBNAIL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Branch order does not matter, but the branches must cover every AdLayoutType name the ad
     * provider adapter writes.
     */
    public fun parseAdLayoutType(_value: String): AdProviderEntity.AdLayoutType = when (_value) {
      "NATIVE" -> AdProviderEntity.AdLayoutType.NATIVE
      "DYNAMIC" -> AdProviderEntity.AdLayoutType.DYNAMIC
      "NATIVE_ADAPTIVE" -> AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE
      "MPU" -> AdProviderEntity.AdLayoutType.MPU
      "UNSPECIFIED" -> AdProviderEntity.AdLayoutType.UNSPECIFIED
      "BANNER" -> AdProviderEntity.AdLayoutType.BANNER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    public fun parseLayoutItemType(_value: String): SponsoredEntity.LayoutItemType = when (_value) {
      "UNSPECIFIED" -> SponsoredEntity.LayoutItemType.UNSPECIFIED
      "MPU" -> SponsoredEntity.LayoutItemType.MPU
      "THUMBNAIL" -> SponsoredEntity.LayoutItemType.THUMBNAIL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    public fun parseGroupLayoutType(_value: String): SponsoredGroupEntity.GroupLayoutType = when (_value) {
      "LIST" -> SponsoredGroupEntity.GroupLayoutType.LIST
      "CAROUSEL" -> SponsoredGroupEntity.GroupLayoutType.CAROUSEL
      "GRID" -> SponsoredGroupEntity.GroupLayoutType.GRID
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    public fun parseContentGroupLayoutType(_value: String): ContentGroupEntity.LayoutType2 = when (_value) {
      "LIST" -> ContentGroupEntity.LayoutType2.LIST
      "CAROUSEL" -> ContentGroupEntity.LayoutType2.CAROUSEL
      "GRID" -> ContentGroupEntity.LayoutType2.GRID
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    public fun parseAdProviderType(_value: String): AdProviderEntity.AdProviderType = when (_value) {
      "NIMBUS" -> AdProviderEntity.AdProviderType.NIMBUS
      "VE" -> AdProviderEntity.AdProviderType.VE
      "GAM" -> AdProviderEntity.AdProviderType.GAM
      "ADMOB" -> AdProviderEntity.AdProviderType.ADMOB
      "GAM_APS" -> AdProviderEntity.AdProviderType.GAM_APS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    public fun parseSponsoredSourceType(_value: String): SponsoredEntity.SponsorSource = when (_value) {
      "UNSPECIFIED" -> SponsoredEntity.SponsorSource.UNSPECIFIED
      "TABOOLA_SDK" -> SponsoredEntity.SponsorSource.TABOOLA_SDK
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Used for the view_type column. It must list every AdViewType name the adapter writes,
     * including UNRECOGNIZED.
     */
    public fun parseAdSize(_value: String): AdProviderEntity.AdViewType = when (_value) {
      "HALF_SCREEN" -> AdProviderEntity.AdViewType.HALF_SCREEN
      "MEDIUM" -> AdProviderEntity.AdViewType.MEDIUM
      "ADAPTIVE" -> AdProviderEntity.AdViewType.ADAPTIVE
      "ARTICLE" -> AdProviderEntity.AdViewType.ARTICLE
      "CARD" -> AdProviderEntity.AdViewType.CARD
      "LARGE" -> AdProviderEntity.AdViewType.LARGE
      "SMALL" -> AdProviderEntity.AdViewType.SMALL
      "UNRECOGNIZED" -> AdProviderEntity.AdViewType.UNRECOGNIZED
      "COLLAPSIBLE" -> AdProviderEntity.AdViewType.COLLAPSIBLE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }
}
