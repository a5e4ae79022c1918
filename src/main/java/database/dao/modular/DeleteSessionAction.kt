/*
 * Deletes every modular_feed_sessions row whose feed_category_id equals the stored id, using the
 * connection given as input. The statement is closed in finally even if step throws. Unit is
 * returned whether or not any row matched.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection

class DeleteSessionAction(
    @JvmField val feedCategoryId: String,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val feedCategoryId = this.feedCategoryId
        val connection = input as SQLiteConnection
        val statement = connection.prepare("DELETE FROM modular_feed_sessions WHERE feed_category_id = ?")
        try {
            statement.bindText(1, feedCategoryId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
