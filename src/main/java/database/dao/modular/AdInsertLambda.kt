/*
 * Inserts one sponsored entity through the DAO's sponsored-item insertion adapter, on the
 * SQLiteConnection passed in as the untyped argument.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.sponsored.SponsoredEntity

class AdInsertLambda(
    private val modularDaoImpl: ModularDaoImpl,
    private val sponsoredEntity: SponsoredEntity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val _connection = p1 as SQLiteConnection
        modularDaoImpl.sponsoredItemInsertionAdapter.insert(_connection, sponsoredEntity)
    }
}
