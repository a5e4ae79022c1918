package app.account.db

import account.model2.AccountSwitchItemEntity
import account.model2.ConsentMode
import account.model2.PrivacyRegulation
import h4.C_2
import h4.l_2
import keys.TypedKeyed
import p4.b_2
import s4.d_2

/**
 * Writes switch items into the `account_switch_item` table; every write goes through the insertion
 * adapter below.
 */
internal class SwitchItemDaoImpl(
    database: C_2,
) : AccountRemoteDao {
    val insertionAdapter = SwitchItemInsertionAdapter()
    val __db: C_2 = database

    override suspend fun saveItems(item: TypedKeyed) {
        // The cast throws ClassCastException for any TypedKeyed that is not an
        // AccountSwitchItemEntity.
        val _action = SwitchItemInsertCallable(this@SwitchItemDaoImpl, item as AccountSwitchItemEntity)
        b_2.e(_action, __db, false, true)
    }

    class SwitchItemInsertionAdapter : l_2<AccountSwitchItemEntity>() {
        override fun a(statement: d_2, entity: AccountSwitchItemEntity) {
            statement.A(1, entity.id)
            statement.A(2, entity.displayLabel)
            statement.A(3, entity.secondaryDisplayLabel)
            // A null local selection is stored as SQL NULL rather than 0, so "never chosen
            // locally" stays distinct from "off".
            if (entity.isSelectedLocal == null) {
                statement.h(4)
            } else {
                statement.g(4, if (entity.isSelectedLocal) 1L else 0L)
            }
            statement.g(5, if (entity.isSelectedRemote) 1L else 0L)
            // Only UNSPECIFIED is mapped; a new ConsentMode value has to get its own text here,
            // matching the stored name.
            when (entity.switchType) {
                ConsentMode.UNSPECIFIED -> {
                    statement.A(6, "UNSPECIFIED")
                }
            }
            if (entity.sectionId == null) {
                statement.h(7)
            } else {
                statement.A(7, entity.sectionId)
            }
            if (entity.nestedItemId == null) {
                statement.h(8)
            } else {
                statement.A(8, entity.nestedItemId)
            }
            // Stored at position 9 because `index` is ninth in the column list of the INSERT
            // below.
            statement.g(9, entity.index.toLong())
            // Regulations are stored by name, so renaming an enum value changes what is written to
            // the column.
            when (entity.consentType) {
                PrivacyRegulation.UNSPECIFIED -> {
                    statement.A(10, "UNSPECIFIED")
                }
                PrivacyRegulation.CCPA -> {
                    statement.A(10, "CCPA")
                }
                PrivacyRegulation.OTHER -> {
                    statement.A(10, "OTHER")
                }
            }
        }

        /**
         * Positions 1 to 10 bound in a() follow this column order; OR REPLACE means a row with the
         * same key is overwritten.
         */
        public override fun b(): String =
            "INSERT OR REPLACE INTO `account_switch_item` (`id`,`display_label`,`secondary_display_label`,`isSelectedLocal`,`isSelectedRemote`,`switch_type`,`switch_item_section_id`,`switch_item_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }
}
