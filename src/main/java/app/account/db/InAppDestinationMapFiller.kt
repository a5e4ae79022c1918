package app.account.db

import account.model2.AccountInAppDestinationItemEntity

/**
 * Callback that loadInAppDestinations hands to p4.l_2.a. It forwards each map back to that method
 * on this connection.
 */
class InAppDestinationMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: s4.b_2,
) : (x.a_2<String, MutableList<AccountInAppDestinationItemEntity>>) -> Unit {
    override fun invoke(map: x.a_2<String, MutableList<AccountInAppDestinationItemEntity>>) {
        dao.loadInAppDestinations(connection, map)
    }
}
