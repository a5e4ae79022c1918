/*
 * Kind 0 inserts a VerticalVideoEntity through ModularDaoImpl on the input connection. Every other
 * kind ignores the input and writes a Boolean into a Compose MutableState held as target.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.verticalvideo3.VerticalVideoEntity

class SetFlagAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                (target as ModularDaoImpl).verticalVideoInsertionAdapter.insert(connection, argument as VerticalVideoEntity)
                return Unit
            }
            else -> {
                // Only an empty string yields true. Null or any non-empty text yields false.
                val isEmpty = (argument as String?) == ""
                @Suppress("UNCHECKED_CAST")
                (target as androidx.compose.runtime.MutableState<Boolean>).value = isEmpty
                return Unit
            }
        }
    }
}
