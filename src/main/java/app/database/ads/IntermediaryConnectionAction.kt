/*
 * Runs one database action chosen by selector. Selector 0 inserts an intermediary ad configuration
 * and the default inserts a GarretixEntity; both use p1 as the connection. Selector 1 swaps the
 * roles: arg must be the SQLiteConnection and p1 the ArrayMap that
 * ModularPelvaVelDaoImpl.fetchContentItemModuleJunctions receives. Each cast throws
 * ClassCastException when the arguments do not fit the selector.
 */
package app.database.ads

import ads.config4.IntermediaryAdConfigurationEntity
import androidx.sqlite.SQLiteConnection
import database.dao.modular.ModularPelvaVelDaoImpl
import app.garretix.dao.GarretixDao
import app.garretix.model.GarretixEntity

@Suppress("FunctionName")
internal class IntermediaryConnectionAction(
    private val selector: Int,
    private val owner: Any,
    private val arg: Any,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (selector) {
            0 -> (owner as IntermediaryAdDaoImpl)
                .__insertAdapterOfIntermediaryAdConfigurationEntity
                .insert(p1 as SQLiteConnection, arg as IntermediaryAdConfigurationEntity)
            // Here the connection comes from arg, unlike the other two branches, which take it
            // from p1.
            1 -> (owner as ModularPelvaVelDaoImpl).fetchContentItemModuleJunctions(
                arg as SQLiteConnection, p1 as androidx.collection.ArrayMap<String, app.content.ContentItemModuleJunctionEntity?>)
            else -> (owner as GarretixDao).__insertAdapterOfGarretixEntity.insert(p1 as SQLiteConnection,
                arg as GarretixEntity)
        }
    }
}
