/*
 * Stores and observes the category retractable-banner ad configuration in a Room table. In the
 * insert adapter built in init, the Boolean is bound as 0 or 1 and the provider list is encoded to
 * text by the shared converter before the INSERT OR REPLACE runs. upsertSchedule hands that
 * adapter to CategoryConnectionAction selector 0 inside a suspending write transaction.
 * getScheduleFlow wraps CategoryConfigSelectAction selector 0 in a Room Flow that queries again
 * when this table changes, and that action decodes the provider text with this DAO's converter
 * field.
 */
package app.database.ads

import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.schema.AdProvidersConverter
import kotlinx.coroutines.flow.Flow

@Suppress("FunctionName") public class CategoryAdDaoImpl(
    __db: RoomDatabase,
) : PreloadingSchedulesStore {
  public val __db: RoomDatabase

  public val __insertAdapterOfCategoryRetractableBannerAdConfigurationEntity:
      EntityInsertAdapter<CategoryRetractableBannerAdConfigurationEntity>

  /**
   * Shared by the insert adapter, which encodes with it, and CategoryConfigSelectAction, which
   * decodes with it, so both directions use the same format.
   */
  public val __adProvidersConverter: AdProvidersConverter = AdProvidersConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfCategoryRetractableBannerAdConfigurationEntity = object :
        EntityInsertAdapter<CategoryRetractableBannerAdConfigurationEntity>() {
      // A row that conflicts on a unique or primary key is replaced rather than rejected; bind
      // below fills placeholders 1 to 4 in column order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `category_retractable_ad_configuration` (`entity_id`,`show_retractable_banner`,`ad_providers`,`refreshing_time_seconds`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryRetractableBannerAdConfigurationEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // Stored as 1 for true and 0 for false; on read, any nonzero value becomes true.
        val _tmp: Int = if (entity.showRetractableBanner) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String = __adProvidersConverter.encodeItems(entity.adProviders)
        statement.bindText(3, _tmp_1)
        statement.bindLong(4, entity.refreshingTimeSeconds)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getScheduleFlow(): Flow<CategoryRetractableBannerAdConfigurationEntity?> {
    val _tableNames: Array<String> = arrayOf("category_retractable_ad_configuration")
    // The false flag makes this a read outside a transaction. The table name array tells Room
    // which table's changes trigger a new emission. The cast is needed because
    // CategoryConfigSelectAction returns Any?.
    return createFlow(__db, false, _tableNames,
        CategoryConfigSelectAction(0, this)) as Flow<CategoryRetractableBannerAdConfigurationEntity?>
  }

  public override suspend fun upsertSchedule(configurationEntity: CategoryRetractableBannerAdConfigurationEntity) {
    // Runs as a writable transaction, so the insert performed by CategoryConnectionAction selector
    // 0 is committed atomically.
    performSuspending(__db, false, true, CategoryConnectionAction(0, this, configurationEntity))
  }
}
