/*
 * Runs one insert on a given SQLite connection and picks the DAO adapter by kind: kind 0 writes a
 * single content item junction row, and any other kind writes a list of ad provider rows.
 */
package database.dao.modular

import ads.AdProviderEntity
import androidx.sqlite.SQLiteConnection
import app.content.ContentItemModuleJunctionEntity
import ad.frontend.dao.FrontendAdDao
import ad.frontend.dao.FrontendAdDaoImpl

class ConnectionWriteAction(
    val dao: FrontendAdDao,
    val value: Any,
    val kind: Int
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // Both dao and value are cast to the types the branch needs, so each must be paired with
        // the matching kind or the cast throws.
        when (kind) {
            0 -> (dao as ModularPelvaVelDaoImpl)
                .__insertAdapterOfContentItemModuleJunctionEntity
                .insert(connection, value as ContentItemModuleJunctionEntity)
            else -> (dao as FrontendAdDaoImpl)
                .__adProviderItemInsertAdapter
                .insert(connection, value as List<AdProviderEntity>)
        }
    }
}
