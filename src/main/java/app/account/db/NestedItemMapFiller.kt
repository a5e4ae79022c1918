package app.account.db

import account.model2.AccountNestedItemEntity

/**
 * Callback that loadNestedItems hands to p4.l_2.a. It forwards each map it receives back to
 * loadNestedItems on this connection.
 */
class NestedItemMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: s4.b_2,
) : (x.a_2<String, MutableList<AccountNestedItemEntity>>) -> Unit {
    override fun invoke(map: x.a_2<String, MutableList<AccountNestedItemEntity>>) {
        dao.loadNestedItems(connection, map)
    }
}
