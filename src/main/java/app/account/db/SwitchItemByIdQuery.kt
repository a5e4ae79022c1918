package app.account.db

import account.model2.AccountSwitchItemEntity
import account.model2.ConsentType
import account.model2.SwitchType
import p4.n_2
import s4.b_2
import s4.d_2

/**
 * Looks up one switch item by id and returns null when no row matches; only the first row is read.
 */
class SwitchItemByIdQuery(
    val id: String,
    val dao: AccountDao_Impl,
) : Function1<b_2, AccountSwitchItemEntity?> {
    override fun invoke(_connection: b_2): AccountSwitchItemEntity? {
        val _stmt: d_2 = _connection.D1("SELECT * FROM account_switch_item WHERE id =?")
        try {
            // Binds the id to the first placeholder; placeholders are numbered from 1.
            _stmt.A(1, id)
            val _cursorIndexOfId: Int = n_2.d(_stmt, "id")
            val _cursorIndexOfDisplayLabel: Int = n_2.d(_stmt, "display_label")
            val _cursorIndexOfSecondaryDisplayLabel: Int = n_2.d(_stmt, "secondary_display_label")
            val _cursorIndexOfIsSelectedLocal: Int = n_2.d(_stmt, "isSelectedLocal")
            val _cursorIndexOfIsSelectedRemote: Int = n_2.d(_stmt, "isSelectedRemote")
            val _cursorIndexOfSwitchType: Int = n_2.d(_stmt, "switch_type")
            val _cursorIndexOfSwitchItemSectionId: Int = n_2.d(_stmt, "switch_item_section_id")
            val _cursorIndexOfSwitchItemNestedId: Int = n_2.d(_stmt, "switch_item_nested_id")
            val _cursorIndexOfIndex: Int = n_2.d(_stmt, "index")
            val _cursorIndexOfConsentType: Int = n_2.d(_stmt, "consent_type")
            val _result: AccountSwitchItemEntity?
            if (_stmt.A1()) {
                val _tmpId: String
                _tmpId = _stmt.c1(_cursorIndexOfId)
                val _tmpDisplayLabel: String
                _tmpDisplayLabel = _stmt.c1(_cursorIndexOfDisplayLabel)
                val _tmpSecondaryDisplayLabel: String
                _tmpSecondaryDisplayLabel = _stmt.c1(_cursorIndexOfSecondaryDisplayLabel)
                // isSelectedLocal is nullable: SQL null stays null, and any nonzero integer
                // becomes true.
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
                // isSelectedRemote is read without a null check, so a stored null would not become
                // null here.
                _tmp_1 = (_stmt.getLong(_cursorIndexOfIsSelectedRemote)).toInt()
                _tmpIsSelectedRemote = _tmp_1 != 0
                val _tmpSwitchType: SwitchType
                val _tmp_2: String
                _tmp_2 = _stmt.c1(_cursorIndexOfSwitchType)
                // The switch type is stored as text and converted back through the DAO.
                _tmpSwitchType = dao.toSwitchType(_tmp_2)
                // The section id and nested id columns are both nullable and are read only when
                // present.
                val _tmpSwitchItemSectionId: String?
                if (_stmt.isNull(_cursorIndexOfSwitchItemSectionId)) {
                    _tmpSwitchItemSectionId = null
                } else {
                    _tmpSwitchItemSectionId = _stmt.c1(_cursorIndexOfSwitchItemSectionId)
                }
                val _tmpSwitchItemNestedId: String?
                if (_stmt.isNull(_cursorIndexOfSwitchItemNestedId)) {
                    _tmpSwitchItemNestedId = null
                } else {
                    _tmpSwitchItemNestedId = _stmt.c1(_cursorIndexOfSwitchItemNestedId)
                }
                val _tmpIndex: Int
                _tmpIndex = (_stmt.getLong(_cursorIndexOfIndex)).toInt()
                val _tmpConsentType: ConsentType
                _tmpConsentType = dao.toConsentType(_stmt.c1(_cursorIndexOfConsentType))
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
