package app.gamification3

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.gamification.GamificationDao
import com.lanvora.content.ContentApplication
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import java.util.TimeZone
import org.junit.rules.ExternalResource

/** An in-memory GamificationDatabase, with the default time zone pinned to UTC from creation until the test ends. */
class UtcGamificationDatabase : ExternalResource() {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<ContentApplication>(), GamificationDatabase::class.java)
        .allowMainThreadQueries().build()
    val dao = database.eventRepository() as GamificationDao
    private val zone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }

    override fun after() {
        database.close()
        TimeZone.setDefault(zone)
    }
}
