/*
 * Stores and observes the home retractable-banner ad configuration in a Room table. The insert
 * adapter built in init binds four columns of an INSERT OR REPLACE: the Boolean as 0 or 1, and the
 * provider list as text from adProvidersConverter. saveRecord runs that adapter through
 * HomeConnectionAction selector 0 inside a suspending write transaction. getRecordFlow wraps
 * HomeConfigSelectAction selector 0 in a Room Flow that queries again when the table changes.
 * HomeConfigSelectAction decodes the provider text with this DAO's adProvidersConverter.
 */
package app.database.ads

import ads.config4.HomeRetractableBannerAdConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import kotlinx.coroutines.flow.Flow

@Suppress("FunctionName") public class HomeAdDaoImpl(
    __db: RoomDatabase,
) : AdsRecordStore {
  public val __db: RoomDatabase

  public val __insertAdapterOfHomeRetractableBannerAdConfigurationEntity:
      EntityInsertAdapter<HomeRetractableBannerAdConfigurationEntity>

  /**
   * HomeConfigSelectAction reads this field under this exact name when decoding, so renaming it
   * means changing that class too.
   */
  public val adProvidersConverter: AdProvidersConverter = AdProvidersConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfHomeRetractableBannerAdConfigurationEntity = object :
        EntityInsertAdapter<HomeRetractableBannerAdConfigurationEntity>() {
      // A row conflicting on a unique or primary key is replaced instead of causing an error; bind
      // fills placeholders 1 to 4 in column order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `home_retractable_ad_configuration` (`entity_id`,`show_retractable_banner`,`ad_providers`,`refreshing_time_seconds`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: HomeRetractableBannerAdConfigurationEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // Stored as 1 or 0 because SQLite has no Boolean type; the reader treats any nonzero value
        // as true.
        val _tmp: Int = if (entity.showRetractableBanner) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String = adProvidersConverter.encodeItems(entity.adProviders)
        statement.bindText(3, _tmp_1)
        statement.bindLong(4, entity.refreshingTimeSeconds)
      }
    }
  }

  public override suspend fun saveRecord(configurationEntity: HomeRetractableBannerAdConfigurationEntity) {
    // Runs as a writable transaction, so the insert done by HomeConnectionAction selector 0
    // commits as one unit.
    performSuspending(__db, false, true, HomeConnectionAction(0, this, configurationEntity))
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getRecordFlow(): Flow<HomeRetractableBannerAdConfigurationEntity?> {
    val _tableNames: Array<String> = arrayOf("home_retractable_ad_configuration")
    // The false flag means no transaction for the read. Changes to the listed table make the flow
    // run the query again. The cast is needed because HomeConfigSelectAction returns Any?.
    return createFlow(__db, false, _tableNames, HomeConfigSelectAction(0, this))
        as Flow<HomeRetractableBannerAdConfigurationEntity?>
  }
}
