/*
 * Runs one database action chosen by selector. Selectors 0 and the default insert a single entity
 * through the insert adapter of HomeAdDaoImpl or GarretixDao, with p1 as the connection. Selector
 * 1 swaps the roles: arg must be the SQLiteConnection and p1 the ArrayMap that
 * ModularPelvaVelDaoImpl.fetchArticles receives. Each cast throws ClassCastException when the
 * arguments do not fit the selector.
 */
package app.database.ads

import ads.config4.HomeRetractableBannerAdConfigurationEntity
import androidx.sqlite.SQLiteConnection
import database.dao.modular.ModularPelvaVelDaoImpl
import app.garretix.dao.GarretixDao
import app.garretix.model.GarretixComponentEntity

@Suppress("FunctionName")
internal class HomeConnectionAction(
    private val selector: Int,
    private val owner: Any,
    private val arg: Any,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (selector) {
            0 -> (owner as HomeAdDaoImpl)
                .__insertAdapterOfHomeRetractableBannerAdConfigurationEntity
                .insert(p1 as SQLiteConnection, arg as HomeRetractableBannerAdConfigurationEntity)
            1 -> (owner as ModularPelvaVelDaoImpl).fetchArticles(arg as SQLiteConnection,
                p1 as androidx.collection.ArrayMap<String, article.ArticleEntity?>)
            else -> (owner as GarretixDao).__insertAdapterOfGarretixComponentEntity.insert(p1 as SQLiteConnection,
                arg as GarretixComponentEntity)
        }
    }
}
