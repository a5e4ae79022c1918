/*
 * Provides Room data access for the preloading_google_item table. replaceAll runs the interface's
 * delete-then-insert inside one transaction. insertAll reaches the adapter built in init through
 * PreloadingDaoDispatcher kind 0, deleteAll empties the table, and observeAll emits the whole
 * table as a list on each change. Enum fields are stored as constant names by bind and parsed back
 * by the companion converters, so the two sides must stay in step.
 */
package app.database.ads

import ads.config2.AdLayoutType
import ads.config2.AdProvider
import ads.config2.ArticleViewType
import ads.config2.PreloadingGoogleItemEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_PARAMETER")
public class PreloadingGoogleAdsDaoImpl(
  public val `__db`: RoomDatabase,
) : PreloadingGoogleAdsDao {
  /**
   * Built once in init. PreloadingDaoDispatcher calls its insert with the whole list, which binds
   * and runs the statement for each item.
   */
  public val __insertAdapterOfPreloadingGoogleItemEntity: EntityInsertAdapter<PreloadingGoogleItemEntity>

  init {

    this.__insertAdapterOfPreloadingGoogleItemEntity = object : EntityInsertAdapter<PreloadingGoogleItemEntity>() {
      // Under INSERT OR REPLACE, an item that conflicts on a primary or unique key replaces the
      // stored row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `preloading_google_item` (`adUnitId`,`adPlacement`,`layoutType`,`viewType`,`provider`,`amazonSlotUUID`) VALUES (?,?,?,?,?,?)"

      // Placeholder indexes 1 to 6 follow the column order in createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: PreloadingGoogleItemEntity) {
        statement.bindText(1, entity.adUnitId)
        statement.bindText(2, entity.adPlacement)
        // The when is exhaustive, so a new AdLayoutType constant will not compile until it is
        // named here. toLayoutType also needs the same name.
        statement.bindText(3, when (entity.layoutType) {
          AdLayoutType.LAYOUT_TYPE_UNSPECIFIED
                  -> "LAYOUT_TYPE_UNSPECIFIED"
          AdLayoutType.LAYOUT_TYPE_BANNER
                  -> "LAYOUT_TYPE_BANNER"
          AdLayoutType.LAYOUT_TYPE_MPU
                  -> "LAYOUT_TYPE_MPU"
          AdLayoutType.LAYOUT_TYPE_NATIVE
                  -> "LAYOUT_TYPE_NATIVE"
          AdLayoutType.LAYOUT_TYPE_NATIVE_ADAPTIVE
                  -> "LAYOUT_TYPE_NATIVE_ADAPTIVE"
        })
        // UNRECOGNIZED is written as literal text and toViewType accepts it back, so every
        // ArticleViewType constant named here survives a round trip.
        statement.bindText(4, when (entity.viewType) {
          ArticleViewType.VIEW_TYPE_SMALL
                  -> "VIEW_TYPE_SMALL"
          ArticleViewType.VIEW_TYPE_MEDIUM
                  -> "VIEW_TYPE_MEDIUM"
          ArticleViewType.VIEW_TYPE_LARGE
                  -> "VIEW_TYPE_LARGE"
          ArticleViewType.VIEW_TYPE_ARTICLE
                  -> "VIEW_TYPE_ARTICLE"
          ArticleViewType.VIEW_TYPE_CARD
                  -> "VIEW_TYPE_CARD"
          ArticleViewType.VIEW_TYPE_ADAPTIVE
                  -> "VIEW_TYPE_ADAPTIVE"
          ArticleViewType.VIEW_TYPE_HALF_SCREEN
                  -> "VIEW_TYPE_HALF_SCREEN"
          ArticleViewType.VIEW_TYPE_COLLAPSIBLE
                  -> "VIEW_TYPE_COLLAPSIBLE"
          ArticleViewType.VIEW_TYPE_UNSPECIFIED
                  -> "VIEW_TYPE_UNSPECIFIED"
          ArticleViewType.UNRECOGNIZED
                  -> "UNRECOGNIZED"
        })
        // Only three providers are written here, matching the three names toAdProvider accepts.
        statement.bindText(5, when (entity.provider) {
          AdProvider.ADMOB
                  -> "ADMOB"
          AdProvider.GAM
                  -> "GAM"
          AdProvider.GAM_APS
                  -> "GAM_APS"
        })
        val _tmpAmazonSlotUuid: String? = entity.amazonSlotUUID
        // A null amazonSlotUUID becomes SQL NULL, which observeAll turns back into null.
        if (_tmpAmazonSlotUuid == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAmazonSlotUuid)
        }
      }
    }
  }

  /**
   * super@PreloadingGoogleAdsDaoImpl calls the interface's default body, since calling replaceAll
   * here would recurse into this override. Because of the transaction, the delete and insert
   * commit together, and if insertAll throws the delete is undone. For example, a table with 5
   * rows replaced by 3 items ends with those 3, or fewer if some share a conflicting key.
   */
  public override suspend fun replaceAll(items: ArrayList<PreloadingGoogleItemEntity>): Unit = performInTransactionSuspending(`__db`) {
    super@PreloadingGoogleAdsDaoImpl.replaceAll(items)
  }

  public override suspend fun insertAll(items: List<PreloadingGoogleItemEntity>) {
    // Not read-only and inside a transaction, so the whole list is inserted together.
    performSuspending(`__db`, false, true, PreloadingDaoDispatcher(0, this, items))
  }

  public override suspend fun deleteAll() {
    // One step runs the DELETE. It produces no rows, so the result of step is not read.
    performSuspending(`__db`, false, true) { _connection ->
      val _sql: String = "DELETE FROM preloading_google_item"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flow<List<PreloadingGoogleItemEntity>> {
    val tableNames = arrayOf("preloading_google_item")
    // Room re-runs this block whenever preloading_google_item changes and emits the new list.
    return createFlow(`__db`, false, tableNames) { _connection ->
      val _sql: String = "SELECT * FROM preloading_google_item"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once, before the loop, and a missing column throws here.
        val _columnIndexOfAdUnitId: Int = getColumnIndexOrThrow(_stmt, "adUnitId")
        val _columnIndexOfAdPlacement: Int = getColumnIndexOrThrow(_stmt, "adPlacement")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfViewType: Int = getColumnIndexOrThrow(_stmt, "viewType")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfAmazonSlotUUID: Int = getColumnIndexOrThrow(_stmt, "amazonSlotUUID")
        // An empty table gives an empty list, never null.
        val _result: MutableList<PreloadingGoogleItemEntity> = mutableListOf()
        // Every row is read. With no ORDER BY, row order is whatever SQLite returns.
        while (_stmt.step()) {
          val _item: PreloadingGoogleItemEntity
          val _tmpAdUnitId: String
          _tmpAdUnitId = _stmt.getText(_columnIndexOfAdUnitId)
          val _tmpAdPlacement: String
          _tmpAdPlacement = _stmt.getText(_columnIndexOfAdPlacement)
          val _tmpLayoutType: AdLayoutType
          // Any converter that throws aborts the whole read, so one bad row means no list is
          // emitted for that run.
          _tmpLayoutType = toLayoutType(_stmt.getText(_columnIndexOfLayoutType))
          val _tmpViewType: ArticleViewType
          _tmpViewType = toViewType(_stmt.getText(_columnIndexOfViewType))
          val _tmpProvider: AdProvider
          _tmpProvider = toAdProvider(_stmt.getText(_columnIndexOfProvider))
          val _tmpAmazonSlotUuid: String?
          if (_stmt.isNull(_columnIndexOfAmazonSlotUUID)) {
            _tmpAmazonSlotUuid = null
          } else {
            _tmpAmazonSlotUuid = _stmt.getText(_columnIndexOfAmazonSlotUUID)
          }
          // The constructor takes the values in the same order as the columns.
          _item = PreloadingGoogleItemEntity(_tmpAdUnitId,_tmpAdPlacement,_tmpLayoutType,_tmpViewType,_tmpProvider,_tmpAmazonSlotUuid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Parses the names bind writes for layoutType and throws on anything else.
     */
    public fun toLayoutType(`value`: String): AdLayoutType {
      when (`value`) {
        "LAYOUT_TYPE_UNSPECIFIED" ->             {
          return AdLayoutType.LAYOUT_TYPE_UNSPECIFIED
        }
        "LAYOUT_TYPE_BANNER" -> {
          return AdLayoutType.LAYOUT_TYPE_BANNER
        }
        "LAYOUT_TYPE_MPU" -> {
          return AdLayoutType.LAYOUT_TYPE_MPU
        }
        "LAYOUT_TYPE_NATIVE" -> {
          return AdLayoutType.LAYOUT_TYPE_NATIVE
        }
        "LAYOUT_TYPE_NATIVE_ADAPTIVE" -> {
          return AdLayoutType.LAYOUT_TYPE_NATIVE_ADAPTIVE
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
      }
    }

    /**
     * Parses the ten names bind writes, including UNRECOGNIZED. Other text throws.
     */
    public fun toViewType(`value`: String): ArticleViewType {
      when (`value`) {
        "VIEW_TYPE_UNSPECIFIED" ->             {
          return ArticleViewType.VIEW_TYPE_UNSPECIFIED
        }
        "VIEW_TYPE_SMALL" -> {
          return ArticleViewType.VIEW_TYPE_SMALL
        }
        "VIEW_TYPE_MEDIUM" -> {
          return ArticleViewType.VIEW_TYPE_MEDIUM
        }
        "VIEW_TYPE_LARGE" -> {
          return ArticleViewType.VIEW_TYPE_LARGE
        }
        "VIEW_TYPE_ARTICLE" -> {
          return ArticleViewType.VIEW_TYPE_ARTICLE
        }
        "VIEW_TYPE_CARD" -> {
          return ArticleViewType.VIEW_TYPE_CARD
        }
        "VIEW_TYPE_ADAPTIVE" -> {
          return ArticleViewType.VIEW_TYPE_ADAPTIVE
        }
        "VIEW_TYPE_HALF_SCREEN" -> {
          return ArticleViewType.VIEW_TYPE_HALF_SCREEN
        }
        "VIEW_TYPE_COLLAPSIBLE" -> {
          return ArticleViewType.VIEW_TYPE_COLLAPSIBLE
        }
        "UNRECOGNIZED" -> {
          return ArticleViewType.UNRECOGNIZED
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
      }
    }

    /**
     * Accepts three names, one fewer than toProviderType in InterstitialConfigDaoImpl, because
     * bind here writes only these three.
     */
    public fun toAdProvider(`value`: String): AdProvider {
      when (`value`) {
        "ADMOB" -> {
          return AdProvider.ADMOB
        }
        "GAM" -> {
          return AdProvider.GAM
        }
        "GAM_APS" -> {
          return AdProvider.GAM_APS
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
      }
    }
  }
}
