/*
 * Inserts one badge through the given dao's badgeAdapter on the connection it receives, and
 * returns the insert id. GamificationDao.saveEvent runs it inside a write transaction.
 */
package app.gamification

import app.gamification.entity.GamificationBadgeEntity
import androidx.sqlite.SQLiteConnection

class InsertBadgeAction(
    private val dao: GamificationDao,
    private val badge: GamificationBadgeEntity,
) : Function1<Any, Any> {
    override operator fun invoke(it: Any): Any = dao.badgeAdapter.insertAndReturnId(it as SQLiteConnection, badge)
}
