/*
 * Implements EventRepository on a Room database with four tables: gamification_read,
 * gamification_push, gamification_scroll and gamification_badges. Every write runs through
 * performSuspending with isReadOnly false inside a transaction. Reads use a read-only connection
 * without a transaction. Each write is either an inline lambda or a separate action class that
 * receives this dao and reaches into its public adapter fields. For that reason the adapters must
 * stay accessible and keep their names. getEvents is the only observable query, and it re-emits on
 * badge table changes.
 */
package app.gamification

import app.gamification.entity.GamificationBadgeEntity
import app.gamification.entity.GamificationPushEntity
import app.gamification.entity.GamificationReadEntity
import app.gamification.entity.GamificationScrollEntity
import app.gamification2.ArticleKind
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class GamificationDao(val database: RoomDatabase) : EventRepository {
    /**
     * Uses INSERT OR REPLACE, so a conflicting read row is overwritten. The push, scroll and badge
     * adapters use OR IGNORE and keep the existing row instead.
     */
    val readAdapter = object : EntityInsertAdapter<GamificationReadEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `gamification_read` (`content_id`,`content_category`,`content_type`,`timestamp`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GamificationReadEntity) {
            statement.bindText(1, entity.contentId)
            statement.bindText(2, entity.contentCategory)
            // The enum is stored by name. ReadContentQuery maps only these two strings back and
            // throws on any other, so a new ArticleKind constant needs a branch in both places.
            statement.bindText(
                3, when (entity.contentType) {
                    ArticleKind.ARTICLE -> "ARTICLE"
                    ArticleKind.GARRETIX -> "GARRETIX"
                }

            )
            statement.bindLong(4, entity.timestamp)
        }
    }


    val pushAdapter = PushInsertAdapter()

    val scrollAdapter = ScrollInsertAdapter()

    val badgeAdapter = BadgeInsertAdapter()


    /**
     * Returns the value from insertAndReturnId, boxed as Any.
     */
    override suspend fun saveEvent(badge: GamificationBadgeEntity): Any {
        return performSuspending(
            database,
            false,
            true,
            InsertBadgeAction(this, badge)
        )
    }

    /**
     * A scroll row that conflicts is skipped without error.
     */
    override suspend fun updateEvent(scroll: GamificationScrollEntity) {
        return performSuspending(
            database,
            false,
            true
        ) { _connection: SQLiteConnection ->
            scrollAdapter.insert(_connection, scroll)
        }
    }

    /**
     * Sets presented to 1 for this badge id in a write transaction.
     */
    override suspend fun saveSetting(badgeId: String) {
        return performSuspending(
            database,
            false,
            true,
            BadgePresentedUpdate(badgeId)
        )
    }

    /**
     * Returns every gamification_read row, newest first, without removing anything. The unchecked
     * cast relies on ReadContentQuery returning that list.
     */
    override suspend fun clearEvents(): List<GamificationReadEntity> {
        return performSuspending(
            database, true, false,
            ReadContentQuery(this)
        ) as List<GamificationReadEntity>
    }


    /**
     * The flow runs GamificationBadgesQuery again each time gamification_badges is invalidated,
     * and emits the full list each time.
     */
    override fun getEvents(): Flow<List<GamificationBadgeEntity>> {
        return createFlow(
            database,
            false,
            arrayOf("gamification_badges"),
            GamificationBadgesQuery()
        )
    }

    /**
     * Writes the read row through readAdapter, replacing any conflicting row.
     */
    override suspend fun updateStatus(read: GamificationReadEntity) {
        performSuspending(
            database,
            false,
            true,
            InsertReadAction(
                this,
                read
            )
        )
    }

    /**
     * Blocks the calling thread until the query finishes. Kind 0 selects the push table read in
     * GamificationPushQuery.
     */
    override fun getPushEvents(): List<GamificationPushEntity> {
        return performBlocking(
            database,
            true,
            false,
            GamificationPushQuery(0)
        ) as List<GamificationPushEntity>
    }

    /**
     * Inserts the push row through InsertPushAction. A conflicting row is left as it is.
     */
    override suspend fun deleteEvent(push: GamificationPushEntity) {
        performSuspending(
            database,
            false,
            true,
            InsertPushAction(
                this,push
            )
        )
    }


    class PushInsertAdapter : EntityInsertAdapter<GamificationPushEntity>() {
        /**
         * nullif turns an id of 0 into NULL before the insert. Any other id is inserted as given.
         */
        override fun createQuery() = "INSERT OR IGNORE INTO `gamification_push` (`id`,`timestamp`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SQLiteStatement, push: GamificationPushEntity) {
            statement.bindLong(1, push.id)
            statement.bindLong(2, push.timestamp)
        }
    }

    class ScrollInsertAdapter : EntityInsertAdapter<GamificationScrollEntity>() {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `gamification_scroll` (`source`,`timestamp`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, scroll: GamificationScrollEntity) {
            statement.bindText(1, scroll.source)
            statement.bindLong(2, scroll.timestamp)
        }
    }

    class BadgeInsertAdapter : EntityInsertAdapter<GamificationBadgeEntity>() {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `gamification_badges` (`id`,`presented`,`timestamp`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, badge: GamificationBadgeEntity) {
            statement.bindText(1, badge.badgeId)
            // The boolean is stored as 1 or 0 and read back as nonzero in GamificationBadgesQuery.
            statement.bindLong(
                2,
                if (badge.presented) 1L else 0L
            )
            statement.bindLong(3, badge.timestamp)
        }
    }
}
