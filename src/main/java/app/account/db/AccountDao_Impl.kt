/*
 * Stores and reads a tree of account sections on a Room database, together with the switch, link,
 * in-app destination and nested-group items that hang off each section or group. Writes go through
 * insert adapters whose bind methods turn entity fields into SQL parameters, storing enums by
 * constant name and booleans as 0 or 1. The composite upserts run the interface's default bodies
 * inside one transaction. Reads first build the parent objects, handing each one child lists taken
 * from ArrayMaps keyed by parent id, and then call the __fetchRelationship methods, which fill
 * those same lists in place with batched IN queries. The observe methods wrap this read in
 * createFlow, so the whole query runs again whenever one of the tables it lists changes.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSectionEntity
import account.model2.AccountSectionWithItems
import account.model2.AccountSwitchItemEntity
import account.model2.ConsentMode
import account.model2.PrivacyRegulation
import account.model2.PrivacySection
import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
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
import keys.TypedKeyed
import kotlinx.coroutines.flow.Flow

/**
 * Holds the database and one adapter per write statement. All nine fields are assigned once in
 * init and then reused on every call. The insert adapters are public vals, so code outside this
 * class can also reach them.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountSwitchDao {
  /**
   * Database passed to every adapter call, performSuspending, performInTransactionSuspending and
   * createFlow below. It is assigned first in init, before any adapter that could use it exists.
   */
  private val __db: RoomDatabase

  /**
   * Writes AccountSectionEntity rows into account_section. Used by saveSection.
   */
  val __insertAdapterOfAccountSectionEntity: EntityInsertAdapter<AccountSectionEntity>

  /**
   * Writes AccountLinkItemEntity rows into account_link_item. Used by upsertItem.
   */
  val __insertAdapterOfAccountLinkItemEntity: EntityInsertAdapter<AccountLinkItemEntity>

  /**
   * Writes AccountSwitchItemEntity rows into account_switch_item. Used by saveItems.
   */
  val __insertAdapterOfAccountSwitchItemEntity: EntityInsertAdapter<AccountSwitchItemEntity>

  /**
   * Writes AccountInAppDestinationItemEntity rows into account_in_app_destination_item. Used by
   * insertAccount.
   */
  val __insertAdapterOfAccountInAppDestinationItemEntity: EntityInsertAdapter<AccountInAppDestinationItemEntity>

  /**
   * Writes AccountNestedItemEntity rows into account_nested_item. Used by upsertNestedItem.
   */
  val __insertAdapterOfAccountNestedItemEntity: EntityInsertAdapter<AccountNestedItemEntity>

  private val __deleteAdapterOfAccountSectionEntity: EntityDeleteOrUpdateAdapter<AccountSectionEntity>

  private val __deleteAdapterOfAccountLinkItemEntity: EntityDeleteOrUpdateAdapter<AccountLinkItemEntity>

  private val __updateAdapterOfAccountSectionEntity: EntityDeleteOrUpdateAdapter<AccountSectionEntity>

  private val __updateAdapterOfAccountLinkItemEntity: EntityDeleteOrUpdateAdapter<AccountLinkItemEntity>

  /**
   * Each adapter is an anonymous object with two parts. createQuery supplies the SQL text, and
   * bind fills its ? placeholders. Placeholders are numbered from 1, in the same order as the
   * column list in that SQL, so adding or reordering a column means changing the query string and
   * every bind index together.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAccountSectionEntity = object : EntityInsertAdapter<AccountSectionEntity>() {
      // INSERT OR REPLACE resolves a key conflict by deleting the old row and inserting the new
      // one. Saving a section with section_id "s1" twice therefore leaves one row holding the
      // second call's title, index and consent type.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account_section` (`section_id`,`parent_section_id`,`section_title`,`index`,`consent_type`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountSectionEntity) {
        statement.bindText(1, entity.sectionId)
        // A null parentSectionId is bound as SQL NULL, which marks a top-level section. The
        // children fetch further down can only match sections whose parent_section_id is non-null.
        val _tmpParentSectionId: String? = entity.parentSectionId
        if (_tmpParentSectionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParentSectionId)
        }
        statement.bindText(3, entity.sectionTitle)
        // index is an Int widened to Long for bindLong. Every read path narrows it back with
        // toInt, which keeps only the low 32 bits of a stored value that does not fit in an Int.
        statement.bindLong(4, entity.index.toLong())
        // The consent type is stored as its constant name through the companion converter, so
        // PrivacyRegulation.CCPA becomes the text "CCPA". __consentType_stringToEnum reverses this
        // when the row is read.
        statement.bindText(5, __consentType_enumToString(entity.consentType))
      }
    }
    this.__insertAdapterOfAccountLinkItemEntity = object : EntityInsertAdapter<AccountLinkItemEntity>() {
      // Eight columns map to eight placeholders. The link URL and both labels are bound as
      // non-null text, while the section and nested ids may be NULL.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account_link_item` (`id`,`display_label`,`secondary_display_label`,`link_url`,`link_item_section_id`,`link_item_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountLinkItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayLabel)
        statement.bindText(3, entity.secondaryDisplayLabel)
        statement.bindText(4, entity.linkUrl)
        // Which parent column is set decides where the item shows up on read. link_item_section_id
        // is matched when sections are loaded, and link_item_nested_id is matched when a nested
        // group is loaded through observeSection.
        val _tmpSectionId: String? = entity.sectionId
        if (_tmpSectionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSectionId)
        }
        val _tmpNestedItemId: String? = entity.nestedItemId
        if (_tmpNestedItemId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNestedItemId)
        }
        statement.bindLong(7, entity.index.toLong())
        statement.bindText(8, __consentType_enumToString(entity.consentType))
      }
    }
    this.__insertAdapterOfAccountSwitchItemEntity = object : EntityInsertAdapter<AccountSwitchItemEntity>() {
      // Ten placeholders cover the switch item. The two selection flags are stored in columns
      // literally named isSelectedLocal and isSelectedRemote rather than snake_case names, and the
      // readers look them up by exactly those names.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account_switch_item` (`id`,`display_label`,`secondary_display_label`,`isSelectedLocal`,`isSelectedRemote`,`switch_type`,`switch_item_section_id`,`switch_item_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountSwitchItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayLabel)
        statement.bindText(3, entity.secondaryDisplayLabel)
        // isSelectedLocal has three states. null is stored as NULL, true as 1 and false as 0.
        // loadAccount and the switch fetches turn NULL back into null and any non-zero value into
        // true.
        val _tmp: Int? = entity.isSelectedLocal?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        // isSelectedRemote is non-nullable, so it is always stored as 0 or 1 and never as NULL.
        val _tmp_1: Int = if (entity.isSelectedRemote) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // The switch type is written as its constant name. This when handles only
        // ConsentMode.UNSPECIFIED, and __ConsentMode_stringToEnum reads back only the text
        // "UNSPECIFIED".
        when (entity.switchType) {
          ConsentMode.UNSPECIFIED -> statement.bindText(6, "UNSPECIFIED")
        }
        val _tmpSectionId: String? = entity.sectionId
        if (_tmpSectionId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSectionId)
        }
        val _tmpNestedItemId: String? = entity.nestedItemId
        if (_tmpNestedItemId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNestedItemId)
        }
        statement.bindLong(9, entity.index.toLong())
        statement.bindText(10, __consentType_enumToString(entity.consentType))
      }
    }
    this.__insertAdapterOfAccountInAppDestinationItemEntity = object : EntityInsertAdapter<AccountInAppDestinationItemEntity>() {
      // Columns are the labels, the destination type, both nullable parent ids, index and consent
      // type, eight placeholders in all.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account_in_app_destination_item` (`id`,`display_label`,`secondary_display_label`,`in_app_destination_type`,`in_app_destination_item_section_id`,`in_app_destination_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: AccountInAppDestinationItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayLabel)
        statement.bindText(3, entity.secondaryDisplayLabel)
        // The destination type is stored as a fixed name string. Because this when is an
        // expression with no else, adding a PrivacySection constant stops compilation here until a
        // name is chosen. The readers' string when must then get the matching branch, otherwise
        // reading that row throws IllegalArgumentException.
        val _tmpInAppDestinationType: String = when (entity.inAppDestinationType) {
          PrivacySection.UNSPECIFIED -> "UNSPECIFIED"
          PrivacySection.ENTRY_POINTS -> "ENTRY_POINTS"
          PrivacySection.IN_APP_UPDATES -> "IN_APP_UPDATES"
          PrivacySection.PRIVACY_SETTINGS -> "PRIVACY_SETTINGS"
          PrivacySection.RESET_MY_DATA -> "RESET_MY_DATA"
          PrivacySection.APP_NOTIFICATION_SETTINGS -> "APP_NOTIFICATION_SETTINGS"
          PrivacySection.OPEN_SOURCE -> "OPEN_SOURCE"
        }
        statement.bindText(4, _tmpInAppDestinationType)
        val _tmpSectionId: String? = entity.sectionId
        if (_tmpSectionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSectionId)
        }
        val _tmpNestedItemId: String? = entity.nestedItemId
        if (_tmpNestedItemId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNestedItemId)
        }
        statement.bindLong(7, entity.index.toLong())
        statement.bindText(8, __consentType_enumToString(entity.consentType))
      }
    }
    this.__insertAdapterOfAccountNestedItemEntity = object : EntityInsertAdapter<AccountNestedItemEntity>() {
      // The entity property id is written to the nested_id column. The readers look it up by that
      // column name.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account_nested_item` (`nested_id`,`display_label`,`nested_item_section_id`,`nested_item_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountNestedItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayLabel)
        // A nested group with a section id belongs directly to that section. One with
        // nested_item_nested_id set sits under another group, and the _1 nested fetch finds it
        // that way.
        val _tmpSectionId: String? = entity.sectionId
        if (_tmpSectionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSectionId)
        }
        val _tmpNestedItemId: String? = entity.nestedItemId
        if (_tmpNestedItemId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNestedItemId)
        }
        statement.bindLong(5, entity.index.toLong())
        statement.bindText(6, __consentType_enumToString(entity.consentType))
      }
    }
    // Deletes by key only. Just section_id is bound, so the other fields of the passed entity do
    // not affect which row is removed.
    this.__deleteAdapterOfAccountSectionEntity = object : EntityDeleteOrUpdateAdapter<AccountSectionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `account_section` WHERE `section_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountSectionEntity) {
        statement.bindText(1, entity.sectionId)
      }
    }
    // Deletes a link row matched on its id column alone.
    this.__deleteAdapterOfAccountLinkItemEntity = object : EntityDeleteOrUpdateAdapter<AccountLinkItemEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `account_link_item` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountLinkItemEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfAccountSectionEntity = object : EntityDeleteOrUpdateAdapter<AccountSectionEntity>() {
      // SET and WHERE both use section_id. Both are bound from entity.sectionId, so the key never
      // changes through this adapter and only the other four columns take new values. OR REPLACE
      // resolves any other uniqueness conflict by dropping the conflicting row.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `account_section` SET `section_id` = ?,`parent_section_id` = ?,`section_title` = ?,`index` = ?,`consent_type` = ? WHERE `section_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountSectionEntity) {
        statement.bindText(1, entity.sectionId)
        val _tmpParentSectionId: String? = entity.parentSectionId
        if (_tmpParentSectionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParentSectionId)
        }
        statement.bindText(3, entity.sectionTitle)
        statement.bindLong(4, entity.index.toLong())
        statement.bindText(5, __consentType_enumToString(entity.consentType))
        // The sixth parameter is the WHERE key. It repeats the value bound at position 1.
        statement.bindText(6, entity.sectionId)
      }
    }
    this.__updateAdapterOfAccountLinkItemEntity = object : EntityDeleteOrUpdateAdapter<AccountLinkItemEntity>() {
      // Same pattern as the section update. Nine placeholders: eight SET columns followed by the
      // id again for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `account_link_item` SET `id` = ?,`display_label` = ?,`secondary_display_label` = ?,`link_url` = ?,`link_item_section_id` = ?,`link_item_nested_id` = ?,`index` = ?,`consent_type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountLinkItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayLabel)
        statement.bindText(3, entity.secondaryDisplayLabel)
        statement.bindText(4, entity.linkUrl)
        val _tmpSectionId: String? = entity.sectionId
        if (_tmpSectionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSectionId)
        }
        val _tmpNestedItemId: String? = entity.nestedItemId
        if (_tmpNestedItemId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNestedItemId)
        }
        statement.bindLong(7, entity.index.toLong())
        statement.bindText(8, __consentType_enumToString(entity.consentType))
        // The WHERE key is bound last, after the eight SET values, to match the order of the ?
        // marks in the SQL.
        statement.bindText(9, entity.id)
      }
    }
  }

  /**
   * Runs inside a transaction opened by performInTransactionSuspending, which commits when the
   * block returns and rolls back if it throws. ItemSync.syncItem receives this DAO, the incoming
   * entity, a reference to loadAccount, and a new SwitchStateMerger. The reference is bound to
   * this instance and identified by the name loadAccount and the JVM signature of a suspend
   * function taking a String.
   */
  public override suspend fun upsertSwitchItem(entity: AccountSwitchItemEntity): Unit = performInTransactionSuspending(__db) {
    app.database.upsert.ItemSync.syncItem(this@AccountDao_Impl, entity, SwitchDaoFunctionReference(1, this@AccountDao_Impl, AccountSwitchDao::class.java,
        "loadAccount", "loadAccount(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), SwitchStateMerger())
  }

  /**
   * Emits every section, each with its direct items, nested groups and child sections, and emits
   * again whenever any of the five tables changes.
   */
  public override fun observeAll(): Flow<List<AccountSectionWithItems>> {
    // No WHERE and no ORDER BY clause, so the order of the results follows the order SQLite
    // returns the rows.
    val _sql: String = "SELECT * FROM account_section"
    // The true argument makes createFlow run the block in a transaction, so the section query and
    // the five relation queries read one consistent state. All five tables are listed because the
    // relation fetches read them; dropping one would stop updates to that table from re-emitting.
    return createFlow(__db, true, arrayOf("account_switch_item", "account_link_item", "account_in_app_destination_item", "account_nested_item",
        "account_section")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks the column. A
        // schema mismatch therefore fails the emission instead of silently reading the wrong
        // column.
        val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "section_id")
        val _columnIndexOfParentSectionId: Int = getColumnIndexOrThrow(_stmt, "parent_section_id")
        val _columnIndexOfSectionTitle: Int = getColumnIndexOrThrow(_stmt, "section_title")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
        val _result: MutableList<AccountSectionWithItems> = mutableListOf()
        // Five maps, each keyed by section id. Each value list is handed to the matching result
        // item and later filled by the relation fetch, so the item and the map share one list
        // instance.
        val _collectionLinkItem: ArrayMap<String, MutableList<AccountLinkItemEntity>> = ArrayMap<String, MutableList<AccountLinkItemEntity>>()
        val _collectionSwitchItem: ArrayMap<String, MutableList<AccountSwitchItemEntity>> = ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
        val _collectionNestedGroup: ArrayMap<String, MutableList<AccountNestedItemEntity>> = ArrayMap<String, MutableList<AccountNestedItemEntity>>()
        val _collectionInnerNestedGroup: ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>> = ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
        val _collectionChildren: ArrayMap<String, MutableList<AccountSectionEntity>> = ArrayMap<String, MutableList<AccountSectionEntity>>()
        // One AccountSectionWithItems is built per section row, before any child has been loaded.
        while (_stmt.step()) {
          val _item: AccountSectionWithItems
          val _tmpEntity: AccountSectionEntity
          val _tmpSectionId: String
          _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
          val _tmpParentSectionId: String?
          if (_stmt.isNull(_columnIndexOfParentSectionId)) {
            _tmpParentSectionId = null
          } else {
            _tmpParentSectionId = _stmt.getText(_columnIndexOfParentSectionId)
          }
          val _tmpSectionTitle: String
          _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle)
          val _tmpIndex: Int
          // index is read as Long and narrowed with toInt, mirroring bindLong on the write side.
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpConsentType: PrivacyRegulation
          // A consent type text other than UNSPECIFIED, CCPA or OTHER throws here. That ends this
          // emission of the flow with an error.
          _tmpConsentType = __consentType_stringToEnum(_stmt.getText(_columnIndexOfConsentType))
          _tmpEntity = AccountSectionEntity(_tmpSectionId, _tmpParentSectionId, _tmpSectionTitle, _tmpIndex, _tmpConsentType)
          // getOrPut inserts a new empty list when the id is absent and returns the list stored in
          // the map, so the relation fetches fill the very lists this item holds. The argument
          // order is switch, link, in-app destination, nested group, child sections. For rows "s1"
          // and "s2", each map holds keys s1 and s2 with empty lists after the loop.
          _item = AccountSectionWithItems(_tmpEntity, _collectionSwitchItem.getOrPut(_tmpSectionId) { mutableListOf() }, _collectionLinkItem.getOrPut(_tmpSectionId) { mutableListOf() },
              _collectionInnerNestedGroup.getOrPut(_tmpSectionId) { mutableListOf() }, _collectionNestedGroup.getOrPut(_tmpSectionId) { mutableListOf() }, _collectionChildren.getOrPut(_tmpSectionId) { mutableListOf() })
          _result.add(_item)
        }
        var _tmpKey: String
        var _tmpKey_1: String
        var _tmpKey_2: String
        var _tmpKey_3: String
        var _tmpKey_4: String
        var _tmpKey_5: String?
        _result.forEach { _item_1 ->
          _tmpKey = _item_1.accountSectionEntity.sectionId
          if (!_collectionLinkItem.containsKey(_tmpKey)) {
            _collectionLinkItem[_tmpKey] = mutableListOf<AccountLinkItemEntity>()
          }
          _tmpKey_1 = _item_1.accountSectionEntity.sectionId
          if (!_collectionSwitchItem.containsKey(_tmpKey_1)) {
            _collectionSwitchItem[_tmpKey_1] = mutableListOf<AccountSwitchItemEntity>()
          }
          _tmpKey_2 = _item_1.accountSectionEntity.sectionId
          if (!_collectionNestedGroup.containsKey(_tmpKey_2)) {
            _collectionNestedGroup[_tmpKey_2] = mutableListOf<AccountNestedItemEntity>()
          }
          _tmpKey_3 = _item_1.accountSectionEntity.sectionId
          if (!_collectionInnerNestedGroup.containsKey(_tmpKey_3)) {
            _collectionInnerNestedGroup[_tmpKey_3] = mutableListOf<AccountInAppDestinationItemEntity>()
          }
          _tmpKey_4 = _item_1.accountSectionEntity.sectionId
          if (!_collectionChildren.containsKey(_tmpKey_4)) {
            _collectionChildren[_tmpKey_4] = mutableListOf<AccountSectionEntity>()
          }
          _tmpKey_5 = _item_1.accountSectionEntity.parentSectionId
          if (_tmpKey_5 != null) {
            if (!_collectionChildren.containsKey(_tmpKey_5)) {
              _collectionChildren[_tmpKey_5] = mutableListOf<AccountSectionEntity>()
            }
          }
        }
        // Each call runs one query per table, or several batches of up to 999 keys, and appends
        // rows to the shared lists. The items were built earlier, but they see the rows because
        // they hold the same list objects. The five calls are independent, so their order does not
        // change the result.
        __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(_connection, _collectionLinkItem)
        __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(_connection, _collectionSwitchItem)
        __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(_connection, _collectionNestedGroup)
        __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity(_connection, _collectionInnerNestedGroup)
        // Child sections are loaded one level deep as bare AccountSectionEntity rows. Their own
        // items and grandchildren are not fetched here.
        __fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(_connection, _collectionChildren)
        // An empty account_section table yields an empty list. Every fetch then returns at once,
        // because its map is empty.
        _result
      } finally {
        // The statement is closed even when a column lookup or enum conversion throws partway
        // through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's default upsertGroup body through super, inside one transaction, so all
   * the writes it makes commit together or are rolled back together if any of them throws.
   */
  public override suspend fun upsertGroup(entity: AccountNestedWithActionItems): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.upsertGroup(entity)
  }

  /**
   * Same pattern as upsertGroup: the default upsertSections body runs wrapped in a single
   * transaction, so a failure partway through the list undoes the whole batch.
   */
  public override suspend fun upsertSections(section: List<AccountSectionWithItems>): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.upsertSections(section)
  }

  /**
   * The arguments false and true mean a writable connection inside a transaction. The call is a
   * single INSERT OR REPLACE into account_link_item.
   */
  public override suspend fun upsertItem(entity: AccountLinkItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountLinkItemEntity.insert(_connection, entity)
  }

  /**
   * The default upsertSection body runs inside one transaction, so the section row and the item
   * rows it writes commit as a unit.
   */
  public override suspend fun upsertSection(entity: AccountSectionWithItems): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.upsertSection(entity)
  }

  /**
   * Read-only and outside a transaction (arguments true and false). Returns the switch item whose
   * id matches, or null when there is none.
   */
  public override suspend fun loadAccount(id: String): AccountSwitchItemEntity? {
    val _sql: String = "SELECT * FROM account_switch_item WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound to the only placeholder. _argIndex starts at 1 because SQLite parameters
        // are numbered from 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "display_label")
        val _columnIndexOfSecondaryDisplayLabel: Int = getColumnIndexOrThrow(_stmt,
            "secondary_display_label")
        val _columnIndexOfIsSelectedLocal: Int = getColumnIndexOrThrow(_stmt, "isSelectedLocal")
        val _columnIndexOfIsSelectedRemote: Int = getColumnIndexOrThrow(_stmt, "isSelectedRemote")
        val _columnIndexOfSwitchType: Int = getColumnIndexOrThrow(_stmt, "switch_type")
        val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "switch_item_section_id")
        val _columnIndexOfNestedItemId: Int = getColumnIndexOrThrow(_stmt, "switch_item_nested_id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
        val _result: AccountSwitchItemEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDisplayLabel: String
          _tmpDisplayLabel = _stmt.getText(_columnIndexOfDisplayLabel)
          val _tmpSecondaryDisplayLabel: String
          _tmpSecondaryDisplayLabel = _stmt.getText(_columnIndexOfSecondaryDisplayLabel)
          val _tmpIsSelectedLocal: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsSelectedLocal)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsSelectedLocal).toInt()
          }
          // NULL stays null, 0 becomes false, and any other number becomes true. A stored 2, for
          // example, reads back as true.
          _tmpIsSelectedLocal = _tmp?.let { it != 0 }
          val _tmpIsSelectedRemote: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSelectedRemote).toInt()
          _tmpIsSelectedRemote = _tmp_1 != 0
          val _tmpSwitchType: ConsentMode
          // Only the text "UNSPECIFIED" converts. Any other stored switch_type makes loadAccount
          // throw IllegalArgumentException.
          _tmpSwitchType = __ConsentMode_stringToEnum(_stmt.getText(_columnIndexOfSwitchType))
          val _tmpSectionId: String?
          if (_stmt.isNull(_columnIndexOfSectionId)) {
            _tmpSectionId = null
          } else {
            _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
          }
          val _tmpNestedItemId: String?
          if (_stmt.isNull(_columnIndexOfNestedItemId)) {
            _tmpNestedItemId = null
          } else {
            _tmpNestedItemId = _stmt.getText(_columnIndexOfNestedItemId)
          }
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpConsentType: PrivacyRegulation
          _tmpConsentType = __consentType_stringToEnum(_stmt.getText(_columnIndexOfConsentType))
          _result = AccountSwitchItemEntity(
            id = _tmpId,
            displayLabel = _tmpDisplayLabel,
            secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
            isSelectedLocal = _tmpIsSelectedLocal,
            isSelectedRemote = _tmpIsSelectedRemote,
            switchType = _tmpSwitchType,
            sectionId = _tmpSectionId,
            nestedItemId = _tmpNestedItemId,
            index = _tmpIndex,
            consentType = _tmpConsentType,
          )
        } else {
          // A missing id produces null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the nested groups of one section, each with the switch, link and in-app items and the
   * sub-groups attached to that group through the *_nested_id columns.
   */
  public override fun observeSection(id: String): Flow<List<AccountNestedWithActionItems>> {
    val _sql: String = "Select * from account_nested_item where nested_item_section_id = ?"
    // account_section is not in the table list because neither this query nor its relation fetches
    // read it. Changes to sections alone do not re-emit.
    return createFlow(__db, true, arrayOf("account_switch_item", "account_link_item", "account_in_app_destination_item",
        "account_nested_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The section id fills the single ? in nested_item_section_id = ?. A section with no
        // groups emits an empty list.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfNestedId: Int = getColumnIndexOrThrow(_stmt, "nested_id")
        val _columnIndexOfDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "display_label")
        val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt,
            "nested_item_section_id")
        val _columnIndexOfNestedItemId: Int = getColumnIndexOrThrow(_stmt,
            "nested_item_nested_id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
        val _result: MutableList<AccountNestedWithActionItems> = mutableListOf()
        // Four maps keyed by the group's nested_id. Each feeds one of the _1 fetch variants, which
        // match on the nested-id column of the child table.
        val _collectionSwitchITem: ArrayMap<String, MutableList<AccountSwitchItemEntity>> = ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
        val _collectionLinkItems: ArrayMap<String, MutableList<AccountLinkItemEntity>> = ArrayMap<String, MutableList<AccountLinkItemEntity>>()
        val _collectionNestedGroups: ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>> = ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
        val _collectionInnerNestedGroups: ArrayMap<String, MutableList<AccountNestedItemEntity>> = ArrayMap<String, MutableList<AccountNestedItemEntity>>()
        while (_stmt.step()) {
          val _item: AccountNestedWithActionItems
          val _tmpGroup: AccountNestedItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfNestedId)
          val _tmpDisplayLabel: String
          _tmpDisplayLabel = _stmt.getText(_columnIndexOfDisplayLabel)
          val _tmpSectionId: String?
          if (_stmt.isNull(_columnIndexOfSectionId)) {
            _tmpSectionId = null
          } else {
            _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
          }
          val _tmpNestedItemId: String?
          if (_stmt.isNull(_columnIndexOfNestedItemId)) {
            _tmpNestedItemId = null
          } else {
            _tmpNestedItemId = _stmt.getText(_columnIndexOfNestedItemId)
          }
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpConsentType: PrivacyRegulation
          _tmpConsentType = __consentType_stringToEnum(_stmt.getText(_columnIndexOfConsentType))
          _tmpGroup = AccountNestedItemEntity(
            id = _tmpId,
            displayLabel = _tmpDisplayLabel,
            sectionId = _tmpSectionId,
            nestedItemId = _tmpNestedItemId,
            index = _tmpIndex,
            consentType = _tmpConsentType,
          )
          // Argument order is switch, link, in-app destination, then inner nested groups. Each
          // list comes from getOrPut, so the fetch calls below fill it in place.
          _item = AccountNestedWithActionItems(_tmpGroup, _collectionSwitchITem.getOrPut(_tmpId) { mutableListOf() }, _collectionLinkItems.getOrPut(_tmpId) { mutableListOf() },
              _collectionNestedGroups.getOrPut(_tmpId) { mutableListOf() }, _collectionInnerNestedGroups.getOrPut(_tmpId) { mutableListOf() })
          _result.add(_item)
        }
        var _tmpKey: String
        var _tmpKey_1: String
        var _tmpKey_2: String
        // Makes sure each item's nestedItem.id has a list in the switch, link and in-app maps
        // before the fetch. Ids already added by getOrPut are left untouched.
        _result.forEach { _item_1 ->
          _tmpKey = _item_1.nestedItem.id
          if (!_collectionSwitchITem.containsKey(_tmpKey)) {
            _collectionSwitchITem[_tmpKey] = mutableListOf<AccountSwitchItemEntity>()
          }
          _tmpKey_1 = _item_1.nestedItem.id
          if (!_collectionLinkItems.containsKey(_tmpKey_1)) {
            _collectionLinkItems[_tmpKey_1] = mutableListOf<AccountLinkItemEntity>()
          }
          _tmpKey_2 = _item_1.nestedItem.id
          if (!_collectionNestedGroups.containsKey(_tmpKey_2)) {
            _collectionNestedGroups[_tmpKey_2] = mutableListOf<AccountInAppDestinationItemEntity>()
          }
        }
        // The _1 variants query by switch_item_nested_id, link_item_nested_id,
        // in_app_destination_nested_id and nested_item_nested_id. Items that only carry a section
        // id are not attached to any group here.
        __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity_1(_connection, _collectionSwitchITem)
        __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity_1(_connection, _collectionLinkItems)
        __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity_1(_connection, _collectionNestedGroups)
        __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity_1(_connection, _collectionInnerNestedGroups)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the one section whose section_id matches, with its items and direct child sections, or
   * null when no section matches. It re-emits on changes to any of the five tables.
   */
  public override fun observeById(id: String): Flow<AccountSectionWithItems?> {
    val _sql: String = "SELECT * FROM account_section WHERE section_id = ?"
    return createFlow(__db, true, arrayOf("account_switch_item", "account_link_item", "account_in_app_destination_item", "account_nested_item",
        "account_section")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the WHERE placeholder. The rest of the block repeats the observeAll read,
        // limited to the matching rows.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "section_id")
        val _columnIndexOfParentSectionId: Int = getColumnIndexOrThrow(_stmt, "parent_section_id")
        val _columnIndexOfSectionTitle: Int = getColumnIndexOrThrow(_stmt, "section_title")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
        val _result: MutableList<AccountSectionWithItems> = mutableListOf()
        val _collectionLinkItem: ArrayMap<String, MutableList<AccountLinkItemEntity>> = ArrayMap<String, MutableList<AccountLinkItemEntity>>()
        val _collectionSwitchItem: ArrayMap<String, MutableList<AccountSwitchItemEntity>> = ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
        val _collectionNestedGroup: ArrayMap<String, MutableList<AccountNestedItemEntity>> = ArrayMap<String, MutableList<AccountNestedItemEntity>>()
        val _collectionInnerNestedGroup: ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>> = ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
        val _collectionChildren: ArrayMap<String, MutableList<AccountSectionEntity>> = ArrayMap<String, MutableList<AccountSectionEntity>>()
        while (_stmt.step()) {
          val _item: AccountSectionWithItems
          val _tmpEntity: AccountSectionEntity
          val _tmpSectionId: String
          _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
          val _tmpParentSectionId: String?
          if (_stmt.isNull(_columnIndexOfParentSectionId)) {
            _tmpParentSectionId = null
          } else {
            _tmpParentSectionId = _stmt.getText(_columnIndexOfParentSectionId)
          }
          val _tmpSectionTitle: String
          _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpConsentType: PrivacyRegulation
          _tmpConsentType = __consentType_stringToEnum(_stmt.getText(_columnIndexOfConsentType))
          _tmpEntity = AccountSectionEntity(_tmpSectionId, _tmpParentSectionId, _tmpSectionTitle, _tmpIndex, _tmpConsentType)
          _item = AccountSectionWithItems(_tmpEntity, _collectionSwitchItem.getOrPut(_tmpSectionId) { mutableListOf() }, _collectionLinkItem.getOrPut(_tmpSectionId) { mutableListOf() },
              _collectionInnerNestedGroup.getOrPut(_tmpSectionId) { mutableListOf() }, _collectionNestedGroup.getOrPut(_tmpSectionId) { mutableListOf() }, _collectionChildren.getOrPut(_tmpSectionId) { mutableListOf() })
          _result.add(_item)
        }
        var _tmpKey: String
        var _tmpKey_1: String
        var _tmpKey_2: String
        var _tmpKey_3: String
        var _tmpKey_4: String
        var _tmpKey_5: String?
        _result.forEach { _item_1 ->
          _tmpKey = _item_1.accountSectionEntity.sectionId
          if (!_collectionLinkItem.containsKey(_tmpKey)) {
            _collectionLinkItem[_tmpKey] = mutableListOf<AccountLinkItemEntity>()
          }
          _tmpKey_1 = _item_1.accountSectionEntity.sectionId
          if (!_collectionSwitchItem.containsKey(_tmpKey_1)) {
            _collectionSwitchItem[_tmpKey_1] = mutableListOf<AccountSwitchItemEntity>()
          }
          _tmpKey_2 = _item_1.accountSectionEntity.sectionId
          if (!_collectionNestedGroup.containsKey(_tmpKey_2)) {
            _collectionNestedGroup[_tmpKey_2] = mutableListOf<AccountNestedItemEntity>()
          }
          _tmpKey_3 = _item_1.accountSectionEntity.sectionId
          if (!_collectionInnerNestedGroup.containsKey(_tmpKey_3)) {
            _collectionInnerNestedGroup[_tmpKey_3] = mutableListOf<AccountInAppDestinationItemEntity>()
          }
          _tmpKey_4 = _item_1.accountSectionEntity.sectionId
          if (!_collectionChildren.containsKey(_tmpKey_4)) {
            _collectionChildren[_tmpKey_4] = mutableListOf<AccountSectionEntity>()
          }
          _tmpKey_5 = _item_1.accountSectionEntity.parentSectionId
          if (_tmpKey_5 != null) {
            if (!_collectionChildren.containsKey(_tmpKey_5)) {
              _collectionChildren[_tmpKey_5] = mutableListOf<AccountSectionEntity>()
            }
          }
        }
        __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(_connection, _collectionLinkItem)
        __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(_connection, _collectionSwitchItem)
        __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(_connection, _collectionNestedGroup)
        __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity(_connection, _collectionInnerNestedGroup)
        __fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(_connection, _collectionChildren)
        // Only the first built item is emitted. No match gives null, which tells a collector that
        // the section is missing or was deleted.
        if (_result.isEmpty()) {
          null
        } else {
          _result.get(0)
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The parameter is a TypedKeyed, but it is cast to AccountSwitchItemEntity inside the write. Any
   * other type throws ClassCastException, nothing is inserted, and the transaction is rolled back.
   */
  public override suspend fun saveItems(entity: TypedKeyed<*>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountSwitchItemEntity.insert(_connection, entity as AccountSwitchItemEntity)
  }

  /**
   * Writes an in-app destination item with insert-or-replace semantics inside a transaction,
   * despite the method name.
   */
  public override suspend fun insertAccount(entity: AccountInAppDestinationItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountInAppDestinationItemEntity.insert(_connection, entity)
  }

  /**
   * Writes only the section row. Its items are not touched, unlike upsertSection.
   */
  public override suspend fun saveSection(section: AccountSectionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountSectionEntity.insert(_connection, section)
  }

  /**
   * Writes a single nested group row with insert-or-replace semantics. The items under the group
   * are not written.
   */
  public override suspend fun upsertNestedItem(item: AccountNestedItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountNestedItemEntity.insert(_connection, item)
  }

  /**
   * Fills the lists in the map with the switch items whose switch_item_section_id equals a key.
   * Keys without matching rows keep their empty lists.
   */
  fun __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountSwitchItemEntity>>) {
    // An empty map means the parent query returned no rows, so no SQL is run.
    if (_map.isEmpty()) {
      return
    }
    // recursiveFetchArrayMap splits the keys into batches of up to 999 and calls this method again
    // for each batch, keeping every IN list within SQLite's 999-parameter limit. For example, 2500
    // keys run as batches of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed explicitly, so their positions 0 to 9 are fixed. The loop below reads
    // them by position instead of by name.
    _stringBuilder.append("SELECT `id`,`display_label`,`secondary_display_label`,`isSelectedLocal`,`isSelectedRemote`,`switch_type`,`switch_item_section_id`,`switch_item_nested_id`,`index`,`consent_type` FROM `account_switch_item` WHERE `switch_item_section_id` IN (")
    val _inputSize: Int = _map.size
    // appendPlaceholders writes one ? per key, separated by commas, so three keys give "IN
    // (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in ArrayMap iteration order starting at 1, which matches the placeholders one
    // to one.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 rather than throwing when the column is absent. The method then
      // returns with all lists left empty, and the finally block still closes the statement.
      val _columnIndexOfSwitchItemSectionId: Int = getColumnIndex(_stmt, "switch_item_section_id")
      if (_columnIndexOfSwitchItemSectionId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfSwitchItemSectionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfSwitchItemSectionId)
        }
        // A row with a NULL parent column is skipped. Such a row cannot satisfy the IN test in any
        // case.
        if (_tmpKey != null) {
          // Rows are appended to the list stored under their parent key. Several rows for one
          // section are kept in the order SQLite returns them, since the query has no ORDER BY on
          // the index column.
          val _tmpRelation: MutableList<AccountSwitchItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountSwitchItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSecondaryDisplayLabel: String
            _tmpSecondaryDisplayLabel = _stmt.getText(2)
            val _tmpIsSelectedLocal: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(3)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(3).toInt()
            }
            // Same decoding as in loadAccount: NULL gives null, 0 gives false, and any other value
            // gives true.
            _tmpIsSelectedLocal = _tmp?.let { it != 0 }
            val _tmpIsSelectedRemote: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(4).toInt()
            _tmpIsSelectedRemote = _tmp_1 != 0
            val _tmpSwitchType: ConsentMode
            // A switch_type other than "UNSPECIFIED" throws, which aborts the whole enclosing
            // read.
            _tmpSwitchType = __ConsentMode_stringToEnum(_stmt.getText(5))
            val _tmpSectionId: String?
            if (_stmt.isNull(6)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(6)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(7)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(7)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(8).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(9))
            _item_1 = AccountSwitchItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
              isSelectedLocal = _tmpIsSelectedLocal,
              isSelectedRemote = _tmpIsSelectedRemote,
              switchType = _tmpSwitchType,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            // The row is added to the shared list, so the parent object built earlier sees it
            // without any copying.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as the section-keyed switch fetch, but it matches switch_item_nested_id against group
   * ids. observeSection uses it.
   */
  fun __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountSwitchItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity_1(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`display_label`,`secondary_display_label`,`isSelectedLocal`,`isSelectedRemote`,`switch_type`,`switch_item_section_id`,`switch_item_nested_id`,`index`,`consent_type` FROM `account_switch_item` WHERE `switch_item_nested_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up the nested-id column that links each row to its group. If it is absent, the
      // result stays empty.
      val _columnIndexOfSwitchItemNestedId: Int = getColumnIndex(_stmt, "switch_item_nested_id")
      if (_columnIndexOfSwitchItemNestedId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfSwitchItemNestedId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfSwitchItemNestedId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountSwitchItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountSwitchItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSecondaryDisplayLabel: String
            _tmpSecondaryDisplayLabel = _stmt.getText(2)
            val _tmpIsSelectedLocal: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(3)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(3).toInt()
            }
            _tmpIsSelectedLocal = _tmp?.let { it != 0 }
            val _tmpIsSelectedRemote: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(4).toInt()
            _tmpIsSelectedRemote = _tmp_1 != 0
            val _tmpSwitchType: ConsentMode
            _tmpSwitchType = __ConsentMode_stringToEnum(_stmt.getText(5))
            val _tmpSectionId: String?
            if (_stmt.isNull(6)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(6)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(7)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(7)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(8).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(9))
            _item_1 = AccountSwitchItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
              isSelectedLocal = _tmpIsSelectedLocal,
              isSelectedRemote = _tmpIsSelectedRemote,
              switchType = _tmpSwitchType,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each section's link list from account_link_item rows whose link_item_section_id is one
   * of the keys.
   */
  fun __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountLinkItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Eight columns in a fixed order. The reader below uses positions 0 to 7, so this list and
    // those positions must change together.
    _stringBuilder.append("SELECT `id`,`display_label`,`secondary_display_label`,`link_url`,`link_item_section_id`,`link_item_nested_id`,`index`,`consent_type` FROM `account_link_item` WHERE `link_item_section_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfLinkItemSectionId: Int = getColumnIndex(_stmt, "link_item_section_id")
      if (_columnIndexOfLinkItemSectionId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfLinkItemSectionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfLinkItemSectionId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountLinkItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountLinkItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSecondaryDisplayLabel: String
            _tmpSecondaryDisplayLabel = _stmt.getText(2)
            val _tmpLinkUrl: String
            // link_url is read as non-null text, matching the non-null bindText on the insert
            // side.
            _tmpLinkUrl = _stmt.getText(3)
            val _tmpSectionId: String?
            if (_stmt.isNull(4)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(4)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(5)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(5)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(6).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(7))
            _item_1 = AccountLinkItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
              linkUrl = _tmpLinkUrl,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each group's link list from rows whose link_item_nested_id is one of the keys.
   * observeSection uses it.
   */
  fun __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountLinkItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity_1(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`display_label`,`secondary_display_label`,`link_url`,`link_item_section_id`,`link_item_nested_id`,`index`,`consent_type` FROM `account_link_item` WHERE `link_item_nested_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfLinkItemNestedId: Int = getColumnIndex(_stmt, "link_item_nested_id")
      if (_columnIndexOfLinkItemNestedId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfLinkItemNestedId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfLinkItemNestedId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountLinkItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountLinkItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSecondaryDisplayLabel: String
            _tmpSecondaryDisplayLabel = _stmt.getText(2)
            val _tmpLinkUrl: String
            _tmpLinkUrl = _stmt.getText(3)
            val _tmpSectionId: String?
            if (_stmt.isNull(4)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(4)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(5)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(5)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(6).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(7))
            _item_1 = AccountLinkItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
              linkUrl = _tmpLinkUrl,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each section's nested-group list from account_nested_item rows whose
   * nested_item_section_id is one of the keys.
   */
  fun __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountNestedItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `nested_id`,`display_label`,`nested_item_section_id`,`nested_item_nested_id`,`index`,`consent_type` FROM `account_nested_item` WHERE `nested_item_section_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfNestedItemSectionId: Int = getColumnIndex(_stmt, "nested_item_section_id")
      if (_columnIndexOfNestedItemSectionId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfNestedItemSectionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfNestedItemSectionId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountNestedItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountNestedItemEntity
            val _tmpId: String
            // Position 0 is the nested_id column, which becomes the entity's id property.
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSectionId: String?
            if (_stmt.isNull(2)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(2)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(3)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(3)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(4).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(5))
            _item_1 = AccountNestedItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads the sub-groups of each group: rows whose nested_item_nested_id equals a key. It goes one
   * level deep and does not follow those sub-groups further.
   */
  fun __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountNestedItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity_1(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `nested_id`,`display_label`,`nested_item_section_id`,`nested_item_nested_id`,`index`,`consent_type` FROM `account_nested_item` WHERE `nested_item_nested_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfNestedItemNestedId: Int = getColumnIndex(_stmt, "nested_item_nested_id")
      if (_columnIndexOfNestedItemNestedId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfNestedItemNestedId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfNestedItemNestedId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountNestedItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountNestedItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSectionId: String?
            if (_stmt.isNull(2)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(2)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(3)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(3)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(4).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(5))
            _item_1 = AccountNestedItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  internal
      /**
       * Fills each section's in-app destination list from rows whose
       * in_app_destination_item_section_id is one of the keys.
       */
      fun __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`display_label`,`secondary_display_label`,`in_app_destination_type`,`in_app_destination_item_section_id`,`in_app_destination_nested_id`,`index`,`consent_type` FROM `account_in_app_destination_item` WHERE `in_app_destination_item_section_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfInAppDestinationItemSectionId: Int = getColumnIndex(_stmt, "in_app_destination_item_section_id")
      if (_columnIndexOfInAppDestinationItemSectionId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfInAppDestinationItemSectionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfInAppDestinationItemSectionId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountInAppDestinationItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountInAppDestinationItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSecondaryDisplayLabel: String
            _tmpSecondaryDisplayLabel = _stmt.getText(2)
            val _tmpInAppDestinationType: PrivacySection
            val _tmp: String
            _tmp = _stmt.getText(3)
            // Reverses the name mapping used by the insert adapter. The match is exact and
            // case-sensitive, so "entry_points" or any name not listed throws
            // IllegalArgumentException and aborts the read.
            _tmpInAppDestinationType = when (_tmp) {
              "UNSPECIFIED" -> PrivacySection.UNSPECIFIED
              "ENTRY_POINTS" -> PrivacySection.ENTRY_POINTS
              "IN_APP_UPDATES" -> PrivacySection.IN_APP_UPDATES
              "PRIVACY_SETTINGS" -> PrivacySection.PRIVACY_SETTINGS
              "RESET_MY_DATA" -> PrivacySection.RESET_MY_DATA
              "APP_NOTIFICATION_SETTINGS" -> PrivacySection.APP_NOTIFICATION_SETTINGS
              "OPEN_SOURCE" -> PrivacySection.OPEN_SOURCE
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
            }
            val _tmpSectionId: String?
            if (_stmt.isNull(4)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(4)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(5)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(5)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(6).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(7))
            _item_1 = AccountInAppDestinationItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
              inAppDestinationType = _tmpInAppDestinationType,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  internal
      /**
       * Same as the section-keyed in-app fetch, but it matches in_app_destination_nested_id
       * against group ids. observeSection uses it.
       */
      fun __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity_1(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`display_label`,`secondary_display_label`,`in_app_destination_type`,`in_app_destination_item_section_id`,`in_app_destination_nested_id`,`index`,`consent_type` FROM `account_in_app_destination_item` WHERE `in_app_destination_nested_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfInAppDestinationNestedId: Int = getColumnIndex(_stmt, "in_app_destination_nested_id")
      if (_columnIndexOfInAppDestinationNestedId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfInAppDestinationNestedId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfInAppDestinationNestedId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountInAppDestinationItemEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountInAppDestinationItemEntity
            val _tmpId: String
            _tmpId = _stmt.getText(0)
            val _tmpDisplayLabel: String
            _tmpDisplayLabel = _stmt.getText(1)
            val _tmpSecondaryDisplayLabel: String
            _tmpSecondaryDisplayLabel = _stmt.getText(2)
            val _tmpInAppDestinationType: PrivacySection
            val _tmp: String
            _tmp = _stmt.getText(3)
            _tmpInAppDestinationType = when (_tmp) {
              "UNSPECIFIED" -> PrivacySection.UNSPECIFIED
              "ENTRY_POINTS" -> PrivacySection.ENTRY_POINTS
              "IN_APP_UPDATES" -> PrivacySection.IN_APP_UPDATES
              "PRIVACY_SETTINGS" -> PrivacySection.PRIVACY_SETTINGS
              "RESET_MY_DATA" -> PrivacySection.RESET_MY_DATA
              "APP_NOTIFICATION_SETTINGS" -> PrivacySection.APP_NOTIFICATION_SETTINGS
              "OPEN_SOURCE" -> PrivacySection.OPEN_SOURCE
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
            }
            val _tmpSectionId: String?
            if (_stmt.isNull(4)) {
              _tmpSectionId = null
            } else {
              _tmpSectionId = _stmt.getText(4)
            }
            val _tmpNestedItemId: String?
            if (_stmt.isNull(5)) {
              _tmpNestedItemId = null
            } else {
              _tmpNestedItemId = _stmt.getText(5)
            }
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(6).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(7))
            _item_1 = AccountInAppDestinationItemEntity(
              id = _tmpId,
              displayLabel = _tmpDisplayLabel,
              secondaryDisplayLabel = _tmpSecondaryDisplayLabel,
              inAppDestinationType = _tmpInAppDestinationType,
              sectionId = _tmpSectionId,
              nestedItemId = _tmpNestedItemId,
              index = _tmpIndex,
              consentType = _tmpConsentType,
            )
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads child sections: rows whose parent_section_id is one of the keys. The key set can include
   * parent ids added in the observeAll and observeById loops as well as result section ids.
   */
  fun __fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AccountSectionEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `section_id`,`parent_section_id`,`section_title`,`index`,`consent_type` FROM `account_section` WHERE `parent_section_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The parent column is found by name, while the other fields are read by position 0 to 4 in
      // the SELECT order.
      val _columnIndexOfParentSectionId: Int = getColumnIndex(_stmt, "parent_section_id")
      if (_columnIndexOfParentSectionId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfParentSectionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfParentSectionId)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AccountSectionEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AccountSectionEntity
            val _tmpSectionId: String
            _tmpSectionId = _stmt.getText(0)
            val _tmpParentSectionId: String?
            if (_stmt.isNull(1)) {
              _tmpParentSectionId = null
            } else {
              _tmpParentSectionId = _stmt.getText(1)
            }
            val _tmpSectionTitle: String
            _tmpSectionTitle = _stmt.getText(2)
            val _tmpIndex: Int
            _tmpIndex = _stmt.getLong(3).toInt()
            val _tmpConsentType: PrivacyRegulation
            _tmpConsentType = __consentType_stringToEnum(_stmt.getText(4))
            // Children are built as bare entities. None of their items are loaded, so a child
            // section's own lists exist only when that section is itself a top-level result of
            // observeAll.
            _item_1 = AccountSectionEntity(_tmpSectionId, _tmpParentSectionId, _tmpSectionTitle,
                _tmpIndex, _tmpConsentType)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Enum converters shared by every adapter and reader in this class, which keeps written and read
   * text values in step.
   */
  companion object {
    /**
     * A when expression over PrivacyRegulation with no else, so adding a constant fails
     * compilation here until it is given a stored name.
     */
    private fun __consentType_enumToString(_value: PrivacyRegulation): String = when (_value) {
      PrivacyRegulation.UNSPECIFIED -> "UNSPECIFIED"
      PrivacyRegulation.CCPA -> "CCPA"
      PrivacyRegulation.OTHER -> "OTHER"
    }

    /**
     * Exact, case-sensitive match on the stored text. "CCPA" maps to PrivacyRegulation.CCPA, while
     * "ccpa" or an empty string throws IllegalArgumentException.
     */
    fun __consentType_stringToEnum(_value: String): PrivacyRegulation = when (_value) {
      "UNSPECIFIED" -> PrivacyRegulation.UNSPECIFIED
      "CCPA" -> PrivacyRegulation.CCPA
      "OTHER" -> PrivacyRegulation.OTHER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

    /**
     * Accepts only "UNSPECIFIED". Every other switch_type value throws, which makes loadAccount
     * and the switch fetches fail on that row.
     */
    fun __ConsentMode_stringToEnum(_value: String): ConsentMode = when (_value) {
      "UNSPECIFIED" -> ConsentMode.UNSPECIFIED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }
  }
}
