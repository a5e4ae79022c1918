package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountSectionEntity
import account.model2.AccountSectionWithItems
import account.model2.AccountSwitchItemEntity
import app.feed.model.Identifiable
import p4.n_2

/**
 * Kind 0 runs a section lookup, with receiver as the id and argument as the DAO; any other kind
 * reports one list position to a callback with the tag "list".
 */
class SectionByIdQuery(
    val kind: Int,
    val receiver: Any,
    val argument: Any,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return querySection(this, value as s4.b_2)
            }

            else -> {
                val eventSuccess = value as Int
                @Suppress("UNCHECKED_CAST")
                val bannerState = (receiver as kx.b_2<Identifiable>).getOrNull(eventSuccess) as Identifiable?
                bannerState?.let { banner ->
                    @Suppress("UNCHECKED_CAST")
                    (argument as Function2<Identifiable, String, Unit>).invoke(banner, "list")
                }
                return Unit
            }
        }
    }

    /**
     * Kept apart from invoke so the casts of receiver and argument happen in one place.
     */
    private companion object {
        fun querySection(
            owner: SectionByIdQuery,
            connection: s4.b_2,
        ): AccountSectionWithItems? {
            val id = owner.receiver as String
            val dao = owner.argument as AccountDao_Impl
            // The comparison uses LIKE, so wildcard characters in the id can match more than one
            // section, and only the first match is returned.
            val statement = connection.D1("SELECT * FROM account_section where section_id like ?")
            try {
                statement.A(1, id)
                val sectionIdIndex = n_2.d(statement, "section_id")
                val parentSectionIdIndex = n_2.d(statement, "parent_section_id")
                val sectionTitleIndex = n_2.d(statement, "section_title")
                val indexIndex = n_2.d(statement, "index")
                val consentTypeIndex = n_2.d(statement, "consent_type")
                val switchItemsByParentId = x.a_2<String, MutableList<AccountSwitchItemEntity>>()
                val linkItemsByParentId = x.a_2<String, MutableList<AccountLinkItemEntity>>()
                val destinationsByParentId = x.a_2<String, MutableList<AccountInAppDestinationItemEntity>>()
                val nestedItemsByParentId = x.a_2<String, MutableList<AccountNestedItemEntity>>()
                val childSectionsByParentId = x.a_2<String, MutableList<AccountSectionEntity>>()
                // First pass: collect the section ids whose relations are loaded below
                while (statement.A1()) {
                    val sectionId = statement.c1(sectionIdIndex)
                    if (!switchItemsByParentId.containsKey(sectionId)) {
                        switchItemsByParentId.put(sectionId, mutableListOf())
                    }
                    val linkSectionId = statement.c1(sectionIdIndex)
                    if (!linkItemsByParentId.containsKey(linkSectionId)) {
                        linkItemsByParentId.put(linkSectionId, mutableListOf())
                    }
                    val appSectionId = statement.c1(sectionIdIndex)
                    if (!destinationsByParentId.containsKey(appSectionId)) {
                        destinationsByParentId.put(appSectionId, mutableListOf())
                    }
                    val nestedSectionId = statement.c1(sectionIdIndex)
                    if (!nestedItemsByParentId.containsKey(nestedSectionId)) {
                        nestedItemsByParentId.put(nestedSectionId, mutableListOf())
                    }
                    val childSectionId = statement.c1(sectionIdIndex)
                    if (!childSectionsByParentId.containsKey(childSectionId)) {
                        childSectionsByParentId.put(childSectionId, mutableListOf())
                    }
                }
                // Without this reset the second read would be past the end and the lookup would
                // return null.
                statement.reset()
                dao.fillSwitchItemsBySectionId(connection, switchItemsByParentId)
                dao.fillLinkItemsBySectionId(connection, linkItemsByParentId)
                dao.fillInAppDestinationsBySectionId(connection, destinationsByParentId)
                dao.fillNestedItemsBySectionId(connection, nestedItemsByParentId)
                dao.fillSectionsByParentId(connection, childSectionsByParentId)
                return if (statement.A1()) {
                    AccountSectionWithItems(
                        AccountSectionEntity(
                            statement.c1(sectionIdIndex),
                            statement.takeIf { !it.isNull(parentSectionIdIndex) }?.c1(parentSectionIdIndex),
                            statement.c1(sectionTitleIndex),
                            statement.getLong(indexIndex).toInt(),
                            dao.toConsentType(statement.c1(consentTypeIndex)),
                        ),
                        switchItemsByParentId.getValue(statement.c1(sectionIdIndex)),
                        linkItemsByParentId.getValue(statement.c1(sectionIdIndex)),
                        destinationsByParentId.getValue(statement.c1(sectionIdIndex)),
                        nestedItemsByParentId.getValue(statement.c1(sectionIdIndex)),
                        childSectionsByParentId.getValue(statement.c1(sectionIdIndex)),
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
