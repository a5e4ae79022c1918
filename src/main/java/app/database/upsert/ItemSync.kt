package app.database.upsert

import app.account.db.AccountRemoteDao
import app.account.db.SwitchDaoFunctionReference
import app.account.db.SwitchStateMerger
import keys.TypedKeyed

object ItemSync {
    suspend fun syncItem(
        dao: AccountRemoteDao,
        item: TypedKeyed,
        loader: SwitchDaoFunctionReference,
        merger: SwitchStateMerger
    ) {
        // Looks up the stored item by the incoming item's id.
        val existing = loader(item.idValue)
        if (existing != null) {
            // An existing item is merged with the incoming one before saving, otherwise the
            // incoming item is saved unchanged.
            val merged = merger(existing, item)
            dao.saveItems(merged)
        } else {
            dao.saveItems(item)
        }
    }
}
