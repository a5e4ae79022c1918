package app.cache.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.ContentType2
import app.entity.NewsCategoryEntity
import app.entity.NewsItemEntity
import app.entity.NewsPageEntity
import app.state.holder.CacheNewsConfigurationDataSource
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar's cached news page: stored by the DAO's insert, read by CacheNewsConfigurationDataSource. */
@RunWith(RobolectricTestRunner::class)
class NewsConfigurationCacheTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.newsConfigurationDao()
    private val source = CacheNewsConfigurationDataSource(database)

    @After
    fun close() = database.close()

    private fun item(id: String, clickUrl: String?) = NewsItemEntity(
        id, "title $id", "description", clickUrl, "https://img.example/$id.png", 1_700_000_000L,
        NewsCategoryEntity("Sport", "#112233"), 3600, "Publisher", "https://img.example/p.png",
        ContentType2.SPONSORED, "meta-$id"
    )

    private fun store(page: NewsPageEntity) = NewsConfigurationInsertCallable(dao, page).call()

    @Test
    fun aStoredNewsPageIsReadBackWithItsItems() = runBlocking {
        assertEquals(null, source.getItems())
        val items = listOf(item("a", "https://example.com/a"), item("b", null))

        store(NewsPageEntity("session-1", 2, items))

        val page = source.getItems()!!
        assertEquals("session-1", page.userSession)
        assertEquals(2, page.totalCount)
        assertEquals(items, page.newsItems)
    }

    @Test
    fun storingAgainUnderTheSameIdReplacesThePage() = runBlocking {
        store(NewsPageEntity("session-1", 1, listOf(item("a", null))))
        store(NewsPageEntity(null, 1, listOf(item("b", null), item("c", null))))

        val page = source.getItems()!!
        assertEquals(null, page.userSession)
        assertEquals(listOf("b", "c"), page.newsItems.map { it.id })
    }
}
