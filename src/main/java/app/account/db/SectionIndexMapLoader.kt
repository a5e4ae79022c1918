package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import s4.b_2
import x.a_2

/**
 * Despite the name, the map of in-app destinations is filled by nested id.
 */
class SectionIndexMapLoader(
    val dao: AccountDao_Impl,
    val connection: b_2,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val appDestinationsBySectionId = value as a_2<String, MutableList<AccountInAppDestinationItemEntity>>
        dao.fillInAppDestinationsByNestedId(connection, appDestinationsBySectionId)
    }
}
