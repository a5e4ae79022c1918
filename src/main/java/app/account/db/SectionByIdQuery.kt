/*
 * Dispatches on kind. Kind 0 looks up an account section, taking the id from receiver and the dao
 * from argument. Any other kind reports one position of the receiver list through the callback in
 * argument, tagged "list". The section lookup follows the two-pass pattern of the other queries:
 * the keys of the matched rows go into five ArrayMaps, the dao fills the relation lists, and the
 * first matched row becomes an AccountSectionWithItems, or null when none match.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountSectionEntity
import account.model2.AccountSectionWithItems
import account.model2.AccountSwitchItemEntity
import app.feed.model.Identifiable
import androidx.room.util.getColumnIndexOrThrow

class SectionByIdQuery(
    val kind: Int,
    val receiver: Any,
    val argument: Any,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return querySection(this, value as androidx.sqlite.SQLiteConnection)
            }

            else -> {
                // The value is an index into the receiver list; getOrNull returns null for
                // positions outside it, so index 4 in a three-item list reports nothing, and Unit
                // is returned either way.
                val eventSuccess = value as Int
                @Suppress("UNCHECKED_CAST")
                val bannerState = (receiver as kotlinx.collections.immutable.ImmutableList<Identifiable>).getOrNull(eventSuccess)
                bannerState?.let { banner ->
                    @Suppress("UNCHECKED_CAST")
                    (argument as Function2<Identifiable, String, Unit>).invoke(banner, "list")
                }
                return Unit
            }
        }
    }

    private companion object {
        /**
         * Reads the owner's receiver and argument as id and dao, so it works only for instances
         * built with kind 0 and those types; any other pairing fails with ClassCastException.
         */
        fun querySection(
            owner: SectionByIdQuery,
            connection: androidx.sqlite.SQLiteConnection,
        ): AccountSectionWithItems? {
            val id = owner.receiver as String
            val dao = owner.argument as AccountDao_Impl
            // The comparison uses LIKE with the wildcard characters in the id escaped, so the id is
            // matched literally.
            val statement = connection.prepare("SELECT * FROM account_section where section_id like ? escape '\\'")
            try {
                // Backslashes are doubled first so that the escapes added afterwards for % and _
                // are not doubled again; the id a_b% is bound as a\_b\%.
                statement.bindText(1, id.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_"))
                val sectionIdIndex = getColumnIndexOrThrow(statement, "section_id")
                val parentSectionIdIndex = getColumnIndexOrThrow(statement, "parent_section_id")
                val sectionTitleIndex = getColumnIndexOrThrow(statement, "section_title")
                val indexIndex = getColumnIndexOrThrow(statement, "index")
                val consentTypeIndex = getColumnIndexOrThrow(statement, "consent_type")
                val switchItemsByParentId = androidx.collection.ArrayMap<String, MutableList<AccountSwitchItemEntity>>()
                val linkItemsByParentId = androidx.collection.ArrayMap<String, MutableList<AccountLinkItemEntity>>()
                val destinationsByParentId = androidx.collection.ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>()
                val nestedItemsByParentId = androidx.collection.ArrayMap<String, MutableList<AccountNestedItemEntity>>()
                // Each map goes from section id to an empty list of related rows; the containsKey
                // checks keep one list per id, so duplicate ids share a list.
                val childSectionsByParentId = androidx.collection.ArrayMap<String, MutableList<AccountSectionEntity>>()
                // First pass: collect the section ids whose relations are loaded below
                while (statement.step()) {
                    val sectionId = statement.getText(sectionIdIndex)
                    if (!switchItemsByParentId.containsKey(sectionId)) {
                        switchItemsByParentId.put(sectionId, mutableListOf())
                    }
                    val linkSectionId = statement.getText(sectionIdIndex)
                    if (!linkItemsByParentId.containsKey(linkSectionId)) {
                        linkItemsByParentId.put(linkSectionId, mutableListOf())
                    }
                    val appSectionId = statement.getText(sectionIdIndex)
                    if (!destinationsByParentId.containsKey(appSectionId)) {
                        destinationsByParentId.put(appSectionId, mutableListOf())
                    }
                    val nestedSectionId = statement.getText(sectionIdIndex)
                    if (!nestedItemsByParentId.containsKey(nestedSectionId)) {
                        nestedItemsByParentId.put(nestedSectionId, mutableListOf())
                    }
                    val childSectionId = statement.getText(sectionIdIndex)
                    if (!childSectionsByParentId.containsKey(childSectionId)) {
                        childSectionsByParentId.put(childSectionId, mutableListOf())
                    }
                }
                // Rewinds to the first row with the bound pattern kept; the fetches must come
                // after the first pass has collected every key and before the row is read below.
                statement.reset()
                dao.__fetchRelationshipaccountSwitchItemAscomExamplePrivacyAccountAppAccountModelAccountSwitchItemEntity(connection, switchItemsByParentId)
                dao.__fetchRelationshipaccountLinkItemAscomExamplePrivacyAccountAppAccountModelAccountLinkItemEntity(connection, linkItemsByParentId)
                dao.__fetchRelationshipaccountInAppDestinationItemAscomExamplePrivacyAccountAppAccountModelAccountInAppDestinationItemEntity(connection, destinationsByParentId)
                dao.__fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(connection, nestedItemsByParentId)
                dao.__fetchRelationshipaccountSectionAscomExamplePrivacyAccountAppAccountModelAccountSectionEntity(connection, childSectionsByParentId)
                // Only the first matched row is built, and any further matches are ignored even
                // though their relations were fetched. SQLite's LIKE ignores ASCII letter case by
                // default, so ids differing only in case can all match.
                return if (statement.step()) {
                    // Inside the entity, takeIf turns a NULL parent_section_id into null without
                    // calling getText, index is narrowed with toInt, and every getValue finds its
                    // key because the first pass added this row's id to each map.
                    AccountSectionWithItems(
                        AccountSectionEntity(
                            statement.getText(sectionIdIndex),
                            statement.takeIf { !it.isNull(parentSectionIdIndex) }?.getText(parentSectionIdIndex),
                            statement.getText(sectionTitleIndex),
                            statement.getLong(indexIndex).toInt(),
                            AccountDao_Impl.__consentType_stringToEnum(statement.getText(consentTypeIndex)),
                        ),
                        switchItemsByParentId.getValue(statement.getText(sectionIdIndex)),
                        linkItemsByParentId.getValue(statement.getText(sectionIdIndex)),
                        destinationsByParentId.getValue(statement.getText(sectionIdIndex)),
                        nestedItemsByParentId.getValue(statement.getText(sectionIdIndex)),
                        childSectionsByParentId.getValue(statement.getText(sectionIdIndex)),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }
}
