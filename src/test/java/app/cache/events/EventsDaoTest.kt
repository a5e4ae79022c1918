package app.cache.events

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.event.EventEntity
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analytics events cache: the queued events table of EventsDatabase (in memory here). */
@RunWith(RobolectricTestRunner::class)
class EventsDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), EventsDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.eventsDao()

    @After
    fun close() = database.close()

    private suspend fun queue(vararg secondsAndNames: Pair<Long, String>) =
        secondsAndNames.forEach { (seconds, name) -> dao.insertEvent(EventEntity(0, seconds, name, mapOf("n" to name))) }

    @Test
    fun expiredEventsAreDeletedAndCountedAndTheRestKeptInTimeOrder() = runBlocking {
        queue(300L to "c", 100L to "a", 200L to "b", 50L to "old")

        assertEquals(2, dao.deleteExpiredAndReturnCount(200L)) // strictly before 200: "old" and "a"

        val left = dao.selectAllEvents()
        assertEquals(listOf("b", "c"), left.map { it.eventName })
        assertEquals(mapOf("n" to "b"), left[0].params)     // params survive as JSON
        assertEquals(0, dao.deleteExpiredAndReturnCount(200L))
    }

    @Test
    fun queriesSplitByTimeAndSelectAndDeleteEmptiesTheTable() = runBlocking {
        queue(10L to "a", 20L to "b", 30L to "c", 40L to "d")
        val first = dao.selectAllEvents().first()
        dao.insertEvent(first.copy(eventName = "a2")) // same id replaces the row

        assertEquals(listOf("a2", "b"), dao.selectEventsBefore(30L).map { it.eventName })
        assertEquals(listOf("c", "d"), dao.selectEventsAfter(30L).map { it.eventName })
        assertEquals(listOf("b", "c"), dao.selectEventsInRange(20L, 30L).map { it.eventName })

        val (expired, recent) = dao.selectAndDeleteEvents(20L, 40L)

        assertEquals(listOf("a2"), expired.map { it.eventName })
        assertEquals(listOf("d"), recent.map { it.eventName })
        assertEquals(emptyList<EventEntity>(), dao.selectAllEvents())
    }
}
