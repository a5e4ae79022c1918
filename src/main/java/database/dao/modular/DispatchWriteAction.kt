package database.dao.modular

import androidx.sqlite.SQLiteConnection
import ads.FrontendAdEntity
import app.garretix.dao.GarretixDao
import app.garretix.dao.GarretixTransactionDao
import app.sponsored.SponsoredEntity

// kind 0 inserts a sponsored item, any other kind inserts a frontend ad.
class DispatchWriteAction(
    val owner: GarretixTransactionDao,
    val argument: Any,
    val kind: Int
) : Function1<SQLiteConnection, Unit> {

    /**
     * kind 0 requires a ModularPelvaVelDaoImpl owner, and any other kind requires a
     * GarretixDao owner.
     */
    override operator fun invoke(connection: SQLiteConnection) = when (kind) {
        0 -> (owner as ModularPelvaVelDaoImpl).__insertAdapterOfSponsoredEntity.insert(
            connection,
            argument as SponsoredEntity
        )

        else -> (owner as GarretixDao).__insertAdapterOfFrontendAdEntity.insert(
            connection,
            argument as FrontendAdEntity
        )
    }

}
