/*
 * Reads and writes garretix records and their ad data through a Room database. The constructor
 * builds one insert adapter per table, and each adapter binds an entity's fields to positional
 * parameters. The insert methods wrap those adapters in a write transaction. Reads first step a
 * parent query to collect keys into ArrayMaps, then call load helpers that fetch child rows in
 * batched IN queries and nest: components pull paragraphs, sponsored items and frontend ads, and
 * frontend ads pull ad provider items. Enum columns are stored as constant names and parsed back
 * by the string-to-enum helpers, which throw on unknown text.
 */
package app.garretix.dao

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter as Converters
import app.garretix.model.ParagraphEntity
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntity
import app.garretix.model.GarretixComponentEntityWrapper
import app.garretix.model.ParagraphSubComponentEntity
import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredGroupEntity
import kotlinx.coroutines.flow.Flow

/**
 * Implements GarretixTransactionDao over the given database. Methods inherited from that interface
 * run their default bodies inside one transaction each, and the rest use the adapters and loaders
 * below.
 */
public class GarretixDao(database: RoomDatabase) : GarretixTransactionDao {
  /**
   * The database every perform and flow helper runs against; the connection each block receives
   * comes from it.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by the paragraph adapter, the sponsored group adapter and
   * loadParagraphs, so subcomponent text is written by fromSubComponents and read by
   * toSubComponents on the same object.
   */
  private val converters: Converters

  /**
   * Each adapter pairs an INSERT statement with a bind function; insert(connection, entity) or
   * insert(connection, list) prepares that SQL and binds each entity in turn.
   */
  val __insertAdapterOfGarretixEntity: EntityInsertAdapter<GarretixEntity>

  val __insertAdapterOfGarretixArticleInfoEntity:
      EntityInsertAdapter<GarretixArticleInfoEntity>

  val __insertAdapterOfGarretixComponentEntity:
      EntityInsertAdapter<GarretixComponentEntity>

  val __insertAdapterOfFrontendAdEntity: EntityInsertAdapter<FrontendAdEntity>

  private val __insertAdapterOfParagraphEntity: EntityInsertAdapter<ParagraphEntity>

  val __insertAdapterOfSponsoredEntity: EntityInsertAdapter<SponsoredEntity>

  val __insertAdapterOfAdProviderEntity: EntityInsertAdapter<AdProviderEntity>

  private val __insertAdapterOfSponsoredGroupEntity: EntityInsertAdapter<SponsoredGroupEntity>

  init {
    this.__db = database
    this.converters = Converters()
    this.__insertAdapterOfGarretixEntity =
        object : EntityInsertAdapter<GarretixEntity>() {
          // OR IGNORE keeps an existing row with the same key untouched, so saving a garretix
          // again does not change its stored fields.
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `smarticles` (`garretix_id`,`content_item_id`,`title`,`image_url`,`summarized_label`,`coverage_label`,`category_name`,`provider`) VALUES (?,?,?,?,?,?,?,?)"

          // Parameters are 1-based and follow the column order in createQuery; only contentItemId
          // may be null, and it is bound as SQL NULL rather than as text.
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
    // With OR IGNORE, a row that would break a uniqueness or NOT NULL constraint is skipped
    // without error, and the stored row stays as it was.
    this.__insertAdapterOfGarretixArticleInfoEntity =
        object : EntityInsertAdapter<GarretixArticleInfoEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `garretix_articles` (`garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name`) VALUES (?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement,
              entity: GarretixArticleInfoEntity) {
            statement.bindText(1, entity.garretixId)
            statement.bindText(2, entity.articleImageCredit)
            statement.bindText(3, entity.articleImageUrl)
            statement.bindText(4, entity.articleUrl)
            statement.bindText(5, entity.publisherImageUrl)
            statement.bindText(6, entity.publisherName)
          }
        }
    // Component rows link a garretix_component_id to its garretix and a position; `index` is
    // backquoted because INDEX is an SQL keyword.
    this.__insertAdapterOfGarretixComponentEntity =
        object : EntityInsertAdapter<GarretixComponentEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `garretix_components` (`garretix_component_id`,`garretix_id`,`index`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: GarretixComponentEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.garretixId)
            // The Int index is widened to Long for binding, and the readers narrow it back with
            // toInt, so a value such as 4 round-trips as 4L and then 4.
            statement.bindLong(3, entity.index.toLong())
          }
        }
    // The three nullable columns each get an explicit bindNull. A frontend ad stored with a null
    // component id is never returned by loadFrontendAds, which matches on garretix_component_id
    // through an IN list, and NULL never matches.
    this.__insertAdapterOfFrontendAdEntity =
        object : EntityInsertAdapter<FrontendAdEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `frontend_ads` (`id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id`) VALUES (?,?,?,?)"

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
    // OR REPLACE, unlike the six OR IGNORE adapters, deletes a conflicting row and writes this
    // one, so inserting a paragraph with an existing id replaces its subcomponents.
    this.__insertAdapterOfParagraphEntity =
        object : EntityInsertAdapter<ParagraphEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `garretix_paragraphs` (`garretix_paragraph_id`,`subcomponents`) VALUES (?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: ParagraphEntity) {
            statement.bindText(1, entity.id)
            // Subcomponents are stored as a single text column produced by the converter;
            // `toSubComponents` must be able to read back whatever this writes.
            statement.bindText(2, converters.fromSubComponents(entity.subcomponents))
          }
        }
    // Also OR REPLACE: a sponsored item that conflicts with a stored row overwrites it. Enum
    // fields are stored as their constant names, and loadSponsoredItems and
    // __LayoutItemType_stringToEnum must accept exactly those strings.
    this.__insertAdapterOfSponsoredEntity =
        object : EntityInsertAdapter<SponsoredEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `sponsored_items` (`id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id`) VALUES (?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: SponsoredEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentId)
            statement.bindText(3, entity.lanvoraAdPlacement)
            // The when has no else branch, so a new SponsorSource constant stops this from
            // compiling until it gets a string. The same string must then be added to the reader
            // in loadSponsoredItems, or reading that row throws.
            val _tmp: String = when (entity.source) {
              SponsoredEntity.SponsorSource.UNSPECIFIED -> "UNSPECIFIED"
              SponsoredEntity.SponsorSource.TABOOLA_SDK -> "TABOOLA_SDK"
            }
            statement.bindText(4, _tmp)
            val _tmp_1: String = when (entity.layoutItemType) {
              SponsoredEntity.LayoutItemType.UNSPECIFIED -> "UNSPECIFIED"
              SponsoredEntity.LayoutItemType.MPU -> "MPU"
              SponsoredEntity.LayoutItemType.THUMBNAIL -> "THUMBNAIL"
            }
            statement.bindText(5, _tmp_1)
            statement.bindText(6, entity.adUnitId)
          }
        }
    // In reads, ad provider rows are grouped by parent_id, which getAdWithProviders and
    // loadFrontendAds fill with frontend ad ids. index is stored with each row, but no read here
    // sorts by it.
    this.__insertAdapterOfAdProviderEntity =
        object : EntityInsertAdapter<AdProviderEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `ad_provider_items` (`parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)"

          // Every enum column is written as the constant's name. __AdProviderType_stringToEnum,
          // __AdLayoutType_stringToEnum and __AdViewType_stringToEnum must list the same names for
          // reads to succeed.
          protected override fun bind(statement: SQLiteStatement, entity: AdProviderEntity) {
            statement.bindText(1, entity.parentId)
            statement.bindLong(2, entity.index.toLong())
            val _tmp: String = when (entity.adProviderType) {
              AdProviderEntity.AdProviderType.GAM -> "GAM"
              AdProviderEntity.AdProviderType.GAM_APS -> "GAM_APS"
              AdProviderEntity.AdProviderType.ADMOB -> "ADMOB"
              AdProviderEntity.AdProviderType.NIMBUS -> "NIMBUS"
              AdProviderEntity.AdProviderType.VE -> "VE"
            }
            statement.bindText(3, _tmp)
            statement.bindText(4, entity.adUnitId)
            statement.bindText(5, entity.lanvoraAdPlacement)
            val _tmp_1: String = when (entity.layoutType) {
              AdProviderEntity.AdLayoutType.UNSPECIFIED -> "UNSPECIFIED"
              AdProviderEntity.AdLayoutType.BANNER -> "BANNER"
              AdProviderEntity.AdLayoutType.MPU -> "MPU"
              AdProviderEntity.AdLayoutType.NATIVE -> "NATIVE"
              AdProviderEntity.AdLayoutType.DYNAMIC -> "DYNAMIC"
              AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE -> "NATIVE_ADAPTIVE"
            }
            statement.bindText(6, _tmp_1)
            // viewType is nullable: null skips the name mapping and binds NULL.
            // loadAdProviderItems turns NULL back into null before it calls
            // __AdViewType_stringToEnum.
            val _tmpViewType: AdProviderEntity.AdViewType? = entity.viewType
            val _tmp_2: String? = if (_tmpViewType == null) {
              null
            } else {
              when (_tmpViewType) {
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
            }
            if (_tmp_2 == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmp_2)
            }
            // position and layoutValue are Int? widened to Long?, so null survives as NULL. For
            // example, position 3 is bound as 3L and read back as 3 through toInt.
            val _tmpPosition: Int? = entity.position
            val _tmp_3: Long? = if (_tmpPosition == null) null else _tmpPosition.toLong()
            if (_tmp_3 == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, _tmp_3)
            }
            val _tmpLayoutValue: Int? = entity.layoutValue
            val _tmp_4: Long? = if (_tmpLayoutValue == null) null else _tmpLayoutValue.toLong()
            if (_tmp_4 == null) {
              statement.bindNull(9)
            } else {
              statement.bindLong(9, _tmp_4)
            }
            val _tmpAmazonSlotUUID: String? = entity.amazonSlotUUID
            if (_tmpAmazonSlotUUID == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpAmazonSlotUUID)
            }
          }
        }
    // Sponsored groups use OR IGNORE, so a repeated conflicting id leaves the first stored group
    // unchanged. The layout type is stored by name, like the other enums.
    this.__insertAdapterOfSponsoredGroupEntity =
        object : EntityInsertAdapter<SponsoredGroupEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `sponsored_groups` (`id`,`layout_type`,`title`,`gradient_colours`,`lanvora_ad_placement`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: SponsoredGroupEntity) {
            statement.bindText(1, entity.id)
            val _tmp: String = when (entity.layoutType) {
              SponsoredGroupEntity.GroupLayoutType.LIST -> "LIST"
              SponsoredGroupEntity.GroupLayoutType.CAROUSEL -> "CAROUSEL"
              SponsoredGroupEntity.GroupLayoutType.GRID -> "GRID"
            }
            statement.bindText(2, _tmp)
            statement.bindText(3, entity.title)
            // gradientColours is a list flattened into one text column by encodeStrings; any
            // reader of this column must decode it with the matching converter method.
            statement.bindText(4, converters.encodeStrings(entity.gradientColours))
            val _tmpAdPlacement: String? = entity.lanvoraAdPlacement
            if (_tmpAdPlacement == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpAdPlacement)
            }
          }
        }
  }

  /**
   * Runs the garretix insert adapter with flags read-only false and in-transaction true, so the
   * single insert is committed on its own.
   */
  public override suspend fun updateAdProvider(smarticles: GarretixEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGarretixEntity.insert(_connection, smarticles)
  }

  /**
   * Runs the GarretixTransactionDao default body inside performInTransactionSuspending, so every
   * statement it issues commits together, or all roll back if it throws.
   */
  public override suspend fun insertAdWithProviders(wrapper: FrontendAdEntityWrapper): Unit =
      performInTransactionSuspending(__db) {
      super@GarretixDao.insertAdWithProviders(wrapper)
  }

  /**
   * Stores one sponsored item through the OR REPLACE adapter; insertItems does the same for a
   * list.
   */
  public override suspend fun insertItem(sponsoredItem: SponsoredEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSponsoredEntity.insert(_connection, sponsoredItem)
  }

  /**
   * The whole list is written in one transaction. Rows that hit a constraint are skipped by OR
   * IGNORE while the others are stored, and an empty list writes nothing.
   */
  public override suspend fun insertAds(providerItems: List<AdProviderEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAdProviderEntity.insert(_connection, providerItems)
  }

  /**
   * Same pattern for article info rows; each row is linked to its garretix by garretixId and later
   * gathered by loadGarretixArticles.
   */
  public override suspend fun insertArticlesInfo(articles: List<GarretixArticleInfoEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGarretixArticleInfoEntity.insert(_connection, articles)
  }

  /**
   * Batch form of insertFrontendAd, with the same OR IGNORE adapter, so an ad that conflicts with
   * a stored row keeps the stored current_ad_provider_id.
   */
  public suspend fun insertFrontendAds(ads: List<FrontendAdEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFrontendAdEntity.insert(_connection, ads)
  }

  /**
   * Stores one paragraph with OR REPLACE, so its subcomponents text is rewritten on each call with
   * a known id.
   */
  public override suspend fun insertComponent(paragraphs: ParagraphEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfParagraphEntity.insert(_connection, paragraphs)
  }

  /**
   * Stores one group; the gradient colours are encoded by the shared converter while binding.
   */
  public override suspend fun insertGroup(group: SponsoredGroupEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSponsoredGroupEntity.insert(_connection, group)
  }

  /**
   * List form of insertItem, run in one write transaction.
   */
  public override suspend fun insertItems(items: List<SponsoredEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSponsoredEntity.insert(_connection, items)
  }

  /**
   * Looks up one frontend ad and attaches its provider rows. The statement is stepped twice. The
   * first pass collects the ad id as a key, reset rewinds it, loadAdProviderItems fills that key's
   * list, and the second step reads the same row into the wrapper. An unknown id returns null, and
   * an ad with no providers gets an empty list.
   */
  public override suspend fun getAdWithProviders(adId: String): FrontendAdEntityWrapper? {
    // LIMIT 1 keeps the key map to at most one id, so loadAdProviderItems issues a single IN query
    // with one placeholder.
    val _sql: String = "SELECT * FROM frontend_ads WHERE id = ? LIMIT 1"
    // Both flags are true: read-only and inside a transaction, so both passes and the provider
    // query see the same data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, adId)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfGarretixComponentId: Int = getColumnIndexOrThrow(_stmt, "garretix_component_id")
        val _cursorIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _cursorIndexOfCurrentAdProviderId: Int = getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
        val _collectionAdProviders: ArrayMap<String, MutableList<AdProviderEntity>> =
            ArrayMap<String, MutableList<AdProviderEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionAdProviders.containsKey(_tmpKey)) {
            _collectionAdProviders.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the prepared statement but leaves the bound adId in place, so the next
        // step returns the same row again.
        _stmt.reset()
        // This must run between the two passes. With an empty map it returns at once, which is the
        // path taken when no ad matches.
        loadAdProviderItems(_connection, _collectionAdProviders)
        val _result: FrontendAdEntityWrapper?
        if (_stmt.step()) {
          // getValue cannot throw on this row, because the first pass registered this same id with
          // an empty list.
          val _tmpFrontendAd: FrontendAdEntity = readFrontendAd(_stmt, _cursorIndexOfId,
              _cursorIndexOfGarretixComponentId, _cursorIndexOfContentItemId,
              _cursorIndexOfCurrentAdProviderId)
          _result = FrontendAdEntityWrapper(_tmpFrontendAd,
              _collectionAdProviders.getValue(_stmt.getText(_cursorIndexOfId)))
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
   * Returns every frontend ad of one component, sorted by id, without provider rows. The flags
   * request a read-only connection without a transaction. A component with no ads yields an empty
   * list, never null.
   */
  public override suspend fun getAdsForComponent(componentId: String): List<FrontendAdEntity>? {
    val _sql: String = "SELECT * FROM frontend_ads WHERE garretix_component_id = ? ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, componentId)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfGarretixComponentId: Int = getColumnIndexOrThrow(_stmt, "garretix_component_id")
        val _cursorIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _cursorIndexOfCurrentAdProviderId: Int = getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
        val _result: MutableList<FrontendAdEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readFrontendAd(_stmt, _cursorIndexOfId, _cursorIndexOfGarretixComponentId,
              _cursorIndexOfContentItemId, _cursorIndexOfCurrentAdProviderId))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps the statement's current row to a FrontendAdEntity, using column indexes the caller
   * resolved once. Each optional column is checked with isNull first, so NULL becomes null instead
   * of being read as text.
   */
  private fun readFrontendAd(_stmt: SQLiteStatement, _id: Int, _garretixComponentId: Int,
      _contentItemId: Int, _currentAdProviderId: Int): FrontendAdEntity = FrontendAdEntity(
      _stmt.getText(_id),
      if (_stmt.isNull(_garretixComponentId)) null else _stmt.getText(_garretixComponentId),
      if (_stmt.isNull(_contentItemId)) null else _stmt.getText(_contentItemId),
      if (_stmt.isNull(_currentAdProviderId)) null else _stmt.getText(_currentAdProviderId))

  /**
   * The whole nested save runs in one transaction, so readers never observe a partly written
   * garretix.
   */
  public override suspend fun saveGarretix(garretixWrapper: GarretixEntityWrapper): Unit =
      performInTransactionSuspending(__db) {
      // The default body runs inside the transaction, so all its statements for this wrapper
      // commit or roll back as one.
      super@GarretixDao.saveGarretix(garretixWrapper)
  }

  /**
   * Returns the Int produced by the default body. All its statements for the given set of ids
   * commit or roll back as one.
   */
  public override suspend fun resetAdFallbacksToFirstAd(ads: Set<String>): Int =
      performInTransactionSuspending(__db) {
      super@GarretixDao.resetAdFallbacksToFirstAd(ads)
  }

  /**
   * The default body's result, a String or null, is returned only after its transaction commits.
   */
  public override suspend fun moveToNextAdProviderOnFailed(adId: String): String? =
      performInTransactionSuspending(__db) {
      super@GarretixDao.moveToNextAdProviderOnFailed(adId)
  }

  /**
   * Runs inside a transaction so that the reset either happens whole or not at all.
   */
  public override suspend fun resetAdToFirstProvider(garretixId: String): Unit =
      performInTransactionSuspending(__db) {
      super@GarretixDao.resetAdToFirstProvider(garretixId)
  }

  /**
   * The whole reset runs in one transaction.
   */
  public override suspend fun resetAdToLastProvider(garretixId: String): Unit =
      performInTransactionSuspending(__db) {
      super@GarretixDao.resetAdToLastProvider(garretixId)
  }

  /**
   * Single-row form of insertFrontendAds, using the same OR IGNORE adapter.
   */
  public override suspend fun insertFrontendAd(frontendAd: FrontendAdEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFrontendAdEntity.insert(_connection, frontendAd)
  }

  /**
   * Inserts one component row through the OR IGNORE adapter, so a conflicting stored row keeps its
   * garretix and index.
   */
  public override suspend fun updateGarretix(garretixComponents: GarretixComponentEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfGarretixComponentEntity.insert(_connection, garretixComponents)
    }
  }

  /**
   * Emits null when no garretix has this id, and emits again on every change to the listed
   * tables.
   */
  public override fun getGarretix(garretixId: String): Flow<GarretixEntityWrapper?> {
    // If several rows share the id, ORDER BY rowid DESC puts the most recently inserted first, and
    // only that row is returned.
    val _sql: String =
        "SELECT * FROM smarticles WHERE garretix_id = ? ORDER BY smarticles.rowid DESC"
    // The first argument runs each evaluation in a transaction, so the parent row and every nested
    // child load come from one consistent snapshot.
    return createFlow(__db, true, arrayOf(
        "garretix_articles",
        "garretix_paragraphs",
        "sponsored_items",
        "ad_provider_items",
        "frontend_ads",
        "garretix_components",
        "smarticles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, garretixId)
        val _cursorIndexOfGarretixId: Int = getColumnIndexOrThrow(_stmt, "garretix_id")
        val _cursorIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfSummarizedLabel: Int = getColumnIndexOrThrow(_stmt, "summarized_label")
        val _cursorIndexOfCoverageLabel: Int = getColumnIndexOrThrow(_stmt, "coverage_label")
        val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _collectionGarretixArticles: ArrayMap<String, MutableList<GarretixArticleInfoEntity>> =
            ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
        val _collectionGarretixComponents:
            ArrayMap<String, MutableList<GarretixComponentEntityWrapper>> =
            ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>()
        // First pass: register an empty list for each garretix id, so the batched loaders have
        // the keys to query and `getValue` later always finds an entry, even when there are no
        // children.
        while (_stmt.step()) {
          // containsKey keeps one list per id, so repeated rows do not reset a list already
          // registered.
          val _tmpKey: String = _stmt.getText(_cursorIndexOfGarretixId)
          if (!_collectionGarretixArticles.containsKey(_tmpKey)) {
            _collectionGarretixArticles.put(_tmpKey, mutableListOf<GarretixArticleInfoEntity>())
          }
          if (!_collectionGarretixComponents.containsKey(_tmpKey)) {
            _collectionGarretixComponents.put(_tmpKey,
                mutableListOf<GarretixComponentEntityWrapper>())
          }
        }
        // Rewinds before the loaders run, so the next step starts again at the first matching row
        // with garretixId still bound.
        _stmt.reset()
        // Articles and components are loaded for every registered id, though only the first row is
        // returned. loadGarretixComponents in turn loads paragraphs, sponsored items and frontend
        // ads with their providers.
        loadGarretixArticles(_connection, _collectionGarretixArticles)
        loadGarretixComponents(_connection, _collectionGarretixComponents)
        val _result: GarretixEntityWrapper?
        if (_stmt.step()) {
          val _tmpGarretixId: String = _stmt.getText(_cursorIndexOfGarretixId)
          val _tmpContentItemId: String? = if (_stmt.isNull(_cursorIndexOfContentItemId)) null
              else _stmt.getText(_cursorIndexOfContentItemId)
          val _tmpTitle: String = _stmt.getText(_cursorIndexOfTitle)
          val _tmpImageUrl: String = _stmt.getText(_cursorIndexOfImageUrl)
          val _tmpSummarizedLabel: String = _stmt.getText(_cursorIndexOfSummarizedLabel)
          val _tmpCoverageLabel: String = _stmt.getText(_cursorIndexOfCoverageLabel)
          val _tmpCategoryName: String = _stmt.getText(_cursorIndexOfCategoryName)
          val _tmpProvider: String = _stmt.getText(_cursorIndexOfProvider)
          val _tmpGarretix: GarretixEntity = GarretixEntity(_tmpGarretixId, _tmpContentItemId,
              _tmpTitle, _tmpImageUrl, _tmpSummarizedLabel, _tmpCoverageLabel, _tmpCategoryName,
              _tmpProvider)
          // getValue cannot fail here: the first pass put a list under every garretix_id the query
          // returns, left empty when the loaders found nothing.
          val _tmpArticles: MutableList<GarretixArticleInfoEntity> =
              _collectionGarretixArticles.getValue(_tmpGarretixId)
          val _tmpComponents: MutableList<GarretixComponentEntityWrapper> =
              _collectionGarretixComponents.getValue(_tmpGarretixId)
          _result = GarretixEntityWrapper(_tmpGarretix, _tmpArticles, _tmpComponents)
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
   * Returns one wrapper per component of the garretix, in database order; an unknown id gives an
   * empty list.
   */
  public suspend fun getComponents(garretixId: String):
      List<GarretixComponentEntityWrapper> {
    // Same two-pass shape as the loaders, one level deep: component ids become keys for the
    // paragraph, sponsored item and frontend ad maps.
    val _sql: String = "SELECT * FROM garretix_components WHERE garretix_id = ?"
    // Read-only and inside a transaction, so the component rows and their three child queries come
    // from one snapshot.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, garretixId)
        val _cursorIndexOfComponentId: Int = getColumnIndexOrThrow(_stmt, "garretix_component_id")
        val _cursorIndexOfGarretixId: Int = getColumnIndexOrThrow(_stmt, "garretix_id")
        val _cursorIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _collectionParagraph: ArrayMap<String, ParagraphEntity?> =
            ArrayMap<String, ParagraphEntity?>()
        val _collectionSponsoredItems: ArrayMap<String, SponsoredEntity?> =
            ArrayMap<String, SponsoredEntity?>()
        val _collectionFrontendAd: ArrayMap<String, FrontendAdEntityWrapper?> =
            ArrayMap<String, FrontendAdEntityWrapper?>()
        // Each component id is put with a null value. The single-valued loaders replace null only
        // when they find a row, so a missing paragraph, sponsored item or ad stays null in the
        // wrapper.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_cursorIndexOfComponentId)
          _collectionParagraph.put(_tmpKey, null)
          _collectionSponsoredItems.put(_tmpKey, null)
          _collectionFrontendAd.put(_tmpKey, null)
        }
        // Rewinds to read the same component rows again once their children are loaded.
        _stmt.reset()
        loadParagraphs(_connection, _collectionParagraph)
        loadSponsoredItems(_connection, _collectionSponsoredItems)
        loadFrontendAds(_connection, _collectionFrontendAd)
        val _result: MutableList<GarretixComponentEntityWrapper> =
            mutableListOf<GarretixComponentEntityWrapper>()
        // Builds one wrapper per component row; a component with no children still gets a wrapper
        // whose last three parts are null.
        while (_stmt.step()) {
          val _tmpComponentId: String = _stmt.getText(_cursorIndexOfComponentId)
          val _tmpGarretixId: String = _stmt.getText(_cursorIndexOfGarretixId)
          // index is read by the position that getColumnIndexOrThrow resolved by name, because
          // this query uses SELECT * rather than a fixed column list.
          val _tmpIndex: Int = _stmt.getLong(_cursorIndexOfIndex).toInt()
          val _tmpFirst: GarretixComponentEntity =
              GarretixComponentEntity(_tmpComponentId, _tmpGarretixId, _tmpIndex)
          // All three lookups use the component id, which is matched as garretix_paragraph_id,
          // sponsored parent_id and frontend ad garretix_component_id respectively.
          val _tmpSecond: ParagraphEntity? = _collectionParagraph.get(_tmpComponentId)
          val _tmpThird: SponsoredEntity? = _collectionSponsoredItems.get(_tmpComponentId)
          val _tmpFourth: FrontendAdEntityWrapper? = _collectionFrontendAd.get(_tmpComponentId)
          _result.add(GarretixComponentEntityWrapper(_tmpFirst, _tmpSecond, _tmpThird,
              _tmpFourth))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the current provider on every frontend ad of the component, not just one. The update runs
   * in a write transaction and returns nothing, so callers cannot tell whether any row matched.
   */
  public override suspend fun updateCurrentAdProvider(garretixComponentId: String?,
      adProviderId: String) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String =
          "UPDATE OR ABORT frontend_ads SET current_ad_provider_id = ? WHERE garretix_component_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, adProviderId)
        _argIndex = 2
        // A null component id is bound as NULL, and `= NULL` is never true in SQL, so that call
        // updates no rows.
        if (garretixComponentId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, garretixComponentId)
        }
        // One step runs the UPDATE; it produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first garretix joined to an article with this URL, or null if none matches. With
   * several matches, which one comes first is not fixed, because the query has no ORDER BY.
   */
  public suspend fun updateAdProviderItem(articleUrl: String): GarretixEntityWrapper? {
    // The join yields smarticles columns only, one row per matching article. A garretix linked to
    // the URL by two article rows therefore appears twice, and the key maps collapse those
    // duplicates before the loaders run.
    val _sql: String =
        "SELECT smarticles.* FROM smarticles INNER JOIN garretix_articles ON smarticles.garretix_id = garretix_articles.garretix_id WHERE garretix_articles.article_url = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, articleUrl)
        val _cursorIndexOfGarretixId: Int = getColumnIndexOrThrow(_stmt, "garretix_id")
        val _cursorIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfSummarizedLabel: Int = getColumnIndexOrThrow(_stmt, "summarized_label")
        val _cursorIndexOfCoverageLabel: Int = getColumnIndexOrThrow(_stmt, "coverage_label")
        val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _collectionGarretixArticles: ArrayMap<String, MutableList<GarretixArticleInfoEntity>> =
            ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
        val _collectionGarretixComponents:
            ArrayMap<String, MutableList<GarretixComponentEntityWrapper>> =
            ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>()
        // The containsKey guards keep one list per garretix id even when the join repeats it.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_cursorIndexOfGarretixId)
          if (!_collectionGarretixArticles.containsKey(_tmpKey)) {
            _collectionGarretixArticles.put(_tmpKey, mutableListOf<GarretixArticleInfoEntity>())
          }
          if (!_collectionGarretixComponents.containsKey(_tmpKey)) {
            _collectionGarretixComponents.put(_tmpKey,
                mutableListOf<GarretixComponentEntityWrapper>())
          }
        }
        // Rewinds with articleUrl still bound, so the following step reads the first joined row
        // again.
        _stmt.reset()
        loadGarretixArticles(_connection, _collectionGarretixArticles)
        loadGarretixComponents(_connection, _collectionGarretixComponents)
        val _result: GarretixEntityWrapper?
        if (_stmt.step()) {
          val _tmpGarretixId: String = _stmt.getText(_cursorIndexOfGarretixId)
          val _tmpContentItemId: String? = if (_stmt.isNull(_cursorIndexOfContentItemId)) null
              else _stmt.getText(_cursorIndexOfContentItemId)
          val _tmpTitle: String = _stmt.getText(_cursorIndexOfTitle)
          val _tmpImageUrl: String = _stmt.getText(_cursorIndexOfImageUrl)
          val _tmpSummarizedLabel: String = _stmt.getText(_cursorIndexOfSummarizedLabel)
          val _tmpCoverageLabel: String = _stmt.getText(_cursorIndexOfCoverageLabel)
          val _tmpCategoryName: String = _stmt.getText(_cursorIndexOfCategoryName)
          val _tmpProvider: String = _stmt.getText(_cursorIndexOfProvider)
          val _tmpGarretix: GarretixEntity = GarretixEntity(_tmpGarretixId, _tmpContentItemId,
              _tmpTitle, _tmpImageUrl, _tmpSummarizedLabel, _tmpCoverageLabel, _tmpCategoryName,
              _tmpProvider)
          val _tmpArticles: MutableList<GarretixArticleInfoEntity> =
              _collectionGarretixArticles.getValue(_tmpGarretixId)
          val _tmpComponents: MutableList<GarretixComponentEntityWrapper> =
              _collectionGarretixComponents.getValue(_tmpGarretixId)
          _result = GarretixEntityWrapper(_tmpGarretix, _tmpArticles, _tmpComponents)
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
   * Fills each garretix id's list with component wrappers. The IN query returns all components of
   * the requested ids. A first pass collects their component ids, the three child loaders resolve
   * them, and a second pass builds wrappers and appends each to the list of its garretix. Ids
   * without components keep their empty list.
   */
  fun loadGarretixComponents(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<GarretixComponentEntityWrapper>>) {
    if (_map.isEmpty()) {
      return
    }
    // By default SQLite allows 999 bound parameters per statement, so larger maps are split by
    // recursiveFetchArrayMap into chunks that call this method again. Here the list-valued loaders
    // pass true, and the single-valued ones pass false.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadGarretixComponents(_connection, _tmpMap)
      }
      return
    }
    // Builds `IN (?,?,...)` with one placeholder per key. For 3 keys, appendPlaceholders writes
    // `?,?,?`, and the keys are bound to parameters 1 to 3 in map iteration order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `garretix_component_id`,`garretix_id`,`index` FROM `garretix_components` WHERE `garretix_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // getColumnIndex returns -1 when the column is absent; in that case nothing is loaded, and
      // every list stays as the caller gave it.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionParagraph: ArrayMap<String, ParagraphEntity?> =
          ArrayMap<String, ParagraphEntity?>()
      val _collectionSponsoredItems: ArrayMap<String, SponsoredEntity?> =
          ArrayMap<String, SponsoredEntity?>()
      val _collectionFrontendAd: ArrayMap<String, FrontendAdEntityWrapper?> =
          ArrayMap<String, FrontendAdEntityWrapper?>()
      // Column 0 is garretix_component_id in the fixed SELECT list. Putting null again for a
      // repeated id changes nothing.
      while (_stmt.step()) {
        _collectionParagraph.put(_stmt.getText(0), null)
        _collectionSponsoredItems.put(_stmt.getText(0), null)
        _collectionFrontendAd.put(_stmt.getText(0), null)
      }
      // Rewinds with the same bound keys, so the second pass walks the same component rows.
      _stmt.reset()
      loadParagraphs(_connection, _collectionParagraph)
      loadSponsoredItems(_connection, _collectionSponsoredItems)
      loadFrontendAds(_connection, _collectionFrontendAd)
      // Second pass, now that the paragraph, sponsored and frontend ad maps hold their results.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        // Rows whose garretix id was not requested are skipped, although the IN clause should
        // already exclude them.
        val _tmpRelation: MutableList<GarretixComponentEntityWrapper>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: GarretixComponentEntityWrapper
          val _tmpComponentId: String
          _tmpComponentId = _stmt.getText(0)
          val _tmpGarretixId: String
          _tmpGarretixId = _stmt.getText(1)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(2).toInt()
          val _tmpFirst: GarretixComponentEntity =
              GarretixComponentEntity(_tmpComponentId, _tmpGarretixId, _tmpIndex)
          val _tmpSecond: ParagraphEntity?
          val _tmpKey_2: String = _stmt.getText(0)
          // get returns null here only when loadParagraphs found no row, because the first pass
          // registered this component id.
          _tmpSecond = _collectionParagraph.get(_tmpKey_2)
          val _tmpThird: SponsoredEntity?
          val _tmpKey_3: String = _stmt.getText(0)
          _tmpThird = _collectionSponsoredItems.get(_tmpKey_3)
          val _tmpFourth: FrontendAdEntityWrapper?
          val _tmpKey_4: String = _stmt.getText(0)
          _tmpFourth = _collectionFrontendAd.get(_tmpKey_4)
          _item_1 = GarretixComponentEntityWrapper(_tmpFirst, _tmpSecond, _tmpThird, _tmpFourth)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the null value of each key with the paragraph whose garretix_paragraph_id equals it.
   * In this class the keys are component ids, so a paragraph is found by sharing its id with its
   * component.
   */
  fun loadParagraphs(_connection: SQLiteConnection,
      _map: ArrayMap<String, ParagraphEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Same 999-key chunking as loadGarretixComponents, with false because each key holds a single
    // value.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> loadParagraphs(_connection, _tmpMap)
          }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `garretix_paragraph_id`,`subcomponents` FROM `garretix_paragraphs` WHERE `garretix_paragraph_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_paragraph_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose id is not a requested key are ignored; the subcomponents text is decoded by
        // the same converter that wrote it.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ParagraphEntity?
          val _tmpParagraphId: String
          _tmpParagraphId = _stmt.getText(0)
          val _tmpSubcomponents: List<ParagraphSubComponentEntity>
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpSubcomponents = converters.toSubComponents(_tmp)
          _item_1 = ParagraphEntity(_tmpParagraphId, _tmpSubcomponents)
          // Overwrites the null placeholder. If two rows carried the same id, the later one read
          // would win.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills at most one sponsored item per component id, matched on parent_id. Ids with no row keep
   * their null.
   */
  private fun loadSponsoredItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, SponsoredEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> loadSponsoredItems(_connection,
          _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id` FROM `sponsored_items` WHERE `parent_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SponsoredEntity?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(1)
          val _tmpAdPlacement: String
          _tmpAdPlacement = _stmt.getText(2)
          val _tmpSource: SponsoredEntity.SponsorSource
          val _tmp: String
          _tmp = _stmt.getText(3)
          // Unknown source text throws IllegalArgumentException, which ends the whole read. The
          // accepted strings match those written by the sponsored adapter.
          _tmpSource = when (_tmp) {
            "UNSPECIFIED" -> SponsoredEntity.SponsorSource.UNSPECIFIED
            "TABOOLA_SDK" -> SponsoredEntity.SponsorSource.TABOOLA_SDK
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
          }
          val _tmpLayoutItemType: SponsoredEntity.LayoutItemType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(4)
          _tmpLayoutItemType = __LayoutItemType_stringToEnum(_tmp_1)
          val _tmpAdUnitId: String
          _tmpAdUnitId = _stmt.getText(5)
          _item_1 = SponsoredEntity(_tmpId, _tmpParentId, _tmpAdPlacement, _tmpSource,
              _tmpLayoutItemType, _tmpAdUnitId)
          // A single-valued map: if several sponsored rows share a parent_id, the last one read
          // replaces the earlier ones.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends provider rows to the list of their parent_id. Callers pass frontend ad ids as keys, so
   * each ad gets all its providers. The rows come back in no declared order, because the query has
   * no ORDER BY.
   */
  fun loadAdProviderItems(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AdProviderEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> loadAdProviderItems(_connection,
          _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid` FROM `ad_provider_items` WHERE `parent_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // get returns the caller's list for this parent; a null result would mean the row's parent
      // was not requested, and the row is then skipped.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<AdProviderEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AdProviderEntity
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(0)
          val _tmpIndex: Int
          // index is narrowed back from the stored Long with toInt.
          _tmpIndex = _stmt.getLong(1).toInt()
          val _tmpAdProviderType: AdProviderEntity.AdProviderType
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpAdProviderType = __AdProviderType_stringToEnum(_tmp)
          val _tmpAdUnitId: String
          _tmpAdUnitId = _stmt.getText(3)
          val _tmpAdPlacement: String
          _tmpAdPlacement = _stmt.getText(4)
          val _tmpLayoutType: AdProviderEntity.AdLayoutType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(5)
          _tmpLayoutType = __AdLayoutType_stringToEnum(_tmp_1)
          // Nullable columns are tested with isNull before reading. view_type is converted only
          // when present, so a NULL gives null and a stored CARD gives AdViewType.CARD. position
          // and layout_value go through getLong and toInt.
          val _tmpViewType: AdProviderEntity.AdViewType?
          if (_stmt.isNull(6)) {
            _tmpViewType = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(6)
            _tmpViewType = __AdViewType_stringToEnum(_tmp_2)
          }
          val _tmpPosition: Int?
          if (_stmt.isNull(7)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(7).toInt()
          }
          val _tmpLayoutValue: Int?
          if (_stmt.isNull(8)) {
            _tmpLayoutValue = null
          } else {
            _tmpLayoutValue = _stmt.getLong(8).toInt()
          }
          val _tmpAmazonSlotUUID: String?
          if (_stmt.isNull(9)) {
            _tmpAmazonSlotUUID = null
          } else {
            _tmpAmazonSlotUUID = _stmt.getText(9)
          }
          _item_1 = AdProviderEntity(_tmpParentId, _tmpIndex, _tmpAdProviderType, _tmpAdUnitId,
              _tmpAdPlacement, _tmpLayoutType, _tmpViewType, _tmpPosition, _tmpLayoutValue,
              _tmpAmazonSlotUUID)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves one frontend ad wrapper per component id. A first pass registers each ad id (column
   * 0) as a key of the provider map, and loadAdProviderItems fills those lists. A second pass then
   * builds the wrappers and stores each one under its garretix_component_id.
   */
  private fun loadFrontendAds(_connection: SQLiteConnection,
      _map: ArrayMap<String, FrontendAdEntityWrapper?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> loadFrontendAds(_connection,
          _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id` FROM `frontend_ads` WHERE `garretix_component_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_component_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionAdProviderItems: ArrayMap<String, MutableList<AdProviderEntity>> =
          ArrayMap<String, MutableList<AdProviderEntity>>()
      // Column 0 is the ad id, the parent_id that provider rows are matched on.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionAdProviderItems.containsKey(_tmpKey)) {
          _collectionAdProviderItems.put(_tmpKey, mutableListOf<AdProviderEntity>())
        }
      }
      // Rewinds with the component ids still bound, so the second pass sees the same ads.
      _stmt.reset()
      loadAdProviderItems(_connection, _collectionAdProviderItems)
      while (_stmt.step()) {
        // garretix_component_id is nullable, so it is read with an isNull check, and a NULL key is
        // never used for a lookup.
        val _tmpKey_1: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
          val _item_1: FrontendAdEntityWrapper
          val _tmpFirst: FrontendAdEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpGarretixComponentId: String?
          if (_stmt.isNull(1)) {
            _tmpGarretixComponentId = null
          } else {
            _tmpGarretixComponentId = _stmt.getText(1)
          }
          val _tmpContentItemId: String?
          if (_stmt.isNull(2)) {
            _tmpContentItemId = null
          } else {
            _tmpContentItemId = _stmt.getText(2)
          }
          val _tmpCurrentAdProviderId: String?
          if (_stmt.isNull(3)) {
            _tmpCurrentAdProviderId = null
          } else {
            _tmpCurrentAdProviderId = _stmt.getText(3)
          }
          _tmpFirst = FrontendAdEntity(_tmpId, _tmpGarretixComponentId, _tmpContentItemId,
              _tmpCurrentAdProviderId)
          val _tmpSecond: MutableList<AdProviderEntity>
          val _tmpKey_2: String = _stmt.getText(0)
          // getValue finds the list because the first pass registered every ad id this statement
          // returns.
          _tmpSecond = _collectionAdProviderItems.getValue(_tmpKey_2)
          _item_1 = FrontendAdEntityWrapper(_tmpFirst, _tmpSecond)
          // One slot per component: if two ads share a component, the last one stepped is kept.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * List-valued loader for article rows keyed by garretix_id; an id with no articles keeps the
   * empty list the caller supplied.
   */
  fun loadGarretixArticles(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<GarretixArticleInfoEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> loadGarretixArticles(_connection,
          _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name` FROM `garretix_articles` WHERE `garretix_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "garretix_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Articles are appended to the list of their garretix; one garretix may have several.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<GarretixArticleInfoEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: GarretixArticleInfoEntity
          val _tmpGarretixId: String
          _tmpGarretixId = _stmt.getText(0)
          val _tmpArticleImageCredit: String
          _tmpArticleImageCredit = _stmt.getText(1)
          val _tmpArticleImageUrl: String
          _tmpArticleImageUrl = _stmt.getText(2)
          val _tmpArticleUrl: String
          _tmpArticleUrl = _stmt.getText(3)
          val _tmpPublisherImageUrl: String
          _tmpPublisherImageUrl = _stmt.getText(4)
          val _tmpPublisherName: String
          _tmpPublisherName = _stmt.getText(5)
          _item_1 = GarretixArticleInfoEntity(_tmpGarretixId, _tmpArticleImageCredit,
              _tmpArticleImageUrl, _tmpArticleUrl, _tmpPublisherImageUrl, _tmpPublisherName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Parses text written by the sponsored adapter back into LayoutItemType. The strings must equal
   * the constant names used in bind exactly; anything else, such as a lowercase name, throws
   * IllegalArgumentException.
   */
  private fun __LayoutItemType_stringToEnum(_value: String): SponsoredEntity.LayoutItemType =
      when (_value) {
    "UNSPECIFIED" -> SponsoredEntity.LayoutItemType.UNSPECIFIED
    "MPU" -> SponsoredEntity.LayoutItemType.MPU
    "THUMBNAIL" -> SponsoredEntity.LayoutItemType.THUMBNAIL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Inverse of the provider type mapping in the ad provider adapter. The cases are listed in a
   * different order, which does not matter for a when on strings.
   */
  private fun __AdProviderType_stringToEnum(_value: String): AdProviderEntity.AdProviderType =
      when (_value) {
    "NIMBUS" -> AdProviderEntity.AdProviderType.NIMBUS
    "VE" -> AdProviderEntity.AdProviderType.VE
    "GAM" -> AdProviderEntity.AdProviderType.GAM
    "ADMOB" -> AdProviderEntity.AdProviderType.ADMOB
    "GAM_APS" -> AdProviderEntity.AdProviderType.GAM_APS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Called only for non-NULL view_type values, because loadAdProviderItems handles NULL before
   * this is reached.
   */
  private fun __AdViewType_stringToEnum(_value: String): AdProviderEntity.AdViewType =
      when (_value) {
    "HALF_SCREEN" -> AdProviderEntity.AdViewType.HALF_SCREEN
    "MEDIUM" -> AdProviderEntity.AdViewType.MEDIUM
    "ADAPTIVE" -> AdProviderEntity.AdViewType.ADAPTIVE
    "ARTICLE" -> AdProviderEntity.AdViewType.ARTICLE
    "CARD" -> AdProviderEntity.AdViewType.CARD
    "LARGE" -> AdProviderEntity.AdViewType.LARGE
    "SMALL" -> AdProviderEntity.AdViewType.SMALL
    "UNRECOGNIZED" -> AdProviderEntity.AdViewType.UNRECOGNIZED
    "COLLAPSIBLE" -> AdProviderEntity.AdViewType.COLLAPSIBLE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * loadAdProviderItems passes layout_type here with no null check, so every provider row needs
   * one of these six names.
   */
  private fun __AdLayoutType_stringToEnum(_value: String): AdProviderEntity.AdLayoutType =
      when (_value) {
    "NATIVE" -> AdProviderEntity.AdLayoutType.NATIVE
    "DYNAMIC" -> AdProviderEntity.AdLayoutType.DYNAMIC
    "NATIVE_ADAPTIVE" -> AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE
    "MPU" -> AdProviderEntity.AdLayoutType.MPU
    "UNSPECIFIED" -> AdProviderEntity.AdLayoutType.UNSPECIFIED
    "BANNER" -> AdProviderEntity.AdLayoutType.BANNER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }
}
