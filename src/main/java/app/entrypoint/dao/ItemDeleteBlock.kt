package app.entrypoint.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import ads.FrontendAdEntityWrapper
import database.dao.modular.ModularPelvaVelDaoImpl
import entrypoint.EntryPointItemEntity

// Kind 0 deletes items with the given connection; any other kind
// receives a relation map and uses the stored connection.
internal class ItemDeleteBlock(
    private val `$kind`: Int,
    private val `this$0`: Any,
    private val `$model`: Any
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (`$kind`) {
            // The argument is the connection here; the stored third value is the list of items to
            // delete.
            0 -> {
                (`this$0` as EntryPointDaoImpl).itemDeleteAdapter.handleMultiple(value as SQLiteConnection, `$model` as java.util.ArrayList<EntryPointItemEntity>)
                return Unit
            }
            else -> {
                (`this$0` as ModularPelvaVelDaoImpl).fetchContentItemFrontendAds(`$model` as SQLiteConnection, value as ArrayMap<String, FrontendAdEntityWrapper?>)
                return Unit
            }
        }
    }
}
