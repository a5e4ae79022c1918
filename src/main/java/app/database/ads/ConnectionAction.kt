/*
 * Runs one database action chosen by selector. Selector 0 inserts a briefing configuration through
 * BriefingAdDaoImpl's adapter. Selector 1 inserts a ModularPelvaVelEntity through
 * ModularPelvaVelDaoImpl's adapter. Any other value calls GarretixDao.loadGarretixComponents, and
 * there the roles swap: arg must be the SQLiteConnection and p1 the ArrayMap of component lists.
 * Each cast throws ClassCastException when the arguments do not fit the selector.
 */
package app.database.ads

import ads.config4.BriefingRetractableBannerAdConfigurationEntity
import androidx.sqlite.SQLiteConnection
import database.dao.modular.ModularPelvaVelDaoImpl
import app.garretix.dao.GarretixDao
import app.pelvavel.ModularPelvaVelEntity

@Suppress("FunctionName")
internal class ConnectionAction(
    private val selector: Int,
    private val owner: Any,
    private val arg: Any,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (selector) {
            0 -> (owner as BriefingAdDaoImpl)
                .__insertAdapterOfBriefingRetractableBannerAdConfigurationEntity
                .insert(p1 as SQLiteConnection, arg as BriefingRetractableBannerAdConfigurationEntity)
            // Like selector 0, this branch takes the connection from p1 and the entity from arg.
            1 -> (owner as ModularPelvaVelDaoImpl).__insertAdapterOfModularPelvaVelEntity.insert(p1 as SQLiteConnection,
                arg as ModularPelvaVelEntity)
            else -> (owner as GarretixDao).loadGarretixComponents(arg as SQLiteConnection,
                p1 as androidx.collection.ArrayMap<String, MutableList<app.garretix.model.GarretixComponentEntityWrapper>>)
        }
    }
}
