/*
 * Stores and observes the ads_configuration table through Room's connection API.
 * saveAdsConfiguration hands an entity to an insert adapter built once in init, which binds its
 * four numeric fields as longs into an INSERT OR REPLACE. getAdsConfiguration returns a Flow that
 * reruns a SELECT of the whole table whenever Room reports the table as changed, and maps the
 * first row, if any, back into an entity. Both paths use the one RoomDatabase passed to the
 * constructor. The column order in the insert query must match bind indexes 1 to 4.
 */
package app.database.ads

import ads.config4.AdsConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class AdsConfigDaoImpl(
    __db: RoomDatabase,
) : AdsConfigurationDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfAdsConfigurationEntity: EntityInsertAdapter<AdsConfigurationEntity>

    init {
        this.__db = __db
        // The adapter is created once and reused for every save: createQuery supplies the SQL, and
        // bind fills its placeholders in column order.
        __insertAdapterOfAdsConfigurationEntity =
            object : EntityInsertAdapter<AdsConfigurationEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ads_configuration` (`entity_id`,`eligible_for_ad_after_transitions`,`eligible_for_ad_after_minutes`,`reset_counters_after_minutes`) VALUES (?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: AdsConfigurationEntity) {
                    statement.bindLong(1, entity.entityId.toLong())
                    statement.bindLong(2, entity.eligibleForAdAfterTransitions.toLong())
                    statement.bindLong(3, entity.eligibleForAdAfterMinutes.toLong())
                    statement.bindLong(4, entity.resetCountersAfterMinutes.toLong())
                }
            }
    }

    public override suspend fun saveAdsConfiguration(entity: AdsConfigurationEntity) {
        // Runs the insert on a writable connection inside a transaction. If the conflict clause
        // fires, the clashing row is deleted and the new one is written in its place instead of an
        // error being raised.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfAdsConfigurationEntity.insert(_connection, entity)
        }
    }

    public override fun getAdsConfiguration(): Flow<AdsConfigurationEntity?> {
        val _sql: String = "SELECT * FROM ads_configuration"
        // Room re-executes this block and emits again each time ads_configuration is invalidated.
        return createFlow(__db, false, arrayOf("ads_configuration")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfEligibleForAdAfterTransitions: Int =
                    getColumnIndexOrThrow(_stmt, "eligible_for_ad_after_transitions")
                val _columnIndexOfEligibleForAdAfterMinutes: Int =
                    getColumnIndexOrThrow(_stmt, "eligible_for_ad_after_minutes")
                val _columnIndexOfResetCountersAfterMinutes: Int =
                    getColumnIndexOrThrow(_stmt, "reset_counters_after_minutes")
                val _result: AdsConfigurationEntity?
                if (_stmt.step()) {
                    val _tmpEntityId: Int
                    // The value is narrowed back to Int to match the entity; the save path widens
                    // the same field with toLong().
                    _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
                    val _tmpEligibleForAdAfterTransitions: Long
                    _tmpEligibleForAdAfterTransitions = _stmt.getLong(_columnIndexOfEligibleForAdAfterTransitions)
                    val _tmpEligibleForAdAfterMinutes: Long
                    _tmpEligibleForAdAfterMinutes = _stmt.getLong(_columnIndexOfEligibleForAdAfterMinutes)
                    val _tmpResetCountersAfterMinutes: Long
                    _tmpResetCountersAfterMinutes = _stmt.getLong(_columnIndexOfResetCountersAfterMinutes)
                    _result =
                        AdsConfigurationEntity(_tmpEntityId, _tmpEligibleForAdAfterTransitions,
                            _tmpEligibleForAdAfterMinutes, _tmpResetCountersAfterMinutes)
                } else {
                    _result = null
                }
                _result
            }
             finally {
                // Closing in finally releases the statement even when a column lookup throws
                // because one of the four names is absent.
                _stmt.close()
            }
        }
    }
}
