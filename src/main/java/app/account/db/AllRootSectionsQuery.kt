/*
 * Loads every top-level account section, meaning each account_section row whose parent_section_id
 * is null, together with five relation lists per section: switch items, link items, in-app
 * destinations, nested items and child sections. The statement is read twice. The first pass puts
 * each section id into five ArrayMaps as a key with an empty list. The dao's relationship fetchers
 * then run once per map on the same connection. The second pass builds one AccountSectionWithItems
 * per row from the row's columns and the lists the maps hold. The statement is closed in finally
 * on every path out.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountSectionEntity
import account.model2.AccountSectionWithItems
import account.model2.AccountSwitchItemEntity
import account.model2.PrivacyRegulation
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.collection.ArrayMap

class AllRootSectionsQuery(
    val dao: AccountDao_Impl,
) : Function1<SQLiteConnection, List<AccountSectionWithItems>> {
    /**
     * Sections come back in the order the statement yields rows; with no root sections both passes
     * see no rows, the fetchers get empty maps and an empty list is returned.
     */
    override fun invoke(_connection: SQLiteConnection): List<AccountSectionWithItems> {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM account_section where parent_section_id is null")
        try {
            // Column positions are looked up by name once, before any step; getColumnIndexOrThrow
            // fails if a column is missing from the result, so a renamed column shows up here
            // rather than as a wrong read later.
            val _cursorIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "section_id")
            val _cursorIndexOfParentSectionId: Int = getColumnIndexOrThrow(_stmt, "parent_section_id")
            val _cursorIndexOfSectionTitle: Int = getColumnIndexOrThrow(_stmt, "section_title")
            val _cursorIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
            val _cursorIndexOfConsentType: Int = getColumnIndexOrThrow(_stmt, "consent_type")
            // Each map goes from a section id to the list of related rows for that section; keys
            // are added only in the first pass below.
            val _collectionSwitchItems: ArrayMap<String, MutableList<AccountSwitchItemEntity>> =
                ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
            val _collectionLinkItems: ArrayMap<String, MutableList<AccountLinkItemEntity>> =
                ArrayMap<String, MutableList<AccountLinkItemEntity>>()
            val _collectionInAppDestinations:
                ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>
                = ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
            val _collectionNestedItems: ArrayMap<String, MutableList<AccountNestedItemEntity>> =
                ArrayMap<String, MutableList<AccountNestedItemEntity>>()
            val _collectionSectionChild: ArrayMap<String, MutableList<AccountSectionEntity>> =
                ArrayMap<String, MutableList<AccountSectionEntity>>()
            // First pass: collect the section ids whose relations are loaded below
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_cursorIndexOfSectionId)
                // The containsKey check keeps one list per id, so if two rows carried the same
                // section id they would share a single list object in the result.
                if (!_collectionSwitchItems.containsKey(_key)) {
                    _collectionSwitchItems.put(_key, mutableListOf<AccountSwitchItemEntity>())
                }
                val _tmpKey: String = _stmt.getText(_cursorIndexOfSectionId)
                if (!_collectionLinkItems.containsKey(_tmpKey)) {
                    _collectionLinkItems.put(_tmpKey, mutableListOf<AccountLinkItemEntity>())
                }
                val _tmpKey_1: String = _stmt.getText(_cursorIndexOfSectionId)
                if (!_collectionInAppDestinations.containsKey(_tmpKey_1)) {
                    _collectionInAppDestinations.put(
                        _tmpKey_1,
                        mutableListOf<AccountInAppDestinationItemEntity>()
                    )
                }
                val _tmpKey_2: String = _stmt.getText(_cursorIndexOfSectionId)
                if (!_collectionNestedItems.containsKey(_tmpKey_2)) {
                    _collectionNestedItems.put(_tmpKey_2, mutableListOf<AccountNestedItemEntity>())
                }
                val _tmpKey_3: String = _stmt.getText(_cursorIndexOfSectionId)
                if (!_collectionSectionChild.containsKey(_tmpKey_3)) {
                    _collectionSectionChild.put(_tmpKey_3, mutableListOf<AccountSectionEntity>())
                }
            }
            // Rewinds the statement so the second loop reads the same rows again from the first;
            // without it step would keep returning false and the result would be empty.
            _stmt.reset()
            // These batched loads must run between the two passes: the maps need every key from
            // the first pass, and the second pass takes whatever lists the maps hold after the
            // fetches.
            dao.__fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(_connection, _collectionSwitchItems)
            dao.__fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(_connection, _collectionLinkItems)
            dao.__fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity(_connection, _collectionInAppDestinations)
            dao.__fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(_connection, _collectionNestedItems)
            dao.__fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(_connection, _collectionSectionChild)
            val _result: MutableList<AccountSectionWithItems> = mutableListOf<AccountSectionWithItems>()
            while (_stmt.step()) {
                val _item: AccountSectionWithItems
                val _tmpSectionId: String
                _tmpSectionId = _stmt.getText(_cursorIndexOfSectionId)
                val _tmpParentSectionId: String?
                if (_stmt.isNull(_cursorIndexOfParentSectionId)) {
                    _tmpParentSectionId = null
                } else {
                    _tmpParentSectionId = _stmt.getText(_cursorIndexOfParentSectionId)
                }
                val _tmpSectionTitle: String
                _tmpSectionTitle = _stmt.getText(_cursorIndexOfSectionTitle)
                val _tmpIndex: Int
                // The stored integer is read as a Long and narrowed with toInt, which keeps the
                // low 32 bits; a value such as 4294967297 would become 1.
                _tmpIndex = (_stmt.getLong(_cursorIndexOfIndex)).toInt()
                val _tmpConsentType: PrivacyRegulation
                _tmpConsentType = AccountDao_Impl.__consentType_stringToEnum(_stmt.getText(_cursorIndexOfConsentType))
                val _tmpValue: AccountSectionEntity = AccountSectionEntity(_tmpSectionId, _tmpParentSectionId, _tmpSectionTitle, _tmpIndex, _tmpConsentType)
                val _tmpSwitchItems: MutableList<AccountSwitchItemEntity>
                val _key_1: String = _stmt.getText(_cursorIndexOfSectionId)
                // getValue throws if the id is absent; the first pass put each row's id into every
                // map, so each row of this pass finds its entry.
                _tmpSwitchItems = _collectionSwitchItems.getValue(_key_1)
                val _tmpLinkItems: MutableList<AccountLinkItemEntity>
                val _key_2: String = _stmt.getText(_cursorIndexOfSectionId)
                _tmpLinkItems = _collectionLinkItems.getValue(_key_2)
                val _tmpInAppDestinations: MutableList<AccountInAppDestinationItemEntity>
                val _key_3: String = _stmt.getText(_cursorIndexOfSectionId)
                _tmpInAppDestinations = _collectionInAppDestinations.getValue(_key_3)
                val _tmpNestedItems: MutableList<AccountNestedItemEntity>
                val _key_4: String = _stmt.getText(_cursorIndexOfSectionId)
                _tmpNestedItems = _collectionNestedItems.getValue(_key_4)
                val _tmpSectionChild: MutableList<AccountSectionEntity>
                val _key_5: String = _stmt.getText(_cursorIndexOfSectionId)
                _tmpSectionChild = _collectionSectionChild.getValue(_key_5)
                _item = AccountSectionWithItems(_tmpValue, _tmpSwitchItems, _tmpLinkItems, _tmpInAppDestinations, _tmpNestedItems, _tmpSectionChild)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
