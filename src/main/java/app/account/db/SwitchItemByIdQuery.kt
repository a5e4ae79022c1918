/*
 * Reads one account_switch_item row by exact id and maps its columns to an
 * AccountSwitchItemEntity. Integer flags become booleans, and text columns become the ConsentMode
 * and PrivacyRegulation enums through the dao's converters. Unlike the section and nested queries
 * it loads no relations, so the statement is stepped only once. No match gives null, and the
 * statement is closed in finally.
 */
package app.account.db

import account.model2.AccountSwitchItemEntity
import account.model2.PrivacyRegulation
import account.model2.ConsentMode
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class SwitchItemByIdQuery(
    val id: String,
    val dao: AccountDao_Impl,
) : Function1<SQLiteConnection, AccountSwitchItemEntity?> {
    override fun invoke(_connection: SQLiteConnection): AccountSwitchItemEntity? {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM account_switch_item WHERE id =?")
        try {
            // The id fills the single placeholder, and the = comparison is exact, so the id needs
            // no LIKE escaping.
            _stmt.bindText(1, id)
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "display_label")
            val _cursorIndexOfSecondaryDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "secondary_display_label")
            val _cursorIndexOfIsSelectedLocal: Int = getColumnIndexOrThrow(_stmt, "isSelectedLocal")
            val _cursorIndexOfIsSelectedRemote: Int = getColumnIndexOrThrow(_stmt, "isSelectedRemote")
            val _cursorIndexOfSwitchType: Int = getColumnIndexOrThrow(_stmt, "switch_type")
            val _cursorIndexOfSwitchItemSectionId: Int = getColumnIndexOrThrow(_stmt, "switch_item_section_id")
            val _cursorIndexOfSwitchItemNestedId: Int = getColumnIndexOrThrow(_stmt, "switch_item_nested_id")
            val _cursorIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
            val _cursorIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
            // Only the first row is read; if more rows matched, the rest are ignored.
            val _result: AccountSwitchItemEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_cursorIndexOfId)
                val _tmpDisplayLabel: String
                _tmpDisplayLabel = _stmt.getText(_cursorIndexOfDisplayLabel)
                val _tmpSecondaryDisplayLabel: String
                _tmpSecondaryDisplayLabel = _stmt.getText(_cursorIndexOfSecondaryDisplayLabel)
                val _tmpIsSelectedLocal: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(_cursorIndexOfIsSelectedLocal)) {
                    _tmp = null
                } else {
                    _tmp = (_stmt.getLong(_cursorIndexOfIsSelectedLocal)).toInt()
                }
                _tmpIsSelectedLocal = _tmp?.let { it != 0 }
                val _tmpIsSelectedRemote: Boolean
                val _tmp_1: Int
                // isSelectedRemote is read without a null check and, like the local flag, treats
                // every non-zero value as true.
                _tmp_1 = (_stmt.getLong(_cursorIndexOfIsSelectedRemote)).toInt()
                _tmpIsSelectedRemote = _tmp_1 != 0
                val _tmpSwitchType: ConsentMode
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_cursorIndexOfSwitchType)
                // switch_type text is turned into ConsentMode by its own dao converter, separate
                // from the consent_type converter used below.
                _tmpSwitchType = AccountDao_Impl.__ConsentMode_stringToEnum(_tmp_2)
                val _tmpSwitchItemSectionId: String?
                if (_stmt.isNull(_cursorIndexOfSwitchItemSectionId)) {
                    _tmpSwitchItemSectionId = null
                } else {
                    _tmpSwitchItemSectionId = _stmt.getText(_cursorIndexOfSwitchItemSectionId)
                }
                val _tmpSwitchItemNestedId: String?
                if (_stmt.isNull(_cursorIndexOfSwitchItemNestedId)) {
                    _tmpSwitchItemNestedId = null
                } else {
                    _tmpSwitchItemNestedId = _stmt.getText(_cursorIndexOfSwitchItemNestedId)
                }
                val _tmpIndex: Int
                _tmpIndex = (_stmt.getLong(_cursorIndexOfIndex)).toInt()
                val _tmpConsentType: PrivacyRegulation
                _tmpConsentType = AccountDao_Impl.__consentType_stringToEnum(_stmt.getText(_cursorIndexOfConsentType))
                _result = AccountSwitchItemEntity(_tmpId, _tmpDisplayLabel, _tmpSecondaryDisplayLabel, _tmpIsSelectedLocal, _tmpIsSelectedRemote, _tmpSwitchType, _tmpSwitchItemSectionId, _tmpSwitchItemNestedId, _tmpIndex, _tmpConsentType)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
