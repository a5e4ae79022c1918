/*
 * Writes one read row through the dao's readAdapter, replacing any conflicting row.
 * GamificationDao.updateStatus runs it in a write transaction.
 */
package app.gamification

import app.gamification.entity.GamificationReadEntity
import androidx.sqlite.SQLiteConnection

/**
 * LAMBDA
 */
class InsertReadAction(
    private val dao: GamificationDao,
    private val read: GamificationReadEntity,
) : Function1<Any, Unit> {
	override operator fun invoke(it: Any) {
        dao.readAdapter.insert(it as SQLiteConnection, read)
    }
}
