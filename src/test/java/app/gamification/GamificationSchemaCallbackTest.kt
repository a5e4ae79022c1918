package app.gamification

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.gamification.entity.GamificationReadEntity
import app.gamification2.ArticleKind
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gamification schema: a database file that already holds tables when Room first opens it is
 * completed by createAllTables and then checked table by table against the expected shapes.
 */
@RunWith(RobolectricTestRunner::class)
class GamificationSchemaCallbackTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun fileWith(name: String, vararg statements: String): String {
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use { db ->
            statements.forEach(db::execSQL)
        }
        return name
    }

    private fun open(name: String) = Room.databaseBuilder(app, GamificationDatabase::class.java, name).allowMainThreadQueries().build()

    @Test
    fun existingTablesOfTheExpectedShapeAreKeptAndAnyOtherShapeIsRejectedNamingTheTable() = runBlocking {
        val valid = open(fileWith("valid.db",
            "CREATE TABLE `gamification_read` (`content_id` TEXT NOT NULL, `content_category` TEXT NOT NULL, `content_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`content_id`))",
            "INSERT INTO gamification_read VALUES ('a', 'news', 'ARTICLE', 100)"))
        val dao = valid.eventRepository() as GamificationDao
        assertEquals(listOf(GamificationReadEntity("a", "news", ArticleKind.ARTICLE, 100L)), dao.clearEvents())
        valid.close()

        val invalid = open(fileWith("invalid.db", "CREATE TABLE `gamification_scroll` (`source` TEXT NOT NULL, PRIMARY KEY(`source`))"))
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { (invalid.eventRepository() as GamificationDao).clearEvents() } }
        assertTrue(error.message, error.message!!.contains("gamification_scroll(com.lanvora.lib.gamification.data.database.entity.GamificationScrollEntity)"))
        invalid.close()
    }
}
