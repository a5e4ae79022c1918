package app.account.db

import account.model2.AccountLinkItemEntity
import s4.b_2
import x.a_2

/**
 * Fills a map keyed by section id with link items; despite the variable name, the values are link
 * items.
 */
class SectionChildMapLoader(
    val dao: AccountDao_Impl,
    val connection: b_2,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val childrenBySectionId = value as a_2<String, MutableList<AccountLinkItemEntity>>
        dao.fillLinkItemsBySectionId(connection, childrenBySectionId)
    }
}
