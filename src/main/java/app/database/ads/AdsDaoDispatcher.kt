/*
 * Wraps one of three database actions as a single-argument function, so a DAO can hand it to
 * Room's performSuspending. The integer kind picks the action, and target and arg are cast to the
 * types that action needs.
 */
package app.database.ads

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/** Database action chosen by [kind]: inserts an entity or fetches a relation into a map. */
internal class AdsDaoDispatcher(
    private val kind: Int,
    private val target: Any,
    private val arg: Any,
) : Function1<Any?, Any?> {
    override fun invoke(conn: Any?): Any? = when (kind) {
        // Kind 0 is the block that saveAdsConfig builds. Here the invoke argument is the
        // connection Room supplies.
        0 -> {
            (target as InterstitialConfigDaoImpl).__insertAdapterOfInterstitialAdConfigurationEntity.insert(
                conn as SQLiteConnection,
                arg as ads.config4.InterstitialAdConfigurationEntity
            )
        }
        // For kind 1 the roles swap: the stored arg is the connection and the invoke argument is
        // the map to fill.
        1 -> { (target as database.dao.modular.ModularPelvaVelDaoImpl).fetchSponsoredGroups(arg as SQLiteConnection, conn as ArrayMap<String, app.sponsored.SponsoredGroupEntityWrapper?>) }
        else -> {
            (target as app.garretix.dao.GarretixDao).__insertAdapterOfGarretixComponentEntity.insert(
                conn as SQLiteConnection,
                arg as app.garretix.model.GarretixComponentEntity
            )
        }
    }
}
