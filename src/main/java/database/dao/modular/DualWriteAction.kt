/*
 * Inserts one entity on the input connection and picks the adapter by kind. Kind 0 writes a
 * FrontendAdEntity through ModularPelvaVelDaoImpl. Every other kind writes a
 * StorytellerConfigurationEntity through insertAdapter of StorytellerConfigDaoImpl. The input is
 * cast to SQLiteConnection before the switch, so an input that is not a connection fails for every
 * kind.
 */
package database.dao.modular

import ads.FrontendAdEntity
import androidx.sqlite.SQLiteConnection
import storyteller.config.StorytellerConfigurationEntity
import app.storyteller2.StorytellerConfigDaoImpl

class DualWriteAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        val kind = this.kind
        val connection = input as SQLiteConnection
        when (kind) {
            0 -> {
                (target as ModularPelvaVelDaoImpl).__insertAdapterOfFrontendAdEntity.insert(connection, argument as FrontendAdEntity)
                return Unit
            }
            else -> {
                (target as StorytellerConfigDaoImpl).insertAdapter.insert(
                    connection,
                    argument as StorytellerConfigurationEntity
                )
                return Unit
            }
        }
    }
}
