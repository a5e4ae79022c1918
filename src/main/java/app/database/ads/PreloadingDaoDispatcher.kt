/*
 * Wraps a database action as a single-argument function for Room's performSuspending. Kind 0 is
 * the block insertAll builds, and any other kind calls fetchModuleContentItems.
 */
package app.database.ads

import ads.config2.PreloadingGoogleItemEntity
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/** Database action chosen by [kind]: inserts preloading items or fetches a relation into a map. */
internal class PreloadingDaoDispatcher(
    private val kind: Int,
    private val target: Any,
    private val arg: Any,
) : Function1<Any?, Any?> {
    override fun invoke(conn: Any?): Any? = when (kind) {
        // The invoke argument is the connection for kind 0. For the other kind, the stored arg is
        // the connection and the invoke argument is the map.
        0 -> {
            (target as PreloadingGoogleAdsDaoImpl).__insertAdapterOfPreloadingGoogleItemEntity.insert(
                conn as SQLiteConnection,
                arg as List<PreloadingGoogleItemEntity>
            )
        }
        else -> { (target as database.dao.modular.ModularPelvaVelDaoImpl).fetchModuleContentItems(arg as SQLiteConnection, conn as ArrayMap<String, app.content.ContentItemEntityWrapper?>) }
    }
}
