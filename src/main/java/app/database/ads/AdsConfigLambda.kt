/*
 * Deletes the modular_feed_sessions rows whose feed_category_id differs from "briefings". Rows
 * with a NULL category stay, because SQL's != yields NULL for them.
 */
package app.database.ads

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class AdsConfigLambda : Function1<SQLiteConnection, Unit> {
    override fun invoke(p1: SQLiteConnection) {
        val `_stmt`: SQLiteStatement =
            p1.prepare("DELETE FROM modular_feed_sessions WHERE feed_category_id != ?")
        try {
            var _argIndex: Int = 1
            `_stmt`.bindText(_argIndex, "briefings")
            `_stmt`.step()
        }
         finally {
            `_stmt`.close()
        }
    }
}
