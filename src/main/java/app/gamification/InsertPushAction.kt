/*
 * Inserts one push row through the dao's pushAdapter on the SQLiteConnection it receives.
 * GamificationDao.deleteEvent runs it in a write transaction.
 */
package app.gamification

import app.gamification.entity.GamificationPushEntity
import androidx.sqlite.SQLiteConnection

/**
 * LAMBDA
 */
class InsertPushAction (
    private val dao: GamificationDao,
    private val push: GamificationPushEntity,
) : Function1<Any, Unit>{
    override fun invoke(p1: Any) {
        dao.pushAdapter.insert(p1 as SQLiteConnection, push)
    }

}
