/*
 * Saves switch items into account_switch_item. saveItems takes any TypedKeyed, casts it to
 * AccountSwitchItemEntity, and gives it with this DAO to SwitchItemUpsertAction. That action runs
 * through performSuspending as a write inside a transaction. SwitchItemInsertionAdapter maps an
 * entity's fields onto the ten placeholders of an INSERT OR REPLACE statement, storing booleans as
 * 0 or 1, enums as their names and absent ids as NULL.
 */
package app.account.db

import account.model2.AccountSwitchItemEntity
import account.model2.ConsentMode
import account.model2.PrivacyRegulation
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import keys.TypedKeyed
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

internal class SwitchItemDaoImpl(
    database: RoomDatabase,
) : AccountRemoteDao {
    val insertionAdapter = SwitchItemInsertionAdapter()
    val __db: RoomDatabase = database

    override suspend fun saveItems(item: TypedKeyed<*>) {
        // Any TypedKeyed that is not an AccountSwitchItemEntity makes this cast throw
        // ClassCastException.
        val _action = SwitchItemUpsertAction(this@SwitchItemDaoImpl, item as AccountSwitchItemEntity)
        performSuspending(__db, false, true, _action)
    }

    class SwitchItemInsertionAdapter : EntityInsertAdapter<AccountSwitchItemEntity>() {
        override fun bind(statement: SQLiteStatement, entity: AccountSwitchItemEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.displayLabel)
            statement.bindText(3, entity.secondaryDisplayLabel)
            // The local flag has three states: null is stored as NULL, true as 1 and false as 0.
            if (entity.isSelectedLocal == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, if (entity.isSelectedLocal) 1L else 0L)
            }
            // The remote flag is non-null, so it is always stored as 1 or 0.
            statement.bindLong(5, if (entity.isSelectedRemote) 1L else 0L)
            // The switch type is stored as the enum name text, for example UNSPECIFIED becomes
            // "UNSPECIFIED".
            when (entity.switchType) {
                ConsentMode.UNSPECIFIED -> {
                    statement.bindText(6, "UNSPECIFIED")
                }
            }
            // Section and nested item ids are optional and bound as NULL when missing, so an item
            // can belong to a section, to a nested item, or to neither.
            if (entity.sectionId == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, entity.sectionId)
            }
            if (entity.nestedItemId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, entity.nestedItemId)
            }
            // The Int index is widened to a long for binding.
            statement.bindLong(9, entity.index.toLong())
            // The consent type is stored as its enum name, for example CCPA becomes "CCPA", so any
            // code that reads it must parse these same strings.
            when (entity.consentType) {
                PrivacyRegulation.UNSPECIFIED -> {
                    statement.bindText(10, "UNSPECIFIED")
                }
                PrivacyRegulation.CCPA -> {
                    statement.bindText(10, "CCPA")
                }
                PrivacyRegulation.OTHER -> {
                    statement.bindText(10, "OTHER")
                }
            }
        }

        /**
         * The column order matches bind positions 1 to 10. INSERT OR REPLACE overwrites an
         * existing row with the same id.
         */
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `account_switch_item` (`id`,`display_label`,`secondary_display_label`,`isSelectedLocal`,`isSelectedRemote`,`switch_type`,`switch_item_section_id`,`switch_item_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }
}
