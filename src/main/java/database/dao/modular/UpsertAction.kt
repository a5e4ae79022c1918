package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.feed.modular.ContentGroupEntity
import app.garretix.dao.GarretixDao
import app.garretix.dao.GarretixTransactionDao
import app.garretix.model.GarretixEntity

class UpsertAction(
    @JvmField val dao: GarretixTransactionDao,
    @JvmField val argument: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        // Kind 0 needs a session DAO and a content group. Other kinds need a garretix DAO and a
        // garretix.
        val kind = this.kind
        // Cast before branching, so both kinds require a connection.
        val connection = input as SQLiteConnection
        when (kind) {
            0 -> {
                (dao as ModularPelvaVelDaoImpl).__insertAdapterOfContentGroupEntity.insert(connection, argument as ContentGroupEntity)
                return Unit
            }
            else -> {
                (dao as GarretixDao).__insertAdapterOfGarretixEntity.insert(connection, argument as GarretixEntity)
                return Unit
            }
        }
    }
}
