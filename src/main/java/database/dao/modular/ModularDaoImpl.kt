package database.dao.modular

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.chip.ChipActionEntity
import app.chip.ChipGroupEntity
import app.chip.ChipGroupEntityWrapper
import app.chip.ChipLayoutType
import app.content.CardImageStyle
import app.content.ContentItemEntity
import app.content.ContentItemEntityWrapper
import app.content.ContentItemGroupJunctionEntity
import app.content.ContentItemModuleJunctionEntity
import app.database.schema.AdProvidersConverter
import app.feed.modular.ContentGroupEntity
import app.feed.modular.ContentGroupEntityWrapper
import app.feed.modular.ListStickyItemLayoutType
import app.feed.modular.ModularItemEntity
import app.feed.modular.MoreButtonEntity
import app.garretix.model.ParagraphEntity
import app.garretix.model.ParagraphSubComponentEntity
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntity
import app.garretix.model.GarretixComponentEntityWrapper
import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredGroupEntityWrapper
import app.sponsored.SponsoredGroupWithItems
import app.verticalvideo3.VerticalVideoEntity
import article.ArticleEntity
import kotlinx.coroutines.flow.Flow
import storyteller.StorytellerGroupEntity
import storyteller.StorytellerGroupEntityWrapper
import storyteller.StorytellerLayoutType

/**
 * Implements ModularFeedDao on top of the given RoomDatabase. Every insert adapter is built once
 * in init and reused for every call, and the converters instance is shared by the bind functions
 * and the paragraph reader, so the class keeps no per-call state of its own.
 */
class ModularDaoImpl(
    val database: RoomDatabase
) : ModularFeedDao {
    /**
     * Converts values that have no native column type. encodeStrings flattens string lists such as
     * colours and tracker URLs into one text column, and fromSubComponents and toSubComponents
     * move paragraph subcomponents to and from text, so any change to the writing side must stay
     * readable by the reading side.
     */
    val converters: AdProvidersConverter = AdProvidersConverter()
    /**
     * Each adapter field below is assigned exactly once in init. For every adapter, the column
     * order in createQuery and the bind positions must agree one for one, because SQLite binds by
     * index, not by name.
     */
    val  sponsoredItemInsertionAdapter: EntityInsertAdapter<SponsoredEntity>
    val  sponsoredGroupInsertionAdapter: EntityInsertAdapter<SponsoredGroupEntityWrapper>
    val  garretixArticleInsertionAdapter: EntityInsertAdapter<GarretixArticleInfoEntity>
    val garretixParagraphInsertionAdapter: EntityInsertAdapter<ParagraphEntity>
    val adProviderItemInsertionAdapter: EntityInsertAdapter<AdProviderEntity>
    val contentItemModuleJunctionInsertionAdapter: EntityInsertAdapter<ContentItemModuleJunctionEntity>
    val contentItemGroupJunctionInsertionAdapter: EntityInsertAdapter<ContentItemGroupJunctionEntity>
    val contentItemInsertionAdapter: EntityInsertAdapter<ContentItemEntity>
    val contentGroupInsertionAdapter: EntityInsertAdapter<ContentGroupEntity>
    val chipGroupInsertionAdapter:EntityInsertAdapter<ChipGroupEntity>
    val storytellerGroupInsertionAdapter: EntityInsertAdapter<StorytellerGroupEntity>
    val modularItemInsertionAdapter: EntityInsertAdapter<ModularItemEntity>
    val chipActionInsertionAdapter: EntityInsertAdapter<ChipActionEntity>
    val verticalVideoInsertionAdapter: EntityInsertAdapter<VerticalVideoEntity>
    val frontendAdInsertionAdapter: EntityInsertAdapter<FrontendAdEntity>
    val garretixComponentInsertionAdapter: EntityInsertAdapter<GarretixComponentEntity>
    val garretixInsertionAdapter: EntityInsertAdapter<GarretixEntity>
    val articleInsertionAdapter: EntityInsertAdapter<ArticleEntity>


    init {
        this.sponsoredItemInsertionAdapter = object : EntityInsertAdapter<SponsoredEntity>() {
            public override fun createQuery(): String {
                // REPLACE means that on a conflict with a stored row's unique key, SQLite drops
                // the old row and writes this one, so a re-sent sponsored item overwrites what was
                // stored. The OR IGNORE adapters below keep the stored row instead.
                return "INSERT OR REPLACE INTO `sponsored_items` (`id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id`) VALUES (?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: SponsoredEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.parentId)
                statement.bindText(3, entity.lanvoraAdPlacement)
                // Enums are stored by name. The when is exhaustive, so adding a SponsorSource
                // constant stops compilation here until it gets a string, and the inline when in
                // fetchSponsoredItems must accept that same string or reading the row throws.
                statement.bindText(4, when (entity.source) {
                    SponsoredEntity.SponsorSource.UNSPECIFIED -> "UNSPECIFIED"
                    SponsoredEntity.SponsorSource.TABOOLA_SDK -> "TABOOLA_SDK"
                })
                // These names must stay in step with stringToLayoutItemType. For example, an MPU
                // item is stored as the text MPU and comes back through that function's MPU branch
                // as the same constant.
                statement.bindText(5, when (entity.layoutItemType) {
                    SponsoredEntity.LayoutItemType.UNSPECIFIED -> "UNSPECIFIED"
                    SponsoredEntity.LayoutItemType.MPU -> "MPU"
                    SponsoredEntity.LayoutItemType.THUMBNAIL -> "THUMBNAIL"
                })
                statement.bindText(6, entity.adUnitId)
            }
        }
        this.sponsoredGroupInsertionAdapter = object : EntityInsertAdapter<SponsoredGroupEntityWrapper>() {
            public override fun createQuery(): String {
                // IGNORE skips this insert when a group with a conflicting key is already stored.
                // An updated title or colour list for a known id is therefore not written by this
                // adapter; the stored values remain.
                return "INSERT OR IGNORE INTO `sponsored_groups` (`id`,`layout_type`,`title`,`gradient_colours`,`lanvora_ad_placement`) VALUES (?,?,?,?,?)"
            }
            public override fun bind(statement: SQLiteStatement, entity: SponsoredGroupEntityWrapper) {
                statement.bindText(1, entity.id)
                statement.bindText(2, when (entity.layoutType) {
                    ListStickyItemLayoutType.LIST -> "LIST"
                    ListStickyItemLayoutType.CAROUSEL -> "CAROUSEL"
                    ListStickyItemLayoutType.GRID -> "GRID"
                })
                statement.bindText(3, entity.title)
                // The colour list becomes a single text value via the shared converter, so
                // whatever reads this column must decode it with the matching converter method.
                statement.bindText(4, this@ModularDaoImpl.converters.encodeStrings(entity.gradientColours))
                // The placement is optional. Copying it into a local lets the compiler smart-cast
                // the non-null branch, and a null is written as SQL NULL rather than as text.
                val _tmpLanvoraAdPlacement: String? = entity.lanvoraAdPlacement
                if (_tmpLanvoraAdPlacement == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpLanvoraAdPlacement)
                }
            }
        }
        this.garretixArticleInsertionAdapter = object : EntityInsertAdapter<GarretixArticleInfoEntity>() {
            public override fun createQuery(): String {
                // Six text columns with no nullable handling, so every field of a
                // GarretixArticleInfoEntity is bound as text. fetchGarretixArticles reads the same
                // six columns back by position.
                return "INSERT OR IGNORE INTO `garretix_articles` (`garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name`) VALUES (?,?,?,?,?,?)"
            }
            public override fun bind(statement: SQLiteStatement, entity: GarretixArticleInfoEntity) {
                statement.bindText(1, entity.garretixId)
                statement.bindText(2, entity.articleImageCredit)
                statement.bindText(3, entity.articleImageUrl)
                statement.bindText(4, entity.articleUrl)
                statement.bindText(5, entity.publisherImageUrl)
                statement.bindText(6, entity.publisherName)
            }
        }
        this.garretixParagraphInsertionAdapter = object :EntityInsertAdapter<ParagraphEntity>() {
            public override fun createQuery(): String {
                // REPLACE lets a paragraph that arrives again with different subcomponents
                // overwrite the stored text, rather than keep the first version as the IGNORE
                // tables do.
                return "INSERT OR REPLACE INTO `garretix_paragraphs` (`garretix_paragraph_id`,`subcomponents`) VALUES (?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: ParagraphEntity) {
                statement.bindText(1, entity.garretixParagraphId)
                // The whole subcomponent list is stored as one string. fetchGarretixParagraphs
                // reverses this with toSubComponents, so both converter methods must agree on the
                // format.
                val _tmp: String = this@ModularDaoImpl.converters.fromSubComponents(entity.subcomponents)
                statement.bindText(2, _tmp)
            }
        }
        this.adProviderItemInsertionAdapter = object : EntityInsertAdapter<AdProviderEntity>() {
            public override fun createQuery(): String {
                // Ten placeholders, one per listed column. Bind positions 1 to 10 below follow
                // this exact order, and fetchAdProviderItems reads columns 0 to 9 in the same
                // order, so the three places change together.
                return "INSERT OR IGNORE INTO `ad_provider_items` (`parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: AdProviderEntity) {
                statement.bindText(1, entity.parentId)
                // index is an Int widened to Long for SQLite's integer binding.
                // fetchAdProviderItems narrows it back with toInt, which returns the original
                // value for anything that started as an Int.
                statement.bindLong(2, entity.index.toLong())
                // The provider type is written by name. stringToAdProviderType in the companion
                // must have a branch for every name written here; for example, GAM_APS is written
                // as GAM_APS and read back through the GAM_APS branch.
                statement.bindText(3, when (entity.adProviderType) {
                    AdProviderEntity.AdProviderType.GAM -> "GAM"
                    AdProviderEntity.AdProviderType.GAM_APS -> "GAM_APS"
                    AdProviderEntity.AdProviderType.ADMOB -> "ADMOB"
                    AdProviderEntity.AdProviderType.NIMBUS -> "NIMBUS"
                    AdProviderEntity.AdProviderType.VE -> "VE"
                })
                statement.bindText(4, entity.adUnitId)
                statement.bindText(5, entity.lanvoraAdPlacement)
                // The layout type is never null and is always one of six names.
                // stringToAdLayoutType lists the same six, so a row written here can always be
                // read back.
                statement.bindText(6, when (entity.layoutType) {
                    AdProviderEntity.AdLayoutType.UNSPECIFIED -> "UNSPECIFIED"
                    AdProviderEntity.AdLayoutType.BANNER -> "BANNER"
                    AdProviderEntity.AdLayoutType.MPU -> "MPU"
                    AdProviderEntity.AdLayoutType.NATIVE -> "NATIVE"
                    AdProviderEntity.AdLayoutType.DYNAMIC -> "DYNAMIC"
                    AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE -> "NATIVE_ADAPTIVE"
                })
                // viewType is optional, so null becomes NULL. The reader checks isNull on column 6
                // before calling stringToAdViewType, so a missing view type comes back as null
                // instead of reaching the throwing else branch.
                val _tmpViewType: AdProviderEntity.AdViewType? = entity.viewType
                if (_tmpViewType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, when (_tmpViewType) {
                        AdProviderEntity.AdViewType.SMALL -> "SMALL"
                        AdProviderEntity.AdViewType.MEDIUM -> "MEDIUM"
                        AdProviderEntity.AdViewType.LARGE -> "LARGE"
                        AdProviderEntity.AdViewType.ARTICLE -> "ARTICLE"
                        AdProviderEntity.AdViewType.CARD -> "CARD"
                        AdProviderEntity.AdViewType.ADAPTIVE -> "ADAPTIVE"
                        AdProviderEntity.AdViewType.HALF_SCREEN -> "HALF_SCREEN"
                        AdProviderEntity.AdViewType.COLLAPSIBLE -> "COLLAPSIBLE"
                        AdProviderEntity.AdViewType.UNRECOGNIZED -> "UNRECOGNIZED"
                    })
                }
                // Position and layout value follow the same nullable pattern. For example,
                // position 3 is stored as integer 3 and read back as 3, while a null position is
                // stored as NULL and read back as null.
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
                // The slot uuid is optional text. Column 10 is NULL when it is absent, and the
                // reader leaves the field null unless column 9 of its result is non-null.
                val _tmpSlotUuid: String? = entity.amazonSlotUUID
                if (_tmpSlotUuid == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpSlotUuid)
                }
            }
        }
        this.contentItemModuleJunctionInsertionAdapter = object : EntityInsertAdapter<ContentItemModuleJunctionEntity>() {
            public override fun createQuery(): String {
                // This row links a content item to a modular item. Under IGNORE, a link that
                // conflicts with a stored row's unique key is skipped, so re-inserting the same
                // link does not fail the surrounding transaction.
                return "INSERT OR IGNORE INTO `content_item_module_junction` (`content_item_id`,`modular_item_id`,`layout_type`) VALUES (?,?,?)"
            }
            public override fun bind(statement: SQLiteStatement, entity: ContentItemModuleJunctionEntity) {
                statement.bindText(1, entity.contentItemId)
                statement.bindText(2, entity.modularItemId)
                // The card image style is optional. The column holds NULL, or HERO or THUMBNAIL
                // when a style is set.
                val _tmpLayoutType: CardImageStyle? = entity.layoutType
                if (_tmpLayoutType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, when (_tmpLayoutType) {
                        CardImageStyle.HERO -> "HERO"
                        CardImageStyle.THUMBNAIL -> "THUMBNAIL"
                    })
                }
            }
        }
        this.contentItemGroupJunctionInsertionAdapter = object : EntityInsertAdapter<ContentItemGroupJunctionEntity>() {
            public override fun createQuery(): String {
                return "INSERT OR IGNORE INTO `content_item_group_junction` (`content_item_id`,`group_id`,`layout_type`) VALUES (?,?,?)"
            }

            // This mirrors the module junction binding, but links the content item to a content
            // group through group_id.
            public override fun bind(statement: SQLiteStatement, entity: ContentItemGroupJunctionEntity) {
                statement.bindText(1, entity.contentItemId)
                statement.bindText(2, entity.groupId)
                val _tmpLayoutType: CardImageStyle? = entity.layoutType
                if (_tmpLayoutType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, when (_tmpLayoutType) {
                        CardImageStyle.HERO -> "HERO"
                        CardImageStyle.THUMBNAIL -> "THUMBNAIL"
                    })
                }
            }
        }
        this.contentItemInsertionAdapter = object : EntityInsertAdapter<ContentItemEntity>() {
            public override fun createQuery(): String {
                // A content item's tracker URL lists each take one text column. Under IGNORE, an
                // item already stored under the same key keeps its original trackers.
                return "INSERT OR IGNORE INTO `content_items` (`id`,`source_name`,`impression_tracker_urls`,`click_tracker_urls`) VALUES (?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: ContentItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.sourceName)
                // Both tracker lists go through the same encodeStrings call, so they share one
                // text format and must be decoded the same way.
                statement.bindText(3, this@ModularDaoImpl.converters.encodeStrings(entity.impressionTrackerUrls))
                statement.bindText(4, this@ModularDaoImpl.converters.encodeStrings(entity.clickTrackerUrls))
            }
        }
        this.contentGroupInsertionAdapter = object : EntityInsertAdapter<ContentGroupEntity>() {
            public override fun createQuery(): String {
                // Seven columns. The more button is stored as JSON text in the last column rather
                // than in a separate table.
                return "INSERT OR IGNORE INTO `content_groups` (`id`,`layout_type`,`title`,`category_id`,`show_subscription_button`,`gradient_colours`,`more_button`) VALUES (?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: ContentGroupEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, when (entity.layoutType) {
                    ListStickyItemLayoutType.LIST -> "LIST"
                    ListStickyItemLayoutType.CAROUSEL -> "CAROUSEL"
                    ListStickyItemLayoutType.GRID -> "GRID"
                })
                statement.bindText(3, entity.title)
                statement.bindText(4, entity.categoryId)
                // SQLite has no boolean type, so true is bound as 1 and false as 0.
                val _tmp: Int = if (entity.showSubscriptionButton) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                statement.bindText(6, this@ModularDaoImpl.converters.encodeStrings(entity.gradientColours))
                // The more button is an optional nested object. When present, it is turned into
                // text through the converter's JSON adapter; when absent, the JSON is null and
                // column 7 gets NULL.
                val _tmpMoreButton: MoreButtonEntity? = entity.moreButton
                val _tmpJson: String? = if (_tmpMoreButton != null) {
                    this@ModularDaoImpl.converters.jsonAdapter().h(_tmpMoreButton)
                } else {
                    null
                }
                if (_tmpJson == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpJson)
                }
            }
        }
        this.chipGroupInsertionAdapter = object : EntityInsertAdapter<ChipGroupEntity>() {
            public override fun createQuery(): String {
                // Chip groups use REPLACE, so a group sent again with a new title or layout
                // overwrites the stored row.
                return "INSERT OR REPLACE INTO `chip_groups` (`id`,`title`,`layout_type`) VALUES (?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: ChipGroupEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                // Only CARD and PILL exist here, and each maps to its own name.
                statement.bindText(3, when (entity.layoutType) {
                    ChipLayoutType.CARD -> "CARD"
                    ChipLayoutType.PILL -> "PILL"
                })
            }
        }
        this.storytellerGroupInsertionAdapter = object : EntityInsertAdapter<StorytellerGroupEntity>() {
            public override fun createQuery(): String {
                // The storyteller group row repeats the content group's subscription flag, colour
                // list and more-button JSON, plus an item count and a collection id.
                return "INSERT OR REPLACE INTO `storyteller_group` (`id`,`number_of_items`,`layout_type`,`title`,`category_id`,`collection_id`,`show_subscription_button`,`gradient_colours`,`more_button`) VALUES (?,?,?,?,?,?,?,?,?)"
            }
            public override fun bind(statement: SQLiteStatement, entity: StorytellerGroupEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.numberOfItems.toLong())
                // The when has a single branch and no else, so StorytellerLayoutType has only
                // CAROUSEL, and every stored storyteller group has that layout text.
                statement.bindText(3, when (entity.layoutType) {
                    StorytellerLayoutType.CAROUSEL -> "CAROUSEL"
                })
                statement.bindText(4, entity.title)
                statement.bindText(5, entity.categoryId)
                statement.bindText(6, entity.collectionId)
                // As with content groups, the subscription flag is stored as 1 for true and 0 for
                // false.
                val _tmp: Int = if (entity.showSubscriptionButton) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                statement.bindText(8, this@ModularDaoImpl.converters.encodeStrings(entity.gradientColours))
                val _tmpMoreButton: MoreButtonEntity? = entity.moreButton
                // Same more-button handling as content groups: JSON text when set, NULL in column
                // 9 otherwise.
                val _tmpJson: String? = if (_tmpMoreButton != null) {
                    this@ModularDaoImpl.converters.jsonAdapter().h(_tmpMoreButton)
                } else {
                    null
                }
                if (_tmpJson == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpJson)
                }
            }
        }
        this.modularItemInsertionAdapter = object :EntityInsertAdapter<ModularItemEntity>() {
            public override fun createQuery(): String {
                // A modular item stores only its id and feed category id. Under IGNORE, a second
                // insert with a conflicting key leaves the first row and its category in place.
                return "INSERT OR IGNORE INTO `modular_items` (`id`,`feed_category_id`) VALUES (?,?)"
            }
            public override fun bind(statement: SQLiteStatement, entity: ModularItemEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.feedCategoryId)
            }
        }
        this.chipActionInsertionAdapter = object :EntityInsertAdapter<ChipActionEntity>() {
            public override fun createQuery(): String {
                // Chip actions use REPLACE, so a re-sent action overwrites its stored row,
                // including its chip_group_id.
                return "INSERT OR REPLACE INTO `chip_actions` (`id`,`chip_group_id`,`background_url`,`title`,`subtitle`,`webview_url`,`category_id`,`impression_tracker_urls`,`click_tracker_urls`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: ChipActionEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.chipGroupId)
                // The background URL, webview URL and category id are each optional and written as
                // NULL when absent. Title and subtitle are always bound as text.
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
                val _tmpFeedCategoryId: String? = entity.categoryId
                if (_tmpFeedCategoryId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpFeedCategoryId)
                }
                // Tracker URL lists are encoded the same way as on content items.
                statement.bindText(8, this@ModularDaoImpl.converters.encodeStrings(entity.impressionTrackerUrls))
                statement.bindText(9, this@ModularDaoImpl.converters.encodeStrings(entity.clickTrackerUrls))
            }
        }
        this.verticalVideoInsertionAdapter = object :EntityInsertAdapter<VerticalVideoEntity>() {
            public override fun createQuery(): String {
                // All seven vertical video columns are plain text with no nullable handling.
                return "INSERT OR IGNORE INTO `vertical_videos` (`video_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_name`) VALUES (?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: VerticalVideoEntity) {
                statement.bindText(1, entity.videoId)
                statement.bindText(2, entity.source)
                statement.bindText(3, entity.title)
                statement.bindText(4, entity.imageUrl)
                statement.bindText(5, entity.itemUrl)
                statement.bindText(6, entity.categoryName)
                statement.bindText(7, entity.publisherName)
            }
        }
        this.frontendAdInsertionAdapter = object :EntityInsertAdapter<FrontendAdEntity>() {
            public override fun createQuery(): String {
                // The three link columns are optional, so a frontend ad may point to a garretix
                // component, to a content item, or to neither. fetchFrontendAds only finds ads
                // whose garretix_component_id matches a requested key.
                return "INSERT OR IGNORE INTO `frontend_ads` (`id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id`) VALUES (?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: FrontendAdEntity) {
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
                // The current provider id may be null until one is chosen. updateCurrentAdProvider
                // is the DAO method that sets it later.
                val _tmpCurrentAdProviderId: String? = entity.currentAdProviderId
                if (_tmpCurrentAdProviderId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpCurrentAdProviderId)
                }
            }
        }
        this.garretixComponentInsertionAdapter = object :EntityInsertAdapter<GarretixComponentEntity>() {
            public override fun createQuery(): String {
                // A component row records its parent garretix id and its position within it. The
                // position is written as an integer and read back with toInt in
                // fetchGarretixComponents.
                return "INSERT OR IGNORE INTO `garretix_components` (`garretix_component_id`,`garretix_id`,`index`) VALUES (?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: GarretixComponentEntity) {
                statement.bindText(1, entity.garretixComponentId)
                statement.bindText(2, entity.garretixId)
                statement.bindLong(3, entity.index.toLong())
            }
        }
        this.garretixInsertionAdapter = object : EntityInsertAdapter<GarretixEntity>() {
            public override fun createQuery(): String {
                // GarretixEntity rows go into the table named smarticles. observeGarretix lists
                // that same table name, so renaming the table means changing both places.
                return "INSERT OR IGNORE INTO `smarticles` (`garretix_id`,`content_item_id`,`title`,`image_url`,`summarized_label`,`coverage_label`,`category_name`,`provider`) VALUES (?,?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: GarretixEntity) {
                statement.bindText(1, entity.garretixId)
                // The content item link is optional; all other columns are required text.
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
        this.articleInsertionAdapter = object : EntityInsertAdapter<ArticleEntity>() {
            public override fun createQuery(): String {
                // Articles use IGNORE, so re-inserting an article with a conflicting key keeps the
                // stored title, URLs and publisher fields.
                return "INSERT OR IGNORE INTO `articles` (`article_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_domain`,`publisher_name`,`publisher_image_url`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: ArticleEntity) {
                statement.bindText(1, entity.articleId)
                statement.bindText(2, entity.source)
                statement.bindText(3, entity.title)
                statement.bindText(4, entity.imageUrl)
                statement.bindText(5, entity.itemUrl)
                statement.bindText(6, entity.categoryName)
                statement.bindText(7, entity.publisherDomain)
                statement.bindText(8, entity.publisherName)
                statement.bindText(9, entity.publisherImageUrl)
            }
        }
    }

    /**
     * Runs the interface's default insertSponsoredGroup inside one transaction, so the group row
     * and its item rows either all commit or all roll back.
     */
    override suspend fun insertSponsoredGroup(group: SponsoredGroupWithItems) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertSponsoredGroup(group)
        }
    }

    /**
     * Wraps the interface default in a transaction, so every row that default writes for the
     * wrapper commits together.
     */
    override suspend fun insertContentItem(item: ContentItemEntityWrapper) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertContentItem(item)
        }
    }

    /**
     * The interface default for updating a feed category runs as one transaction, so readers never
     * see only some of its changes applied.
     */
    override suspend fun updateFeedCategory(feedCategoryId: String) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.updateFeedCategory(feedCategoryId)
        }
    }

    /**
     * Runs with isReadOnly true and inTransaction true. AdWithProvidersQuery gets the id and this
     * DAO, and whatever it produces is returned unchanged as Any.
     */
    override suspend fun getAdWithProviders(id: String): Any {
        return performSuspending(database, true, true, AdWithProvidersQuery(id, this))
    }

    override suspend fun insertArticle(article: ArticleEntity) {
        // A write connection (isReadOnly false) in a transaction for one row. The adapter's IGNORE
        // means a conflicting article changes nothing and raises no error.
        performSuspending(database, false, true) { _connection ->
            articleInsertionAdapter.insert(_connection, article)
        }
    }

    /**
     * Same read-only, in-transaction pattern as getAdWithProviders, but using AdByIdQuery.
     */
    override suspend fun getAdById(id: String): Any {
        return performSuspending(database, true, true, AdByIdQuery(id, this))
    }


    /**
     * A single-row insert of a content group entity only; any content item junctions are written
     * separately.
     */
    override suspend fun insertContentGroupEntity(group: ContentGroupEntity) {
        performSuspending(database, false, true) { _connection ->
            contentGroupInsertionAdapter.insert(_connection, group)
        }
    }

    override suspend fun insertSponsoredItem(item: SponsoredEntity) {
        performSuspending(database, false, true) { _connection ->
            sponsoredItemInsertionAdapter.insert(_connection, item)
        }
    }

    /**
     * The interface default runs inside a transaction so the storyteller group and whatever else
     * it writes stay consistent.
     */
    override suspend fun insertStorytellerGroup(group: StorytellerGroupEntityWrapper) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertStorytellerGroup(group)
        }
    }

    override suspend fun insertParagraph(paragraph: ParagraphEntity) {
        performSuspending(database, false, true) { _connection ->
            garretixParagraphInsertionAdapter.insert(_connection, paragraph)
        }
    }

    /**
     * Calls the interface default directly. Unlike the composite inserts around it, this override
     * opens no transaction, so how its writes are grouped depends on the default body and on the
     * caller.
     */
    override suspend fun insertComponents(components: List<GarretixComponentEntityWrapper>) {
        super.insertComponents(components)
    }


    override suspend fun insertVerticalVideo(video: VerticalVideoEntity) {
        performSuspending(database, false, true) { _connection ->
            verticalVideoInsertionAdapter.insert(_connection, video)
        }
    }

    override suspend fun insertChipGroupEntity(group: ChipGroupEntity) {
        performSuspending(database, false, true) { _connection ->
            chipGroupInsertionAdapter.insert(_connection, group)
        }
    }


    /**
     * Like insertComponents, this goes straight to the interface default with no transaction
     * opened here.
     */
    override suspend fun insertComponent(component: GarretixComponentEntityWrapper) {
        super.insertComponent(component)
    }

    /**
     * The garretix wrapper's interface default runs in one transaction, so its entity, article,
     * component and paragraph rows commit together or not at all.
     */
    override suspend fun insertGarretix(garretix: GarretixEntityWrapper) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertGarretix(garretix)
        }
    }

    override suspend fun insertContentGroup(group: ContentGroupEntityWrapper) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertContentGroup(group)
        }
    }

    /**
     * Runs the ad-related update for a feed category as one transaction, separately from
     * updateFeedCategory.
     */
    override suspend fun updateFeedCategoryAds(feedCategoryId: String) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.updateFeedCategoryAds(feedCategoryId)
        }
    }

    override suspend fun insertGarretixComponent(component: GarretixComponentEntity) {
        performSuspending(database, false, true) { _connection ->
            garretixComponentInsertionAdapter.insert(_connection, component)
        }
    }

    override suspend fun insertGarretixEntity(garretix: GarretixEntity) {
        performSuspending(database, false, true) { _connection ->
            garretixInsertionAdapter.insert(_connection, garretix)
        }
    }

    /**
     * The list overload runs the insert statement for each action in turn within this call's
     * transaction, so a failure on one action rolls back the rest. An empty list writes nothing.
     */
    override suspend fun insertChipActions(actions: List<ChipActionEntity>) {
        performSuspending(database, false, true) { _connection ->
            chipActionInsertionAdapter.insert(_connection, actions)
        }
    }

    /**
     * Writes several storyteller groups in one transaction; each group replaces any stored row
     * with a conflicting key.
     */
    override suspend fun insertStorytellerGroups(groups: List<StorytellerGroupEntity>) {
        performSuspending(database, false, true) { _connection ->
            storytellerGroupInsertionAdapter.insert(_connection, groups)
        }
    }


    override suspend fun insertContentItemModuleJunction(junction: ContentItemModuleJunctionEntity) {
        performSuspending(database, false, true) { _connection ->
            contentItemModuleJunctionInsertionAdapter.insert(_connection, junction)
        }
    }

    override suspend fun insertContentItemGroupJunction(junction: ContentItemGroupJunctionEntity) {
        performSuspending(database, false, true) { _connection ->
            contentItemGroupJunctionInsertionAdapter.insert(_connection, junction)
        }
    }

    override suspend fun insertFrontendAdEntity(ad: FrontendAdEntity) {
        performSuspending(database, false, true) { _connection ->
            frontendAdInsertionAdapter.insert(_connection, ad)
        }
    }

    /**
     * Inserts all providers in one transaction. Under IGNORE, a provider that conflicts with a
     * stored key is skipped while the rest are still written.
     */
    override suspend fun insertAdProviders(adProviders: List<AdProviderEntity>) {
        performSuspending(database, false, true) { _connection ->
            adProviderItemInsertionAdapter.insert(_connection, adProviders)
        }
    }

    override suspend fun insertGarretixArticles(articles: List<GarretixArticleInfoEntity>) {
        performSuspending(database, false, true) { _connection ->
            garretixArticleInsertionAdapter.insert(_connection, articles)
        }
    }

    override suspend fun insertSponsoredGroupEntity(group: SponsoredGroupEntityWrapper) {
        performSuspending(database, false, true) { _connection ->
            sponsoredGroupInsertionAdapter.insert(_connection, group)
        }
    }

    /**
     * Returns the Int produced by the interface default, run inside a transaction.
     */
    override suspend fun resetAdProviders(adIds: Set<String>): Int {
        return performInTransactionSuspending(database) {
            super@ModularDaoImpl.resetAdProviders(adIds)
        }
    }

    /**
     * CurrentAdProviderUpdate runs on a write connection inside a transaction. itemId may be null,
     * and the update object receives it as is.
     */
    override suspend fun updateCurrentAdProvider(itemId: String?, adId: String) {
        performSuspending(database, false, true, CurrentAdProviderUpdate(itemId, adId))
    }

    /**
     * Uses a transaction for a read, so the interface default sees one consistent snapshot; its
     * Any result is returned unchanged.
     */
    override suspend fun getAdProvider(id: String): Any {
        return performInTransactionSuspending(database) {
            super@ModularDaoImpl.getAdProvider(id)
        }
    }

    /**
     * The frontend ad wrapper's default insert runs in one transaction, so the ad row and its
     * provider rows are written together.
     */
    override suspend fun insertFrontendAd(ad: FrontendAdEntityWrapper) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertFrontendAd(ad)
        }
    }

    override suspend fun insertChipGroup(group: ChipGroupEntityWrapper) {
        performInTransactionSuspending(database) {
            super@ModularDaoImpl.insertChipGroup(group)
        }
    }

    override suspend fun insertModularItem(item: ModularItemEntity) {
        performSuspending(database, false, true) { _connection ->
            modularItemInsertionAdapter.insert(_connection, item)
        }
    }

    /**
     * Returns a Flow that runs GarretixQuery in a transaction and runs it again whenever any of
     * the seven listed tables changes. Tables left out of the list, such as content_items, do not
     * trigger a new emission.
     */
    override fun observeGarretix(garretixId: String): Flow<GarretixEntityWrapper?> {
        return createFlow(database, true, arrayOf(
            "garretix_articles",
            "garretix_paragraphs",
            "sponsored_items",
            "ad_provider_items",
            "frontend_ads",
            "garretix_components",
            "smarticles"
        ), GarretixQuery(garretixId, this))
    }


    /**
     * Appends each ad provider row to the list stored under its parent_id. The lists in the map
     * must already exist, because rows whose parent id has no entry are dropped.
     */
    fun fetchAdProviderItems(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<AdProviderEntity>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        // With no keys there is nothing to ask for, and building the query would produce an empty
        // IN list, so the method returns early.
        if (_mapKeySet.isEmpty()) return
        // Larger key sets are split so the query stays within SQLite's bound-variable limit.
        if (_map.size > 999) {
            // The helper calls this method again on chunks of the map. The true flag marks the
            // values as lists.
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchAdProviderItems(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid` FROM `ad_provider_items` WHERE `parent_id` IN (")
        // One placeholder per key. For example, keys a and b produce the text IN (?,?).
        appendPlaceholders(_stringBuilder, _mapKeySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound in set order, starting at 1. With keys a and b, a goes to position 1 and
        // b to position 2.
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the key column is missing from the result, nothing can be matched, so the method
            // returns; the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                // The parent_id text selects the list to append to. Each parent can collect any
                // number of providers, and they are appended in the order SQLite returns them,
                // since the query has no ORDER BY.
                val _tmpRelation: MutableList<AdProviderEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
                if (_tmpRelation != null) {
                    val _tmpParentId: String = _stmt.getText(0)
                    val _tmpIndex: Int = _stmt.getLong(1).toInt()
                    // An unknown provider or layout name throws here. The exception leaves this
                    // method after finally closes the statement.
                    val _tmpAdProviderType: AdProviderEntity.AdProviderType = stringToAdProviderType(_stmt.getText(2))
                    val _tmpAdUnitId: String = _stmt.getText(3)
                    val _tmpLanvoraAdPlacement: String = _stmt.getText(4)
                    val _tmpLayoutType: AdProviderEntity.AdLayoutType = stringToAdLayoutType(_stmt.getText(5))
                    // View type, position, layout value and slot uuid may be NULL. Each is checked
                    // with isNull before reading, so NULL becomes null instead of a converted
                    // value.
                    val _tmpViewType: AdProviderEntity.AdViewType? = if (_stmt.isNull(6)) null else stringToAdViewType(_stmt.getText(6))
                    val _tmpPosition: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                    val _tmpLayoutValue: Int? = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
                    var _tmpSlotUuid: String? = null
                    if (!_stmt.isNull(9)) {
                        _tmpSlotUuid = _stmt.getText(9)
                    }
                    _tmpRelation.add(AdProviderEntity(_tmpParentId, _tmpIndex, _tmpAdProviderType, _tmpAdUnitId, _tmpLanvoraAdPlacement, _tmpLayoutType, _tmpViewType, _tmpPosition, _tmpLayoutValue, _tmpSlotUuid))
                }
            }
        } finally {
            // The prepared statement is closed on every path, including the early return and any
            // exception thrown while reading rows.
            _stmt.close()
        }
    }

    /**
     * Replaces each null value in the map with the frontend ad whose garretix_component_id
     * matches the key, along with that ad's providers. Keys with no match stay null.
     */
    fun fetchFrontendAds(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, FrontendAdEntityWrapper?>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) return
        // Large maps are split in the same way as in fetchAdProviderItems. The false flag tells
        // the helper that each value is a single wrapper, not a list.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchFrontendAds(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id` FROM `frontend_ads` WHERE `garretix_component_id` IN (")
        appendPlaceholders(_stringBuilder, _mapKeySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_component_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Ad providers are grouped by the frontend ad's own id. This map is filled in the
            // first pass over the rows and then handed to fetchAdProviderItems.
            val _collectionAdProviders: ArrayMap<String, MutableList<AdProviderEntity>> = ArrayMap()
            while (_stmt.step()) {
                // The first pass only collects ad ids from column 0, each with an empty list, so
                // every ad's providers can be loaded with one batched query.
                val _tmpKey: String = _stmt.getText(0)
                if (!_collectionAdProviders.containsKey(_tmpKey)) {
                    _collectionAdProviders.put(_tmpKey, ArrayList())
                }
            }
            // reset rewinds the statement while keeping its bound component ids, so the same
            // result can be read again after the nested query has filled the provider lists.
            _stmt.reset()
            fetchAdProviderItems(_connection, _collectionAdProviders)
            while (_stmt.step()) {
                // An ad without a component id, or with one that was not requested, is skipped,
                // and the map keeps null for that key.
                val _tmpKey_1: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
                if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
                    val _tmpId: String = _stmt.getText(0)
                    val _tmpGarretixComponentId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val _tmpContentItemId: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
                    var _tmpCurrentAdProviderId: String? = null
                    if (!_stmt.isNull(3)) {
                        _tmpCurrentAdProviderId = _stmt.getText(3)
                    }
                    val _tmpFrontendAd = FrontendAdEntity(_tmpId, _tmpGarretixComponentId, _tmpContentItemId, _tmpCurrentAdProviderId)
                    // The outer key is the garretix component id, but the providers are keyed by
                    // the frontend ad's own id in column 0, so this lookup uses column 0 rather
                    // than the key column. Every id seen in the first pass was put into the map,
                    // so getValue finds an entry here.
                    val _tmpAdProviders: MutableList<AdProviderEntity> = _collectionAdProviders.getValue(_stmt.getText(0))
                    // Each garretix component gets at most one frontend ad. If two ads point to
                    // the same component, the row read last is the one kept.
                    _map.put(_tmpKey_1, FrontendAdEntityWrapper(_tmpFrontendAd, _tmpAdProviders))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends garretix article rows to the list stored under each garretix id. Keys with no rows
     * keep an empty list, and rows for unknown ids are dropped.
     */
    fun fetchGarretixArticles(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<GarretixArticleInfoEntity>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) return
        // Large maps are split into chunks and handled recursively, as in the other batched
        // fetchers.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchGarretixArticles(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name` FROM `garretix_articles` WHERE `garretix_id` IN (")
        appendPlaceholders(_stringBuilder, _mapKeySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                // Any number of articles can belong to one garretix id, and they are added in the
                // order SQLite returns them.
                val _tmpRelation: MutableList<GarretixArticleInfoEntity>? = _map.get(_stmt.getText(_itemKeyIndex))
                if (_tmpRelation != null) {
                    val _tmpGarretixId: String = _stmt.getText(0)
                    val _tmpArticleImageCredit: String = _stmt.getText(1)
                    val _tmpArticleImageUrl: String = _stmt.getText(2)
                    val _tmpArticleUrl: String = _stmt.getText(3)
                    val _tmpPublisherImageUrl: String = _stmt.getText(4)
                    val _tmpPublisherName: String = _stmt.getText(5)
                    _tmpRelation.add(GarretixArticleInfoEntity(_tmpGarretixId, _tmpArticleImageCredit, _tmpArticleImageUrl, _tmpArticleUrl, _tmpPublisherImageUrl, _tmpPublisherName))
                }
            }
        } finally {
            _stmt.close()
        }
    }


    /**
     * For each garretix id key, appends one component wrapper per row, together with its
     * paragraph, sponsored item and frontend ad. Each of those is loaded with its own batched
     * query.
     */
    fun fetchGarretixComponents(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>,
    ) {
        // Returns early for an empty map, which also avoids an empty IN list.
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchGarretixComponents(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Selects the components of the requested garretix ids. Their own ids then become the keys
        // for the paragraph, sponsored item and frontend ad lookups.
        _stringBuilder.append("SELECT `garretix_component_id`,`garretix_id`,`index` FROM `garretix_components` WHERE `garretix_id` IN (")
        appendPlaceholders(_stringBuilder, _mapKeySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // These three maps are keyed by component id. Paragraphs match on
            // garretix_paragraph_id, sponsored items on parent_id and frontend ads on
            // garretix_component_id, and all three equal the component's own id.
            val _collectionParagraph: ArrayMap<String, ParagraphEntity?> = ArrayMap()
            val _collectionSponsoredItem: ArrayMap<String, SponsoredEntity?> = ArrayMap()
            val _collectionFrontendAd: ArrayMap<String, FrontendAdEntityWrapper?> = ArrayMap()
            while (_stmt.step()) {
                // Every key starts with a null value. The child fetchers replace only the keys
                // they find, so a component with no paragraph, sponsored item or ad keeps null for
                // that slot.
                _collectionParagraph.put(_stmt.getText(0), null)
                _collectionSponsoredItem.put(_stmt.getText(0), null)
                _collectionFrontendAd.put(_stmt.getText(0), null)
            }
            // Rewinds the component result for a second pass; the bound garretix ids stay in
            // place.
            _stmt.reset()
            // The three child queries are independent of each other, so their order does not
            // matter. All of them must finish before the second pass reads their maps.
            fetchGarretixParagraphs(_connection, _collectionParagraph)
            fetchSponsoredItems(_connection, _collectionSponsoredItem)
            fetchFrontendAds(_connection, _collectionFrontendAd)
            while (_stmt.step()) {
                // Only rows whose garretix id is a requested key are added. The list order follows
                // SQLite's row order, and each component still carries its stored index.
                val _tmpRelation: MutableList<GarretixComponentEntityWrapper>? = _map.get(_stmt.getText(_itemKeyIndex))
                if (_tmpRelation != null) {
                    val _tmpGarretixComponentId: String = _stmt.getText(0)
                    val _tmpGarretixId: String = _stmt.getText(1)
                    val _tmpIndex: Int = _stmt.getLong(2).toInt()
                    val _tmpComponent = GarretixComponentEntity(_tmpGarretixComponentId, _tmpGarretixId, _tmpIndex)
                    // Each child lookup uses the component id from column 0 and returns null when
                    // that child was not found.
                    val _tmpParagraph: ParagraphEntity? = _collectionParagraph.get(_stmt.getText(0))
                    val _tmpSponsoredItem: SponsoredEntity? = _collectionSponsoredItem.get(_stmt.getText(0))
                    val _tmpFrontendAd: FrontendAdEntityWrapper? = _collectionFrontendAd.get(_stmt.getText(0))
                    _tmpRelation.add(GarretixComponentEntityWrapper(_tmpComponent, _tmpParagraph, _tmpSponsoredItem, _tmpFrontendAd))
                }
            }
        } finally {
            _stmt.close()
        }
    }


    /**
     * Replaces each requested key's null with the paragraph of that id. Keys with no matching row
     * stay null.
     */
    fun fetchGarretixParagraphs(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, ParagraphEntity?>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) return
        if (_map.size > 999) {
            // Large maps are split here too. The false flag marks single-value entries.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchGarretixParagraphs(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `garretix_paragraph_id`,`subcomponents` FROM `garretix_paragraphs` WHERE `garretix_paragraph_id` IN (")
        appendPlaceholders(_stringBuilder, _mapKeySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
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
                // Only keys that were asked for are filled. A row for any other id is read past
                // without being stored.
                if (_map.containsKey(_tmpKey)) {
                    val _tmpGarretixParagraphId: String = _stmt.getText(0)
                    val _tmpSubcomponentsText: String = _stmt.getText(1)
                    // Turns the stored text back into subcomponents with the converter that is
                    // paired with fromSubComponents in the paragraph adapter.
                    val _tmpSubcomponents: List<ParagraphSubComponentEntity> = converters.toSubComponents(_tmpSubcomponentsText)
                    _map.put(_tmpKey, ParagraphEntity(_tmpGarretixParagraphId, _tmpSubcomponents))
                }
            }
        } finally {
            _stmt.close()
        }
    }


    /**
     * Replaces each requested parent id's null with a sponsored item whose parent_id matches it.
     * If several items share one parent, the last row read is the one kept.
     */
    fun fetchSponsoredItems(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, SponsoredEntity?>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) return
        if (_map.size > 999) {
            // Same chunked recursion as the other single-value fetchers.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchSponsoredItems(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id` FROM `sponsored_items` WHERE `parent_id` IN (")
        appendPlaceholders(_stringBuilder, _mapKeySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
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
                    val _tmpLanvoraAdPlacement: String = _stmt.getText(2)
                    val _tmpSourceText: String = _stmt.getText(3)
                    // The source is converted inline rather than through a companion function. Any
                    // text other than the two names the adapter writes throws, and the statement
                    // is still closed by the finally block.
                    val _tmpSource: SponsoredEntity.SponsorSource = when (_tmpSourceText) {
                        "UNSPECIFIED" -> SponsoredEntity.SponsorSource.UNSPECIFIED
                        "TABOOLA_SDK" -> SponsoredEntity.SponsorSource.TABOOLA_SDK
                        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpSourceText)
                    }
                    // stringToLayoutItemType must accept every name the sponsored item adapter
                    // writes.
                    val _tmpLayoutItemType: SponsoredEntity.LayoutItemType = stringToLayoutItemType(_stmt.getText(4))
                    val _tmpAdUnitId: String = _stmt.getText(5)
                    _map.put(_tmpKey, SponsoredEntity(_tmpId, _tmpParentId, _tmpLanvoraAdPlacement, _tmpSource, _tmpLayoutItemType, _tmpAdUnitId))
                }
            }
        } finally {
            _stmt.close()
        }
    }




    /**
     * Converts stored enum names back into enum constants. Each function's branches must cover
     * every name the matching adapter writes, because an unknown string throws
     * IllegalArgumentException instead of falling back to a default.
     */
    companion object {
        /**
         * Covers the six layout names written by the ad provider adapter.
         */
        @JvmStatic
        fun stringToAdLayoutType(_value: String): AdProviderEntity.AdLayoutType = when (_value) {
            "NATIVE" -> AdProviderEntity.AdLayoutType.NATIVE
            "DYNAMIC" -> AdProviderEntity.AdLayoutType.DYNAMIC
            "NATIVE_ADAPTIVE" -> AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE
            "MPU" -> AdProviderEntity.AdLayoutType.MPU
            "UNSPECIFIED" -> AdProviderEntity.AdLayoutType.UNSPECIFIED
            "BANNER" -> AdProviderEntity.AdLayoutType.BANNER
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
        /**
         * Used by fetchSponsoredItems. It accepts the three names the sponsored item adapter
         * writes.
         */
        @JvmStatic
        fun stringToLayoutItemType(_value: String): SponsoredEntity.LayoutItemType = when (_value) {
            "THUMBNAIL" -> SponsoredEntity.LayoutItemType.THUMBNAIL
            "MPU" -> SponsoredEntity.LayoutItemType.MPU
            "UNSPECIFIED" -> SponsoredEntity.LayoutItemType.UNSPECIFIED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

        /**
         * Covers the five provider names the ad provider adapter writes.
         */
        @JvmStatic
        fun stringToAdProviderType(_value: String): AdProviderEntity.AdProviderType = when (_value) {
            "NIMBUS" -> AdProviderEntity.AdProviderType.NIMBUS
            "VE" -> AdProviderEntity.AdProviderType.VE
            "GAM" -> AdProviderEntity.AdProviderType.GAM
            "ADMOB" -> AdProviderEntity.AdProviderType.ADMOB
            "GAM_APS" -> AdProviderEntity.AdProviderType.GAM_APS
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
        /**
         * Called only for non-NULL view type columns. It covers all nine names that the adapter's
         * view type when can write.
         */
        @JvmStatic
        fun stringToAdViewType(_value: String): AdProviderEntity.AdViewType = when (_value) {
            "HALF_SCREEN" -> AdProviderEntity.AdViewType.HALF_SCREEN
            "MEDIUM" -> AdProviderEntity.AdViewType.MEDIUM
            "ADAPTIVE" -> AdProviderEntity.AdViewType.ADAPTIVE
            "ARTICLE" -> AdProviderEntity.AdViewType.ARTICLE
            "CARD" -> AdProviderEntity.AdViewType.CARD
            "LARGE" -> AdProviderEntity.AdViewType.LARGE
            "SMALL" -> AdProviderEntity.AdViewType.SMALL
            "UNRECOGNIZED" -> AdProviderEntity.AdViewType.UNRECOGNIZED
            "COLLAPSIBLE" -> AdProviderEntity.AdViewType.COLLAPSIBLE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

    }

    /**
     * Inserts the content item row alone. The module and group junction rows that link it are
     * written through their own methods.
     */
    override suspend fun insertContentItemEntity(item: ContentItemEntity) {
        performSuspending(database, false, true) { _connection ->
            contentItemInsertionAdapter.insert(_connection, item)
        }
    }

}
