package app.gamification

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.gamification.entity.GamificationBadgeEntity
import app.gamification.entity.GamificationPushEntity
import app.gamification.entity.GamificationReadEntity
import app.gamification2.ArticleKind
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gamification store: GamificationDatabase's DAO (in memory here) that badges and reads go through. */
@RunWith(RobolectricTestRunner::class)
class GamificationDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), GamificationDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.eventRepository() as GamificationDao

    @After
    fun close() = database.close()

    @Test
    fun badgesAreKeptOncePerIdAndCanBeMarkedPresented() = runBlocking {
        assertEquals(1L, dao.saveEvent(GamificationBadgeEntity("reader", false, 10L)))
        dao.saveSetting("reader")
        assertEquals(-1L, dao.saveEvent(GamificationBadgeEntity("reader", false, 20L))) // ignored
        assertEquals(2L, dao.saveEvent(GamificationBadgeEntity("night-owl", false, 30L)))
        dao.saveSetting("unknown") // matches nothing

        assertEquals(
            listOf(GamificationBadgeEntity("reader", true, 10L), GamificationBadgeEntity("night-owl", false, 30L)),
            dao.getEvents().first()
        )
    }

    @Test
    fun readsAreKeptPerContentNewestFirst() = runBlocking {
        dao.updateStatus(GamificationReadEntity("a", "news", ArticleKind.ARTICLE, 100L))
        dao.updateStatus(GamificationReadEntity("b", "sport", ArticleKind.GARRETIX, 200L))
        dao.updateStatus(GamificationReadEntity("a", "news", ArticleKind.ARTICLE, 300L)) // replaces

        assertEquals(
            listOf(
                GamificationReadEntity("a", "news", ArticleKind.ARTICLE, 300L),
                GamificationReadEntity("b", "sport", ArticleKind.GARRETIX, 200L)
            ),
            dao.clearEvents()
        )
    }

    @Test
    fun pushOpensGetTheirOwnIds() = runBlocking {
        dao.deleteEvent(GamificationPushEntity(0L, 5L))  // 0: a new id is generated
        dao.deleteEvent(GamificationPushEntity(0L, 6L))
        dao.deleteEvent(GamificationPushEntity(1L, 7L))  // an existing id is ignored

        assertEquals(listOf(GamificationPushEntity(1L, 5L), GamificationPushEntity(2L, 6L)), dao.getPushEvents())
    }
}
