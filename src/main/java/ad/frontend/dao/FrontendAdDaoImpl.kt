/*
 * Reads and writes ad records through the RoomDatabase passed in: rows of frontend_ads and their
 * child rows in ad_provider_items, linked by parent_id. Writes go through the two insert adapters,
 * which bind entity fields to positional parameters and store enum fields as their constant names.
 * Reads turn those names back into enums through the companion converters, which throw on any
 * unknown name. loadAdProviderItems fills caller-supplied lists keyed by parent id and splits
 * large key sets into chunks, while the four provider-fallback operations run the interface's
 * default bodies, each inside one transaction.
 */
package ad.frontend.dao

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import ads.AdProviderEntity.AdProviderType
import ads.AdProviderEntity.AdViewType as LayoutSize
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import database.dao.modular.FrontendAdsByIdQuery
import database.dao.modular.ModularDaoAction

/**
 * Every database call goes through performSuspending or performInTransactionSuspending on __db,
 * which supply the SQLiteConnection for the block; no connection or statement is kept between
 * calls.
 */
@Suppress("LocalVariableName", "PropertyName")
class FrontendAdDaoImpl(
  private val __db: RoomDatabase
): FrontendAdDao {

  /**
   * An inner class instance, so its bind can use this DAO's private enum-to-string converters.
   */
  internal val __adProviderItemInsertAdapter: AdProviderItemInsertAdapter = AdProviderItemInsertAdapter()

  internal val __frontendAdInsertAdapter: FrontendAdInsertAdapter = FrontendAdInsertAdapter()

  /**
   * Runs on a writable connection inside a transaction.
   */
  override suspend fun insertFrontendAd(ads: FrontendAdEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __frontendAdInsertAdapter.insert(_connection, ads)
    }
  }

  /**
   * The whole list is inserted in one transaction; because of OR IGNORE, items that break a
   * constraint are skipped instead of failing the batch.
   */
  override suspend fun insertAds(ads: List<AdProviderEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __adProviderItemInsertAdapter.insert(_connection, ads)
    }
  }

  /**
   * Uses a read-only connection without a transaction, and returns an empty list, not null, when
   * no row matches.
   */
  override suspend fun getAdsForComponent(componentId: String): List<FrontendAdEntity>? {
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM frontend_ads WHERE garretix_component_id = ? ORDER BY id")
      try {
        _stmt.bindText(1, componentId)
        // Indices are looked up by name because SELECT * fixes no column order; a missing column
        // throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGarretixComponentId: Int = getColumnIndexOrThrow(_stmt, "garretix_component_id")
        val _columnIndexOfContentItemId: Int = getColumnIndexOrThrow(_stmt, "content_item_id")
        val _columnIndexOfCurrentAdProviderId: Int = getColumnIndexOrThrow(_stmt, "current_ad_provider_id")
        val _result: MutableList<FrontendAdEntity> = mutableListOf()
        while (_stmt.step()) {
          // id is read without a null check, while the other three columns map SQL NULL to Kotlin
          // null.
          _result.add(FrontendAdEntity(_stmt.getText(_columnIndexOfId),
              if (_stmt.isNull(_columnIndexOfGarretixComponentId)) null else _stmt.getText(_columnIndexOfGarretixComponentId),
              if (_stmt.isNull(_columnIndexOfContentItemId)) null else _stmt.getText(_columnIndexOfContentItemId),
              if (_stmt.isNull(_columnIndexOfCurrentAdProviderId)) null else _stmt.getText(_columnIndexOfCurrentAdProviderId)))
        }
        _result
      } finally {
        // The finally block closes the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Hands a ModularDaoAction to a writable connection inside a transaction; providerId may be
   * null.
   */
  override suspend fun updateCurrentAdProvider(providerId: String?, adId: String) {
    performSuspending(__db, false, true, ModularDaoAction(1, providerId, adId))
  }

  /**
   * Read-only but inside a transaction, so everything the FrontendAdsByIdQuery reads sees one
   * consistent database state; the DAO itself is passed along with the id.
   */
  public override suspend fun getAdWithProviders(id: String): FrontendAdEntityWrapper? {
    return performSuspending(__db, true, true, FrontendAdsByIdQuery(id, this))
  }

  /**
   * Fills each list in _map with the ad_provider_items rows whose parent_id equals that key. Keys
   * with no rows keep their list as it was, and lists are changed in place, so the caller reads
   * the results from its own map afterwards.
   */
  fun loadAdProviderItems(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<AdProviderEntity>>,
  ): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one query: load the map in smaller chunks
    if (_map.size > 999) {
      // recursiveFetchArrayMap hands over sub-maps of at most 999 entries, each sent back through
      // this method, which keeps every IN list within SQLite's long-standing default limit of 999
      // bound parameters; for example, 2,500 keys become three queries.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadAdProviderItems(_connection, _tmpMap) }
      return
    }
    var _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid` FROM `ad_provider_items` WHERE `parent_id` IN (")
    val _inputSize: Int = _map.size
    // Appends one placeholder per key, so three keys give IN (?,?,?).
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // SQLite parameters are 1-based, and ArrayMap keys are unique, so no key is bound twice.
    var _argIndex: Int = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      // Without a parent_id column no row can be matched, so the lists stay untouched; the finally
      // block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // The lookup skips any row whose key is absent from the map.
        val _tmpRelation: MutableList<AdProviderEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: AdProviderEntity
          val _tmpParent_id: String
          // Positions 0 to 9 follow the SELECT list above, so reordering its columns needs the
          // same change here.
          _tmpParent_id = _stmt.getText(0)
          val _tmpIndex: Int
          // toInt keeps only the low 32 bits, so a stored 4294967301 (2^32 + 5) would come back as
          // 5.
          _tmpIndex = _stmt.getLong(1).toInt()
          val _tmpAd_provider_type: AdProviderType
          // An unknown name throws IllegalArgumentException, which ends the whole load.
          _tmpAd_provider_type = __stringToAdProviderType(_stmt.getText(2))
          val _tmpAd_unit_id: String
          _tmpAd_unit_id = _stmt.getText(3)
          val _tmpAd_placement: String
          _tmpAd_placement = _stmt.getText(4)
          val _tmpLayout_type: AdLayoutType
          _tmpLayout_type = __stringToAdLayoutType(_stmt.getText(5))
          val _tmpView_type: LayoutSize?
          _tmpView_type = if (_stmt.isNull(6)) {
            null
          } else {
            __stringToLayoutSize(_stmt.getText(6))
          }
          val _tmpPosition: Int?
          _tmpPosition = if (_stmt.isNull(7)) {
            null
          } else {
            _stmt.getLong(7).toInt()
          }
          val _tmpLayout_value: Int?
          _tmpLayout_value = if (_stmt.isNull(8)) {
            null
          } else {
            _stmt.getLong(8).toInt()
          }
          val _tmpAmazon_slot_uuid: String?
          _tmpAmazon_slot_uuid = if (_stmt.isNull(9)) {
            null
          } else {
            _stmt.getText(9)
          }
          _item_1 =
              AdProviderEntity(_tmpParent_id, _tmpIndex, _tmpAd_provider_type, _tmpAd_unit_id,
              _tmpAd_placement, _tmpLayout_type, _tmpView_type, _tmpPosition,
              _tmpLayout_value, _tmpAmazon_slot_uuid)
          // Rows are appended in the order SQLite returns them, since the query has no ORDER BY.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the FrontendAdDao default body in one transaction, so any statements it issues commit
   * together or roll back together if it throws.
   */
  public override suspend fun moveToNextAdProviderOnFailed(adId: String): String? {
    return performInTransactionSuspending(__db) {
      super.moveToNextAdProviderOnFailed(adId)
    }
  }

  /**
   * Uses the same transactional wrapper and returns whatever Int the default body computes.
   */
  public override suspend fun resetAdFallbacksToFirstAd(garretixIds: Set<String>): Int {
    return performInTransactionSuspending(__db) {
      super.resetAdFallbacksToFirstAd(garretixIds)
    }
  }

  public override suspend fun resetAdToFirstProvider(adId: String): Unit {
    return performInTransactionSuspending(__db) {
      super.resetAdToFirstProvider(adId)
    }
  }

  public override suspend fun resetAdToLastProvider(adId: String): Unit {
    return performInTransactionSuspending(__db) {
      super.resetAdToLastProvider(adId)
    }
  }

  /**
   * Stores each constant as its exact name. The when has no else, so a new constant fails
   * compilation here, but __stringToAdProviderType also needs a matching branch or reading it back
   * will throw.
   */
  private fun adProviderTypeToString(value: AdProviderType): String = when (value) {
    AdProviderType.GAM -> "GAM"
    AdProviderType.GAM_APS -> "GAM_APS"
    AdProviderType.ADMOB -> "ADMOB"
    AdProviderType.NIMBUS -> "NIMBUS"
    AdProviderType.VE -> "VE"
  }

  /**
   * Stores each constant by name; __stringToAdLayoutType must accept every string written here.
   */
  private fun adLayoutTypeToString(value: AdLayoutType): String = when (value) {
    AdLayoutType.UNSPECIFIED -> "UNSPECIFIED"
    AdLayoutType.BANNER -> "BANNER"
    AdLayoutType.MPU -> "MPU"
    AdLayoutType.NATIVE -> "NATIVE"
    AdLayoutType.DYNAMIC -> "DYNAMIC"
    AdLayoutType.NATIVE_ADAPTIVE -> "NATIVE_ADAPTIVE"
  }

  /**
   * Stores each constant by name, including UNRECOGNIZED, which __stringToLayoutSize maps back.
   */
  private fun layoutSizeToString(value: LayoutSize): String = when (value) {
    LayoutSize.SMALL -> "SMALL"
    LayoutSize.MEDIUM -> "MEDIUM"
    LayoutSize.LARGE -> "LARGE"
    LayoutSize.ARTICLE -> "ARTICLE"
    LayoutSize.CARD -> "CARD"
    LayoutSize.ADAPTIVE -> "ADAPTIVE"
    LayoutSize.HALF_SCREEN -> "HALF_SCREEN"
    LayoutSize.COLLAPSIBLE -> "COLLAPSIBLE"
    LayoutSize.UNRECOGNIZED -> "UNRECOGNIZED"
  }

  /**
   * Binds parameters 1 to 10 in the column order of the INSERT, storing the three enum fields as
   * names and the four nullable fields as SQL NULL when absent.
   */
  internal inner class AdProviderItemInsertAdapter : EntityInsertAdapter<AdProviderEntity>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `ad_provider_items` (`parent_id`,`index`,`ad_provider_type`,`ad_unit_id`,`lanvora_ad_placement`,`layout_type`,`view_type`,`position`,`layout_value`,`amazon_slot_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AdProviderEntity): Unit {
      statement.bindText(1, entity.parentId)
      statement.bindLong(2, entity.index.toLong())
      val _tmp: String = adProviderTypeToString(entity.adProviderType)
      statement.bindText(3, _tmp)
      statement.bindText(4, entity.adUnitId)
      statement.bindText(5, entity.lanvoraAdPlacement)
      val _tmp_1: String =
          adLayoutTypeToString(entity.layoutType)
      statement.bindText(6, _tmp_1)
      // A null viewType is stored as NULL and read back as null by loadAdProviderItems.
      val _tmp_2: LayoutSize? = entity.viewType
      if (_tmp_2 == null) {
        statement.bindNull(7)
      } else {
        val _tmp_3: String = layoutSizeToString(_tmp_2)
        statement.bindText(7, _tmp_3)
      }
      val _tmp_4: Int? = entity.position
      if (_tmp_4 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmp_4.toLong())
      }
      val _tmp_5: Int? = entity.layoutValue
      if (_tmp_5 == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmp_5.toLong())
      }
      val _tmp_6: String? = entity.amazonSlotUUID
      if (_tmp_6 == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmp_6)
      }
    }
  }

  /**
   * Binds the four ad columns, turning any of the three nullable strings into SQL NULL when
   * absent.
   */
  internal inner class FrontendAdInsertAdapter : EntityInsertAdapter<FrontendAdEntity>() {
    override fun createQuery(): String {
      // OR ABORT, as declared: inserting an ad whose id already exists fails instead of being
      // skipped.
      return "INSERT OR ABORT INTO `frontend_ads` (`id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id`) VALUES (?,?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: FrontendAdEntity): Unit {
      statement.bindText(1, entity.id)
      val _tmp: String? = entity.garretixComponentId
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      val _tmp_1: String? = entity.contentItemId
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
      val _tmp_2: String? = entity.currentAdProviderId
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_2)
      }
    }
  }

  private companion object {
    /**
     * Reverses layoutSizeToString; matching is case-sensitive, so "small" would throw.
     */
    fun __stringToLayoutSize(value: String): LayoutSize = when (value) {
      "SMALL" -> LayoutSize.SMALL
      "MEDIUM" -> LayoutSize.MEDIUM
      "LARGE" -> LayoutSize.LARGE
      "ARTICLE" -> LayoutSize.ARTICLE
      "CARD" -> LayoutSize.CARD
      "ADAPTIVE" -> LayoutSize.ADAPTIVE
      "HALF_SCREEN" -> LayoutSize.HALF_SCREEN
      "COLLAPSIBLE" -> LayoutSize.COLLAPSIBLE
      "UNRECOGNIZED" -> LayoutSize.UNRECOGNIZED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * Reverses adProviderTypeToString; any other text throws.
     */
    fun __stringToAdProviderType(value: String): AdProviderType = when (value) {
      "GAM" -> AdProviderType.GAM
      "GAM_APS" -> AdProviderType.GAM_APS
      "ADMOB" -> AdProviderType.ADMOB
      "NIMBUS" -> AdProviderType.NIMBUS
      "VE" -> AdProviderType.VE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * Reverses adLayoutTypeToString; any other text throws.
     */
    fun __stringToAdLayoutType(value: String): AdLayoutType = when (value) {
      "UNSPECIFIED" -> AdLayoutType.UNSPECIFIED
      "BANNER" -> AdLayoutType.BANNER
      "MPU" -> AdLayoutType.MPU
      "NATIVE" -> AdLayoutType.NATIVE
      "DYNAMIC" -> AdLayoutType.DYNAMIC
      "NATIVE_ADAPTIVE" -> AdLayoutType.NATIVE_ADAPTIVE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
