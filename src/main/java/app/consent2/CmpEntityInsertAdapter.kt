/*
 * Room insert adapter for the `cmp` table: createQuery gives the SQL, and bind fills its three
 * placeholders before each insert.
 */
package app.consent2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.consent7.CmpEntity

internal class CmpEntityInsertAdapter() : EntityInsertAdapter<CmpEntity>() {
        protected override fun createQuery(): String {
            // OR REPLACE makes an insert with an existing id replace that row instead of failing.
            return "INSERT OR REPLACE INTO `cmp` (`id`,`is_ccpa_user`,`timestamp`) VALUES (?,?,?)"
        }
        protected override fun bind(statement: SQLiteStatement, entity: CmpEntity) {
            statement.bindLong(1, 0L)
            statement.bindLong(2, 0L)
            statement.bindLong(3, 0L)
        }
    }
