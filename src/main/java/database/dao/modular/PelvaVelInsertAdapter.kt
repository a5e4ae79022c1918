/*
 * Inserts ModularPelvaVelEntity rows into modular_feed_sessions, storing a feed category id, an
 * optional last user session and a fetch time in milliseconds.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.pelvavel.ModularPelvaVelEntity

class PelvaVelInsertAdapter : EntityInsertAdapter<ModularPelvaVelEntity>() {
    /**
     * OR IGNORE keeps a conflicting existing row, so its stored session and timestamp are not
     * replaced by this insert.
     */
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `modular_feed_sessions` (`feed_category_id`,`last_user_session`,`last_fetch_timestamp_in_millis`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ModularPelvaVelEntity) {
        statement.bindText(1, entity.feedCategoryId)
        // A null session is stored as SQL NULL.
        val lastUserSession: String? = entity.userSession
        if (lastUserSession == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, lastUserSession)
        }
        statement.bindLong(3, entity.fetchTimestampInMillis)
    }
}
