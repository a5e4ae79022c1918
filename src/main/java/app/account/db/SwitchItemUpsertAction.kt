package app.account.db

import account.model2.AccountSwitchItemEntity

class SwitchItemUpsertAction(
    private val dao: SwitchItemDaoImpl,
    private val switchItem: AccountSwitchItemEntity,
) : (s4.b_2) -> Unit {
    /**
     * Runs dao.insertionAdapter.d on the given connection with the captured switch item.
     */
    override fun invoke(connection: s4.b_2) {
        dao.insertionAdapter.d(connection, switchItem)
    }
}
