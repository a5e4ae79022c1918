package app.account.db

import account.model2.AccountSectionEntity
import s4.b_2
import x.a_2

/**
 * Fills a map keyed by parent section id with its child sections.
 */
class SectionConsentMapLoader(
    val dao: AccountDao_Impl,
    val connection: b_2,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val sections = value as a_2<String, MutableList<AccountSectionEntity>>
        dao.fillSectionsByParentId(connection, sections)
    }
}
