package app.account.db

import account.model2.AccountSwitchItemEntity

/**
 * Callback that loadSwitchItems hands to p4.l_2.a. It forwards each map back to loadSwitchItems on
 * this connection.
 */
class SwitchItemMapFiller(
    private val dao: AccountConfigurationDaoImpl,
    private val connection: s4.b_2,
) : (x.a_2<String, MutableList<AccountSwitchItemEntity>>) -> Unit {
    override fun invoke(map: x.a_2<String, MutableList<AccountSwitchItemEntity>>) {
        dao.loadSwitchItems(connection, map)
    }
}
