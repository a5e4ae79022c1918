/*
 * Writes and observes rows of retractable_ad_configuration for an AdsSessionStore. upsertSession
 * passes the entity to an insert adapter built once in init. The adapter binds entityId, the
 * Boolean as 1 or 0, the provider list as converter-encoded text, and the refresh time.
 * getSessionFlow reruns a SELECT each time Room invalidates that table, then rebuilds an entity
 * from the first row or emits null when there is none. Both directions share the one converter
 * field.
 */
package app.database.ads

import ads.config4.AdProviderEntity
import ads.config4.RetractableBannerAdConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class RetractableAdConfigDaoImpl(
    __db: RoomDatabase,
) : AdsSessionStore {
    private val __db: RoomDatabase

    private val __insertAdapterOfRetractableBannerAdConfigurationEntity:
        EntityInsertAdapter<RetractableBannerAdConfigurationEntity>

    /**
     * The converter is created with the DAO and reused for every encode and decode, both in bind
     * and in the flow's read block.
     */
    private val __adProvidersConverter: AdProvidersConverter = AdProvidersConverter()

    init {
        this.__db = __db
        __insertAdapterOfRetractableBannerAdConfigurationEntity =
            object : EntityInsertAdapter<RetractableBannerAdConfigurationEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `retractable_ad_configuration` (`entity_id`,`show_retractable_banner`,`ad_providers`,`refreshing_time_seconds`) VALUES (?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: RetractableBannerAdConfigurationEntity) {
                    // entityId widens from Int to Long for binding and is narrowed back with
                    // toInt() when read.
                    statement.bindLong(1, entity.entityId.toLong())
                    val _tmp: Int = if (entity.showRetractableBanner) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    // The provider list is stored as a single text column produced by the
                    // converter; decodeItems must accept whatever encodeItems writes.
                    val _tmp_1: String = __adProvidersConverter.encodeItems(entity.adProviders)
                    statement.bindText(3, _tmp_1)
                    statement.bindLong(4, entity.refreshingTimeSeconds)
                }
            }
    }

    public override suspend fun upsertSession(entity: RetractableBannerAdConfigurationEntity) {
        // Runs on a writable connection inside a transaction. A row that clashes on a uniqueness
        // rule is replaced, not rejected.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfRetractableBannerAdConfigurationEntity.insert(_connection, entity)
        }
    }

    public override fun getSessionFlow(): Flow<RetractableBannerAdConfigurationEntity?> {
        val _sql: String = "SELECT * FROM retractable_ad_configuration"
        // The flow watches only retractable_ad_configuration, so changes to ads_configuration or
        // the garretix table never make it emit.
        return createFlow(__db, false, arrayOf("retractable_ad_configuration")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfShowRetractableBanner: Int =
                    getColumnIndexOrThrow(_stmt, "show_retractable_banner")
                val _columnIndexOfAdProviders: Int = getColumnIndexOrThrow(_stmt, "ad_providers")
                val _columnIndexOfRefreshingTimeSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "refreshing_time_seconds")
                val _result: RetractableBannerAdConfigurationEntity?
                if (_stmt.step()) {
                    val _tmpEntityId: Int = _stmt.getLong(_columnIndexOfEntityId).toInt()
                    val _tmpShowRetractableBanner: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfShowRetractableBanner).toInt()
                    // Any non-zero value counts as true; bind only ever writes 1 or 0.
                    _tmpShowRetractableBanner = _tmp != 0
                    val _tmpAdProviders: List<AdProviderEntity>
                    val _tmp_1: String = _stmt.getText(_columnIndexOfAdProviders)
                    // getText is called without an isNull check, so the column must hold text in
                    // every row.
                    _tmpAdProviders = __adProvidersConverter.decodeItems(_tmp_1)
                    val _tmpRefreshingTimeSeconds: Long =
                        _stmt.getLong(_columnIndexOfRefreshingTimeSeconds)
                    _result =
                        RetractableBannerAdConfigurationEntity(_tmpEntityId, _tmpShowRetractableBanner,
                            _tmpAdProviders, _tmpRefreshingTimeSeconds)
                } else {
                    _result = null
                }
                _result
            }
             finally {
                // The statement is released in finally, so a missing column that makes
                // getColumnIndexOrThrow throw does not leave it open.
                _stmt.close()
            }
        }
    }
}
