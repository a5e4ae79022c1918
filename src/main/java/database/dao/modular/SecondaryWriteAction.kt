/*
 * Performs a single insert on the input connection and chooses by kind. Kind 0 writes a
 * ContentItemGroupJunctionEntity through ModularDaoImpl. Every other kind writes a
 * StorytellerConfigurationEntity through insertAdapter of StorytellerConfigDaoImpl. target and
 * argument are cast inside each branch, so pairing a kind with the wrong objects throws
 * ClassCastException when invoked, not when constructed.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.content.ContentItemGroupJunctionEntity
import storyteller.config.StorytellerConfigurationEntity
import app.storyteller2.StorytellerConfigDaoImpl

class SecondaryWriteAction(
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
                (target as ModularDaoImpl).contentItemGroupJunctionInsertionAdapter.insert(
                    connection,
                    argument as ContentItemGroupJunctionEntity
                )
                return Unit
            }
            else -> {
                (target as StorytellerConfigDaoImpl).insertAdapter.insert(connection, argument as StorytellerConfigurationEntity)
                return Unit
            }
        }
    }
}
