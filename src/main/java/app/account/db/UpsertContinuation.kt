package app.account.db

import account.model2.AccountSwitchItemEntity
import app.database.upsert.ItemSync

/**
 * Suspending wrapper for upserting a switch item.
 */
class UpsertContinuation(
    private val database: AccountDao_Impl,
    private val switchItem: AccountSwitchItemEntity
) {
    /**
     * Invoke to upsert the switch item via ItemSync.
     */
    suspend operator fun invoke() {
        // Looks up the stored item through getSwitchItemById and merges with a new
        // SwitchStateMerger on each call.
        ItemSync.syncItem(
            database,
            switchItem,
            SwitchDaoFunctionReference(1, database, AccountSwitchDao::class.java,
                "loadAccount", "loadAccount(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
            SwitchStateMerger()
        )
    }
}
