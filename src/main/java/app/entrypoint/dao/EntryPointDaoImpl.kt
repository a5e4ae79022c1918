/*
 * Implements EntryPointDao on a RoomDatabase by handing small callback objects to Room's suspend
 * helpers. Writes pass an adapter through ConfigInsertBlock, GarretixQueryBlock or ItemDeleteBlock
 * with kind 0, and the read runs ConfigQueryBlock inside a flow. The adapters are built once in
 * init and exposed, so those blocks can reach them. An item's placement is stored as its enum name
 * text and mapped back on read. loadItemsByConfigId fills a caller's map of per-configuration
 * lists from entry_point_items, and splits large maps into batches through ItemsLoadBlock.
 */
package app.entrypoint.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entrypoint.EntryPointItemEntity
import entrypoint.EntryPointsConfigurationEntity
import entrypoint.EntryPointsConfigurationWithItems
import entrypoint.Placement
import kotlinx.coroutines.flow.Flow

@Suppress("ClassNaming")
class EntryPointDaoImpl(
  `__db`: RoomDatabase,
) : EntryPointDao {
  private val __db: RoomDatabase

  /**
   * Writes item rows with INSERT OR REPLACE, so a row with an existing id is overwritten;
   * GarretixQueryBlock kind 0 runs it for upsertItems.
   */
  val itemInsertAdapter: EntityInsertAdapter<EntryPointItemEntity>

  val configInsertAdapter: ConfigInsertAdapter

  /**
   * Matches rows by id only; the entity's other fields are not bound.
   */
  val itemDeleteAdapter: ItemDeleteAdapter

  init {
    this.__db = `__db`
    this.itemInsertAdapter = object : EntityInsertAdapter<EntryPointItemEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `entry_point_items` (`id`,`entry_point_configuration_id`,`entry_point_type`,`title`,`description`,`image_url`,`is_selected_remote`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EntryPointItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.entryPointConfigurationId)
        // The placement is stored as its name text, which must match a case in
        // __EntryPointItemType_stringToEnum or later reads of the row throw.
        val _tmp: String = __EntryPointItemType_enumToString(entity.entryPointType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.imageUrl)
        // The boolean is stored as 1 or 0; loadItemsByConfigId reads any nonzero value back as
        // true.
        val _tmp_1: Int = if (entity.isSelectedRemote) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
    this.configInsertAdapter = ConfigInsertAdapter()
    this.itemDeleteAdapter = ItemDeleteAdapter()
  }

  public override suspend fun upsertItems(items: List<EntryPointItemEntity>) {
    // Not read-only and inside a transaction, so the whole list is written in one transaction.
    performSuspending(__db, false, true, GarretixQueryBlock(0, this, items))
  }

  /**
   * Runs the delete adapter over models through ItemDeleteBlock kind 0, removing each row whose id
   * matches a model's id.
   */
  public override suspend fun upsertList(models: ArrayList<EntryPointItemEntity>) {
    performSuspending(__db, false, true, ItemDeleteBlock(0, this, models))
  }

  public override suspend fun insert(configuration: EntryPointsConfigurationEntity) {
    performSuspending(__db, false, true, ConfigInsertBlock(0, this, configuration))
  }

  /**
   * Wraps the interface's default body, so the nested insert and upsertItems calls join one
   * transaction.
   */
  public override suspend fun saveConfiguration(configuration: EntryPointsConfigurationWithItems): Unit =
    performInTransactionSuspending(__db) { super.saveConfiguration(configuration) }

  public override fun observeEntryPoints(): Flow<EntryPointsConfigurationWithItems?> {
    // The flow reruns ConfigQueryBlock whenever either listed table changes, and runs it in a
    // transaction as the interface's @Transaction asks.
    return createFlow(__db, true, arrayOf("entry_point_items", "entry_points_configuration"), ConfigQueryBlock(this))
  }

  private fun __EntryPointItemType_enumToString(_value: Placement): String = when (_value) {
    Placement.UNSPECIFIED -> "UNSPECIFIED"
    Placement.HOME_MINUS_ONE -> "HOME_MINUS_ONE"
    Placement.NOTIFICATION_SDK -> "NOTIFICATION_SDK"
    Placement.LOCKSCREEN_WIDGET -> "LOCKSCREEN_WIDGET"
    Placement.BRIEFINGS -> "BRIEFINGS"
  }

  /**
   * Unknown text throws IllegalArgumentException, so one row with a placement name outside this
   * list fails the whole load.
   */
  private fun __EntryPointItemType_stringToEnum(_value: String): Placement = when (_value) {
    "UNSPECIFIED" -> Placement.UNSPECIFIED
    "HOME_MINUS_ONE" -> Placement.HOME_MINUS_ONE
    "NOTIFICATION_SDK" -> Placement.NOTIFICATION_SDK
    "LOCKSCREEN_WIDGET" -> Placement.LOCKSCREEN_WIDGET
    "BRIEFINGS" -> Placement.BRIEFINGS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Appends items to the list under each configuration id. Keys with no matching rows keep their
   * list unchanged, rows whose key is missing from the map are skipped, and an empty map returns
   * without any query.
   */
  fun loadItemsByConfigId(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<EntryPointItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the map is split, and this method runs again for each batch through
    // ItemsLoadBlock kind 0, which keeps every IN list within SQLite's default limit of 999 bound
    // variables.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true, ItemsLoadBlock(this, _connection, 0))
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`entry_point_configuration_id`,`entry_point_type`,`title`,`description`,`image_url`,`is_selected_remote` FROM `entry_point_items` WHERE `entry_point_configuration_id` IN (")
    val _inputSize: Int = _map.size()
    // One ? per key: three keys give IN (?,?,?), bound below in keyAt order starting at index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entry_point_configuration_id")
      // If the key column is missing, the lists stay untouched; the finally block still closes the
      // statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes follow the column order written in the SELECT above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfEntryPointConfigurationId: Int = 1
      val _columnIndexOfEntryPointType: Int = 2
      val _columnIndexOfTitle: Int = 3
      val _columnIndexOfDescription: Int = 4
      val _columnIndexOfImageUrl: Int = 5
      val _columnIndexOfIsSelectedRemote: Int = 6
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<EntryPointItemEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: EntryPointItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEntryPointConfigurationId: Long
          _tmpEntryPointConfigurationId = _stmt.getLong(_columnIndexOfEntryPointConfigurationId)
          val _tmpEntryPointType: Placement
          _tmpEntryPointType = __EntryPointItemType_stringToEnum(_stmt.getText(_columnIndexOfEntryPointType))
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpIsSelectedRemote: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelectedRemote).toInt()
          _tmpIsSelectedRemote = _tmp != 0
          _item_1 = EntryPointItemEntity(_tmpId,_tmpEntryPointConfigurationId,_tmpEntryPointType,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpIsSelectedRemote)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts or replaces the configuration row; the Int id is widened to Long for binding.
   */
  class ConfigInsertAdapter() : EntityInsertAdapter<EntryPointsConfigurationEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `entry_points_configuration` (`id`,`title`,`description`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: EntryPointsConfigurationEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
    }
  }

  /**
   * handleMultiple runs this delete once for each entity in the list.
   */
  class ItemDeleteAdapter() : EntityDeleteOrUpdateAdapter<EntryPointItemEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `entry_point_items` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: EntryPointItemEntity) {
      statement.bindText(1, entity.id)
    }
  }
}
