/*
 * Stores and observes the briefing retractable-banner ad configuration in a Room table. The insert
 * adapter built in init binds each entity field to the four columns of an INSERT OR REPLACE. It
 * stores the Boolean as 0 or 1 and turns the provider list into text with the shared converter.
 * replaceAllPairs runs that adapter through ConnectionAction selector 0 inside a suspending write
 * transaction. getPairsFlow wraps ConfigSelectAction selector 0 in a Room Flow that queries again
 * whenever this table is invalidated, and that action decodes the provider text with this DAO's
 * converter field.
 */
package app.database.ads

import ads.config4.BriefingRetractableBannerAdConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import kotlinx.coroutines.flow.Flow

@Suppress("FunctionName") public class BriefingAdDaoImpl(
    __db: RoomDatabase,
) : AdsKeyValuePairsStore {
  public val __db: RoomDatabase

  public val __insertAdapterOfBriefingRetractableBannerAdConfigurationEntity:
      EntityInsertAdapter<BriefingRetractableBannerAdConfigurationEntity>

  /**
   * One converter instance serves both directions: the insert adapter encodes with it and
   * ConfigSelectAction decodes with it, so the text it writes must be text it can read back.
   */
  public val __adProvidersConverter: AdProvidersConverter = AdProvidersConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfBriefingRetractableBannerAdConfigurationEntity = object :
        EntityInsertAdapter<BriefingRetractableBannerAdConfigurationEntity>() {
      // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key instead of
      // failing; the four placeholders are filled by position 1 to 4 in bind below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `briefing_retractable_ad_configuration` (`entity_id`,`show_retractable_banner`,`ad_providers`,`refreshing_time_seconds`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: BriefingRetractableBannerAdConfigurationEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // SQLite has no Boolean type, so true is stored as 1 and false as 0; the reader maps any
        // nonzero value back to true.
        val _tmp: Int = if (entity.showRetractableBanner) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String = __adProvidersConverter.encodeItems(entity.adProviders)
        statement.bindText(3, _tmp_1)
        statement.bindLong(4, entity.refreshingTimeSeconds)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getPairsFlow(): Flow<BriefingRetractableBannerAdConfigurationEntity?> {
    val _tableNames: Array<String> = arrayOf("briefing_retractable_ad_configuration")
    // The false flag makes this a read outside a transaction. The table name array tells Room
    // which table's changes trigger a new emission. The cast is needed because ConfigSelectAction
    // returns Any?.
    return createFlow(__db, false, _tableNames, ConfigSelectAction(0, this))
        as Flow<BriefingRetractableBannerAdConfigurationEntity?>
  }

  public override suspend fun replaceAllPairs(configurationEntity: BriefingRetractableBannerAdConfigurationEntity) {
    // The arguments ask for a write (not read-only) that runs inside a transaction, so the insert
    // done by ConnectionAction selector 0 commits as one unit.
    performSuspending(__db, false, true, ConnectionAction(0, this, configurationEntity))
  }
}
