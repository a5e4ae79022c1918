/*
 * Looks up one account_nested_item row by exact nested_id and returns it as
 * AccountNestedWithActionItems with four relation lists: switch items, link items, in-app
 * destinations and nested items. It uses the same two-pass read as the section queries. A first
 * pass keys four ArrayMaps by each row's nested_id with empty lists, the dao's _1 relationship
 * fetchers fill them on the same connection, and after a reset the first row becomes the result.
 * With no matching row null is returned, and the statement is closed in finally on every path.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSwitchItemEntity
import account.model2.PrivacyRegulation
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.collection.ArrayMap

class NestedItemByIdQuery(
    val id: String,
    val dao: AccountDao_Impl,
) : Function1<SQLiteConnection, AccountNestedWithActionItems?> {
    override fun invoke(_connection: SQLiteConnection): AccountNestedWithActionItems? {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM account_nested_item WHERE nested_id = ?")
        try {
            // The id is bound to the single placeholder before any step; it is compared with =, so
            // unlike a LIKE match no characters in it need escaping.
            _stmt.bindText(1, id)
            val _cursorIndexOfNestedId: Int = getColumnIndexOrThrow(_stmt, "nested_id")
            val _cursorIndexOfDisplayLabel: Int = getColumnIndexOrThrow(_stmt, "display_label")
            val _cursorIndexOfNestedItemSectionId: Int = getColumnIndexOrThrow(_stmt, "nested_item_section_id")
            val _cursorIndexOfNestedItemNestedId: Int = getColumnIndexOrThrow(_stmt, "nested_item_nested_id")
            val _cursorIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
            val _cursorIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
            // Keys here are nested ids; the fetchers called below are the _1 variants, while the
            // section queries pass section-id maps to the variants without the suffix.
            val _collectionSwitchItems: ArrayMap<String, MutableList<AccountSwitchItemEntity>> =
                ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
            val _collectionLinkItems: ArrayMap<String, MutableList<AccountLinkItemEntity>> =
                ArrayMap<String, MutableList<AccountLinkItemEntity>>()
            val _collectionInAppDestinations:
                ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>
                = ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
            val _collectionNestedItems: ArrayMap<String, MutableList<AccountNestedItemEntity>> =
                ArrayMap<String, MutableList<AccountNestedItemEntity>>()
            // First pass: collect the nested ids whose relations are loaded below
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_cursorIndexOfNestedId)
                // containsKey keeps one list per id, so a repeated nested_id among the rows maps
                // to a single shared list.
                if (!_collectionSwitchItems.containsKey(_key)) {
                    _collectionSwitchItems.put(_key, mutableListOf<AccountSwitchItemEntity>())
                }
                val _tmpKey: String = _stmt.getText(_cursorIndexOfNestedId)
                if (!_collectionLinkItems.containsKey(_tmpKey)) {
                    _collectionLinkItems.put(_tmpKey, mutableListOf<AccountLinkItemEntity>())
                }
                val _tmpKey_1: String = _stmt.getText(_cursorIndexOfNestedId)
                if (!_collectionInAppDestinations.containsKey(_tmpKey_1)) {
                    _collectionInAppDestinations.put(
                        _tmpKey_1,
                        mutableListOf<AccountInAppDestinationItemEntity>()
                    )
                }
                val _tmpKey_2: String = _stmt.getText(_cursorIndexOfNestedId)
                if (!_collectionNestedItems.containsKey(_tmpKey_2)) {
                    _collectionNestedItems.put(_tmpKey_2, mutableListOf<AccountNestedItemEntity>())
                }
            }
            // Rewinds the statement to its first row with the bound id kept, so the step below
            // reads the row the first pass already saw; without it step would return false and
            // null would come back.
            _stmt.reset()
            dao.__fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity_1(_connection, _collectionSwitchItems)
            dao.__fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity_1(_connection, _collectionLinkItems)
            dao.__fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity_1(_connection, _collectionInAppDestinations)
            dao.__fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity_1(_connection, _collectionNestedItems)
            val _result: AccountNestedWithActionItems?
            if (_stmt.step()) {
                val _tmpNestedItem: AccountNestedItemEntity
                val _tmpNestedId: String
                _tmpNestedId = _stmt.getText(_cursorIndexOfNestedId)
                val _tmpDisplayLabel: String
                _tmpDisplayLabel = _stmt.getText(_cursorIndexOfDisplayLabel)
                val _tmpNestedItemSectionId: String?
                if (_stmt.isNull(_cursorIndexOfNestedItemSectionId)) {
                    _tmpNestedItemSectionId = null
                } else {
                    _tmpNestedItemSectionId = _stmt.getText(_cursorIndexOfNestedItemSectionId)
                }
                val _tmpNestedItemNestedId: String?
                if (_stmt.isNull(_cursorIndexOfNestedItemNestedId)) {
                    _tmpNestedItemNestedId = null
                } else {
                    _tmpNestedItemNestedId = _stmt.getText(_cursorIndexOfNestedItemNestedId)
                }
                val _tmpIndex: Int
                // index is narrowed from Long with toInt, keeping the low 32 bits.
                _tmpIndex = (_stmt.getLong(_cursorIndexOfIndex)).toInt()
                val _tmpConsentType: PrivacyRegulation
                // consent_type text goes through the dao's shared converter, the same one every
                // query here uses.
                _tmpConsentType = AccountDao_Impl.__consentType_stringToEnum(_stmt.getText(_cursorIndexOfConsentType))
                _tmpNestedItem = AccountNestedItemEntity(_tmpNestedId, _tmpDisplayLabel, _tmpNestedItemSectionId, _tmpNestedItemNestedId, _tmpIndex, _tmpConsentType)
                val _tmpSwitchItems: MutableList<AccountSwitchItemEntity>
                val _key_1: String = _stmt.getText(_cursorIndexOfNestedId)
                // getValue throws when the key is missing; the first pass added this row's
                // nested_id to every map, so the lookup finds the list the fetcher was handed.
                _tmpSwitchItems = _collectionSwitchItems.getValue(_key_1)
                val _tmpLinkItems: MutableList<AccountLinkItemEntity>
                val _key_2: String = _stmt.getText(_cursorIndexOfNestedId)
                _tmpLinkItems = _collectionLinkItems.getValue(_key_2)
                val _tmpInAppDestinations: MutableList<AccountInAppDestinationItemEntity>
                val _key_3: String = _stmt.getText(_cursorIndexOfNestedId)
                _tmpInAppDestinations = _collectionInAppDestinations.getValue(_key_3)
                val _tmpNestedItems: MutableList<AccountNestedItemEntity>
                val _key_4: String = _stmt.getText(_cursorIndexOfNestedId)
                _tmpNestedItems = _collectionNestedItems.getValue(_key_4)
                _result = AccountNestedWithActionItems(_tmpNestedItem, _tmpSwitchItems, _tmpLinkItems, _tmpInAppDestinations, _tmpNestedItems)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
