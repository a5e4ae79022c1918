package app.account.db

import account.model2.AccountSwitchItemEntity
import s4.b_2
import x.a_2

/**
 * Fills the map by nested id, although its variable name speaks of section ids.
 */
class SectionItemMapLoader(
    val dao: AccountDao_Impl,
    val connection: b_2,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val sectionItemsBySectionId = value as a_2<String, MutableList<AccountSwitchItemEntity>>
        dao.fillSwitchItemsByNestedId(connection, sectionItemsBySectionId)
    }
}
