/*
 * Inserts the held feed card entity through the DAO's feed card adapter on whichever connection is
 * passed in.
 */
package app.feed.db

import androidx.sqlite.SQLiteConnection
import app.feed.entity.MinusOneFeedCardEntity as FeedCardEntity

class InsertGroupFunction(
    val dao: MinusOneFeedDaoImpl,
    val group: FeedCardEntity,
) : kotlin.jvm.functions.Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        dao.feedCardInsertAdapter.insert(_connection, group)
    }
}
