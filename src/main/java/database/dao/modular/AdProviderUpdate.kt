/*
 * Kind 0 inserts a ChipGroupEntity through the adapter of ModularPelvaVelDaoImpl. Any other kind
 * sets current_ad_provider_id on the frontend_ads row whose id equals argument. Both paths return
 * Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.chip.ChipGroupEntity

class AdProviderUpdate(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                (target as ModularPelvaVelDaoImpl).__insertAdapterOfChipGroupEntity.insert(connection, argument as ChipGroupEntity)
                return Unit
            }
            else -> {
                val id = argument as String
                val connection = input as SQLiteConnection
                val statement = connection.prepare("UPDATE frontend_ads SET current_ad_provider_id = ? WHERE id = ?")
                val currentAdProviderId = target as String?
                try {
                    // A null target binds SQL NULL, which clears the provider id on that row.
                    if (currentAdProviderId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, currentAdProviderId)
                    }
                    statement.bindText(2, id)
                    // A single step runs the UPDATE. An id with no matching row changes nothing
                    // and raises no error.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
