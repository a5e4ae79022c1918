/*
 * Runs the read behind observeSection's flow: it loads one nested item by nested_id together with
 * its four child lists. A first pass over the matching rows registers each id as a key with an
 * empty list in four maps. The statement is then reset, the DAO's load methods fill those lists,
 * and a second step builds the entity and pairs it with its lists. The result is an
 * AccountNestedWithActionItems, or null when no row matches.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSwitchItemEntity

class NestedItemQuery(
    private val nestedId: String,
    private val dao: AccountConfigurationDaoImpl,
) : (androidx.sqlite.SQLiteConnection) -> Any? {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? {
        val sql = "SELECT * FROM account_nested_item WHERE nested_id = ?"
        val statement = connection.prepare(sql)
        var resultState: AccountNestedWithActionItems? = null
        try {
            statement.bindText(1, nestedId)
            // SELECT * gives no fixed column positions, so each column is found by name. A column
            // that is missing throws here, before any row is read.
            val columnIndex1 = androidx.room.util.getColumnIndexOrThrow(statement, "nested_id")
            val columnIndex2 = androidx.room.util.getColumnIndexOrThrow(statement, "display_label")
            val columnIndex3 = androidx.room.util.getColumnIndexOrThrow(statement, "nested_item_section_id")
            val columnIndex4 = androidx.room.util.getColumnIndexOrThrow(statement, "nested_item_nested_id")
            val columnIndex5 = androidx.room.util.getColumnIndexOrThrow(statement, "index")
            val columnIndex6 = androidx.room.util.getColumnIndexOrThrow(statement, "consent_type")
            val switchItemsByNestedId = androidx.collection.ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
            val linkItemsByNestedId = androidx.collection.ArrayMap<String, MutableList<AccountLinkItemEntity>>()
            val inAppDestinationsByNestedId = androidx.collection.ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
            val nestedItemsByNestedId = androidx.collection.ArrayMap<String, MutableList<AccountNestedItemEntity>>()
            // The containsKey checks keep the first list for an id that appears more than once, so
            // no list is replaced. The same id is used as the key in all four maps.
            while (statement.step()) {
                val key = statement.getText(columnIndex1)
                if (!switchItemsByNestedId.containsKey(key)) {
                    switchItemsByNestedId.put(key, ArrayList())
                }
                val nestedItemId = statement.getText(columnIndex1)
                if (!linkItemsByNestedId.containsKey(nestedItemId)) {
                    linkItemsByNestedId.put(nestedItemId, ArrayList())
                }
                val nestedItemId_1 = statement.getText(columnIndex1)
                if (!inAppDestinationsByNestedId.containsKey(nestedItemId_1)) {
                    inAppDestinationsByNestedId.put(nestedItemId_1, ArrayList())
                }
                val nestedItemId_2 = statement.getText(columnIndex1)
                if (!nestedItemsByNestedId.containsKey(nestedItemId_2)) {
                    nestedItemsByNestedId.put(nestedItemId_2, ArrayList())
                }
            }
            // reset moves the statement back to its first row so it can be stepped again; the
            // bound nestedId stays in place.
            statement.reset()
            // All four child lists are filled before the entity is built. Each load call runs one
            // IN query, or several chunked queries when there are more than 999 keys.
            dao.loadSwitchItems(connection, switchItemsByNestedId)
            dao.loadLinkItems(connection, linkItemsByNestedId)
            dao.loadInAppDestinations(connection, inAppDestinationsByNestedId)
            dao.loadNestedItems(connection, nestedItemsByNestedId)
            // Only the first matching row becomes the result; any further rows only added keys in
            // the first pass.
            val hasNext = statement.step()
            resultState = null
            if (hasNext) {
                val columnText1 = statement.getText(columnIndex1)
                val columnText2 = statement.getText(columnIndex2)
                val columnText3 = if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)
                val columnText4 = if (statement.isNull(columnIndex4)) null else statement.getText(columnIndex4)
                val columnInt = statement.getLong(columnIndex5).toInt()
                val columnString = statement.getText(columnIndex6)
                val consentTypeEnum = AccountConfigurationDaoImpl.toConsentType(columnString)
                val entity = AccountNestedItemEntity(
                    columnText1,
                    columnText2,
                    columnText3,
                    columnText4,
                    columnInt,
                    consentTypeEnum
                )
                // getValue cannot miss here, because the first pass put this same id into every
                // map. For the id "a", the four lists are the ones stored under "a".
                val valueSwitchItems = switchItemsByNestedId.getValue(statement.getText(columnIndex1))
                val valueLinkItems = linkItemsByNestedId.getValue(statement.getText(columnIndex1))
                val valueInAppDestinations = inAppDestinationsByNestedId.getValue(statement.getText(columnIndex1))
                val valueNestedItems = nestedItemsByNestedId.getValue(statement.getText(columnIndex1))
                resultState = AccountNestedWithActionItems(
                    entity,
                    valueSwitchItems,
                    valueLinkItems,
                    valueInAppDestinations,
                    valueNestedItems
                )
            }
        } finally {
            statement.close()
        }
        return resultState
    }
}
