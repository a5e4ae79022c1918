/*
 * Lets batched relation loading call back into a DAO for one batch of keys, reusing the connection
 * captured when the block was built. EntryPointDaoImpl.loadItemsByConfigId builds it with kind 0
 * when a map has more than 999 keys, so each batch runs that same method again.
 */
package app.entrypoint.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import database.dao.modular.ModularPelvaVelDaoImpl
import entrypoint.EntryPointItemEntity

// Kind 0 receives a LongSparseArray for EntryPointDaoImpl; any other kind
// receives an ArrayMap for ModularPelvaVelDaoImpl.
internal class ItemsLoadBlock(
    private val `this$0`: Any,
    private val `$connection`: SQLiteConnection,
    private val `$kind`: Int
) : Function1<Any, Unit> {
    /**
     * map must match the kind's expected map type, or the cast throws ClassCastException.
     */
    override fun invoke(map: Any) {
        when (`$kind`) {
            0 -> {
                (`this$0` as EntryPointDaoImpl).loadItemsByConfigId(`$connection`, map as LongSparseArray<MutableList<EntryPointItemEntity>>)
                return Unit
            }
            else -> {
                (`this$0` as ModularPelvaVelDaoImpl).fetchChipActions(`$connection`, map as ArrayMap<String, MutableList<app.chip.ChipActionEntity>>)
                return Unit
            }
        }
    }
}
