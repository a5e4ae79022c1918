package app.account.db

import account.model2.AccountSwitchItemEntity
import s4.b_2
import x.a_2

/**
 * Passes a map of switch lists keyed by section id to the DAO, which fills it by section id.
 */
class SectionTitleMapLoader(
    val dao: AccountDao_Impl,
    val connection: b_2,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val switchItemsBySectionId = value as a_2<String, MutableList<AccountSwitchItemEntity>>
        dao.fillSwitchItemsBySectionId(connection, switchItemsBySectionId)
    }
}
