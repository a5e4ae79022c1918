package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSwitchItemEntity

/**
 * Reads one nested item by nested_id, together with the switch, link, in-app destination and child
 * nested items whose nested-id column equals it.
 */
class NestedItemQuery(
    private val nestedId: String,
    private val dao: AccountConfigurationDaoImpl,
) : (s4.b_2) -> Any? {
    /**
     * Returns null when no row matches nestedId. The statement is closed in every case, including
     * when a loader or enum conversion throws.
     */
    override fun invoke(connection: s4.b_2): Any? {
        val sql = "SELECT * FROM account_nested_item WHERE nested_id = ?"
        val statement = connection.D1(sql)
        var resultState: AccountNestedWithActionItems? = null
        try {
            statement.A(1, nestedId)
            val columnIndex1 = p4.n_2.d(statement, "nested_id")
            val columnIndex2 = p4.n_2.d(statement, "display_label")
            val columnIndex3 = p4.n_2.d(statement, "nested_item_section_id")
            val columnIndex4 = p4.n_2.d(statement, "nested_item_nested_id")
            val columnIndex5 = p4.n_2.d(statement, "index")
            val columnIndex6 = p4.n_2.d(statement, "consent_type")
            val switchItemsByNestedId = x.a_2<String, MutableList<AccountSwitchItemEntity>>()
            val linkItemsByNestedId = x.a_2<String, MutableList<AccountLinkItemEntity>>()
            val inAppDestinationsByNestedId = x.a_2<String, MutableList<AccountInAppDestinationItemEntity>>()
            val nestedItemsByNestedId = x.a_2<String, MutableList<AccountNestedItemEntity>>()
            // The first pass only registers keys. Every nested_id row gets an empty list in all
            // four maps, so the loaders below know which parents to fetch children for.
            while (statement.A1()) {
                val key = statement.c1(columnIndex1)
                if (!switchItemsByNestedId.containsKey(key)) {
                    switchItemsByNestedId.put(key, ArrayList())
                }
                val nestedItemId = statement.c1(columnIndex1)
                if (!linkItemsByNestedId.containsKey(nestedItemId)) {
                    linkItemsByNestedId.put(nestedItemId, ArrayList())
                }
                val nestedItemId_1 = statement.c1(columnIndex1)
                if (!inAppDestinationsByNestedId.containsKey(nestedItemId_1)) {
                    inAppDestinationsByNestedId.put(nestedItemId_1, ArrayList())
                }
                val nestedItemId_2 = statement.c1(columnIndex1)
                if (!nestedItemsByNestedId.containsKey(nestedItemId_2)) {
                    nestedItemsByNestedId.put(nestedItemId_2, ArrayList())
                }
            }
            // Resets before the loaders run so the row read below starts from the top again, after
            // all four lists are complete.
            statement.reset()
            dao.loadSwitchItems(connection, switchItemsByNestedId)
            dao.loadLinkItems(connection, linkItemsByNestedId)
            dao.loadInAppDestinations(connection, inAppDestinationsByNestedId)
            dao.loadNestedItems(connection, nestedItemsByNestedId)
            val hasNext = statement.A1()
            resultState = null
            // Only the first row becomes the result. Under the equality filter, any further rows
            // share the same nested_id.
            if (hasNext) {
                val columnText1 = statement.c1(columnIndex1)
                val columnText2 = statement.c1(columnIndex2)
                val columnText3 = if (statement.isNull(columnIndex3)) null else statement.c1(columnIndex3)
                val columnText4 = if (statement.isNull(columnIndex4)) null else statement.c1(columnIndex4)
                // index is read as a Long and narrowed to Int.
                val columnInt = statement.getLong(columnIndex5).toInt()
                val columnString = statement.c1(columnIndex6)
                val consentTypeEnum = AccountConfigurationDaoImpl.toConsentType(columnString)
                val entity = AccountNestedItemEntity(
                    columnText1,
                    columnText2,
                    columnText3,
                    columnText4,
                    columnInt,
                    consentTypeEnum
                )
                // getValue cannot miss here, because the first pass added an entry for this
                // nested_id to every map. A parent with no children gets an empty list, not null.
                val valueSwitchItems = switchItemsByNestedId.getValue(statement.c1(columnIndex1))
                val valueLinkItems = linkItemsByNestedId.getValue(statement.c1(columnIndex1))
                val valueInAppDestinations = inAppDestinationsByNestedId.getValue(statement.c1(columnIndex1))
                val valueNestedItems = nestedItemsByNestedId.getValue(statement.c1(columnIndex1))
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
