package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.garretix.dao.GarretixDao
import app.sponsored.SponsoredEntity

// kind 0 updates an ad's current provider, any other kind inserts a sponsored item.
class UpdateAdProviderOrWrite(
    val kind: Int,
    val target: Any?,
    val argument: Any
) : Function1<SQLiteConnection, Unit> {

    /**
     * kind 0 expects the ad id in argument and the provider id, which may be null, in target;
     * other kinds expect a GarretixDao target.
     */
    override operator fun invoke(p1: SQLiteConnection) = when (kind) {
        0 -> {
            val adId = argument as String
            val sql = "UPDATE frontend_ads SET current_ad_provider_id = ? WHERE id = ?"
            val _stmt = p1 .prepare(sql)
            try {
                var _argIndex = 1
                val adProviderId = target as String?
                if (adProviderId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, adProviderId)
                }
                _argIndex = 2
                _stmt.bindText(_argIndex, adId)
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }

        else -> (target as GarretixDao).__insertAdapterOfSponsoredEntity.insert(
            p1,
            argument as SponsoredEntity
        )
    }

}
