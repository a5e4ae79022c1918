/*
 * Upserts one account switch item. The loader looks up the stored copy by the item's id. If one
 * exists, the merger combines the two and the result is saved; otherwise the item is saved as
 * given.
 */
package app.database.upsert

import account.model2.AccountSwitchItemEntity
import app.account.db.AccountRemoteDao
import app.account.db.SwitchDaoFunctionReference
import app.account.db.SwitchStateMerger
import keys.TypedKeyed

internal object ItemSync {
    suspend fun syncItem(
        dao: AccountRemoteDao,
        item: TypedKeyed<*>,
        loader: SwitchDaoFunctionReference,
        merger: SwitchStateMerger
    ) {
        val existing = loader(item.idValue)
        if (existing != null) {
            // The merger gets the stored entity first and the incoming item second.
            val merged = merger(existing as AccountSwitchItemEntity, item as AccountSwitchItemEntity)
            dao.saveItems(merged)
        } else {
            dao.saveItems(item)
        }
    }
}
