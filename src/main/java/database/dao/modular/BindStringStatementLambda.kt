/*
 * Binds the held string to the first parameter of the SQLiteStatement it is given.
 */
package database.dao.modular

import androidx.sqlite.SQLiteStatement

class BindStringStatementLambda(
    private val input: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as SQLiteStatement).bindText(1, input)
    }
}
