/*
 * Empties the minus_one_feed_card table on the connection passed in, closing the prepared
 * statement in finally even if the delete throws.
 */
package app.feed.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DeleteFeedCardsFunction : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        val _connection = p0 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM minus_one_feed_card")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return Unit
    }
}
