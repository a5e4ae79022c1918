/*
 * Writes and observes garretix_retractable_ad_configuration rows for a PreloadingAdsStore.
 * upsertPreload hands the entity to an insert adapter that binds four values, turning the Boolean
 * into 1 or 0 and the provider list into text through AdProvidersConverter. getPreloadFlow
 * reverses each of those conversions when it reads the first row back. The same converter instance
 * serves both directions, so any change to its encoding affects both stored rows and reads.
 * Nothing requires a call order: reading before the first write simply emits null.
 */
package app.database.ads

import ads.config4.AdProviderEntity
import ads.config4.GarretixRetractableBannerAdConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class GarretixRetractableAdConfigDaoImpl(
    __db: RoomDatabase,
) : PreloadingAdsStore {
    private val __db: RoomDatabase

    private val __insertAdapterOfGarretixRetractableBannerAdConfigurationEntity:
        EntityInsertAdapter<GarretixRetractableBannerAdConfigurationEntity>

    /**
     * There is one converter per DAO, created with it and used both from bind and from the flow's
     * read block.
     */
    private val __adProvidersConverter: AdProvidersConverter = AdProvidersConverter()

    init {
        this.__db = __db
        __insertAdapterOfGarretixRetractableBannerAdConfigurationEntity =
            object : EntityInsertAdapter<GarretixRetractableBannerAdConfigurationEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `garretix_retractable_ad_configuration` (`entity_id`,`show_retractable_banner`,`ad_providers`,`refreshing_time_seconds`) VALUES (?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement,
                        entity: GarretixRetractableBannerAdConfigurationEntity) {
                    statement.bindLong(1, entity.entityId.toLong())
                    // SQLite has no boolean column type, so true is stored as 1 and false as 0.
                    val _tmp: Int = if (entity.showRetractableBanner) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    val _tmp_1: String = __adProvidersConverter.encodeItems(entity.adProviders)
                    statement.bindText(3, _tmp_1)
                    // This is bound without toLong() because refreshingTimeSeconds is already a
                    // Long, as bindLong requires.
                    statement.bindLong(4, entity.refreshingTimeSeconds)
                }
            }
    }

    public override fun getPreloadFlow(): Flow<GarretixRetractableBannerAdConfigurationEntity?> {
        val _sql: String = "SELECT * FROM garretix_retractable_ad_configuration"
        // Observes only garretix_retractable_ad_configuration; writes to the other ad tables do
        // not trigger a new emission here.
        return createFlow(__db, false, arrayOf("garretix_retractable_ad_configuration")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfShowRetractableBanner: Int =
                    getColumnIndexOrThrow(_stmt, "show_retractable_banner")
                val _columnIndexOfAdProviders: Int = getColumnIndexOrThrow(_stmt, "ad_providers")
                val _columnIndexOfRefreshingTimeSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "refreshing_time_seconds")
                val _result: GarretixRetractableBannerAdConfigurationEntity?
                if (_stmt.step()) {
                    val _tmpEntityId: Int = _stmt.getLong(_columnIndexOfEntityId).toInt()
                    val _tmpShowRetractableBanner: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfShowRetractableBanner).toInt()
                    // Any non-zero value counts as true, so a stored 2 would read as true as well
                    // as the 1 that bind writes.
                    _tmpShowRetractableBanner = _tmp != 0
                    val _tmpAdProviders: List<AdProviderEntity>
                    val _tmp_1: String = _stmt.getText(_columnIndexOfAdProviders)
                    // This reverses the encodeItems call made in bind, rebuilding the provider
                    // list from the stored text.
                    _tmpAdProviders = __adProvidersConverter.decodeItems(_tmp_1)
                    val _tmpRefreshingTimeSeconds: Long =
                        _stmt.getLong(_columnIndexOfRefreshingTimeSeconds)
                    _result =
                        GarretixRetractableBannerAdConfigurationEntity(_tmpEntityId,
                            _tmpShowRetractableBanner, _tmpAdProviders, _tmpRefreshingTimeSeconds)
                } else {
                    _result = null
                }
                _result
            }
             finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun upsertPreload(entity: GarretixRetractableBannerAdConfigurationEntity) {
        // Uses a writable connection wrapped in a transaction. The REPLACE clause removes and
        // rewrites a clashing row rather than raising a constraint error.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfGarretixRetractableBannerAdConfigurationEntity.insert(_connection,
                entity)
        }
    }
}
