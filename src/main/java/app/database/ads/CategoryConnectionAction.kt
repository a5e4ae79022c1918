/*
 * Runs one insert on the SQLiteConnection passed as p1, chosen by selector. Selector 0 inserts a
 * single category configuration through CategoryAdDaoImpl's adapter. Any other value inserts a
 * list of SponsoredEntity through GarretixDao's adapter. The connection is cast before the branch,
 * so every selector needs p1 to be a connection, and arg must match the chosen branch.
 */
package app.database.ads

import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import androidx.sqlite.SQLiteConnection
import app.garretix.dao.GarretixDao
import app.sponsored.SponsoredEntity

@Suppress("FunctionName")
internal class CategoryConnectionAction(
    private val selector: Int,
    private val owner: Any,
    private val arg: Any,
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        val connection = p1 as SQLiteConnection
        when (selector) {
            0 -> (owner as CategoryAdDaoImpl)
                .__insertAdapterOfCategoryRetractableBannerAdConfigurationEntity
                .insert(connection, arg as CategoryRetractableBannerAdConfigurationEntity)
            else -> (owner as GarretixDao).__insertAdapterOfSponsoredEntity.insert(connection,
                arg as List<SponsoredEntity>)
        }
    }
}
