package app.account.db

import account.model2.AccountLinkItemEntity

/**
 * Callback for p4.l_2.a that forwards each map back to loadLinkItems on this connection.
 */
class LinkItemMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: s4.b_2,
) : (x.a_2<String, MutableList<AccountLinkItemEntity>>) -> Unit {
    override fun invoke(map: x.a_2<String, MutableList<AccountLinkItemEntity>>) {
        dao.loadLinkItems(connection, map)
    }
}
