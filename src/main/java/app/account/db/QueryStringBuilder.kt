package app.account.db

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

object QueryStringBuilder {
    /**
     * Appends `count` placeholders and the given suffix, then prepares the resulting SQL on the connection.
     */
    fun buildQuery(sb: StringBuilder, count: Int, predicate: String, expression: String, connection: SQLiteConnection): SQLiteStatement {
        // The builder is changed in place, so reusing it adds another set of placeholders.
        appendPlaceholders(sb, count)
        sb.append(predicate)
        val query = sb.toString()
        return connection.prepare(query)
    }

    /**
     * Appends the map and the given character, returning the builder's text.
     */
    fun joinMapAndChar(sb: StringBuilder, map: Map<*, *>, c: Char): String {
        // The map is appended in its toString form, so the text follows the map's own rendering.
        sb.append(map)
        sb.append(c)
        val result = sb.toString()
        return result
    }
}
