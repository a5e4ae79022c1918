package app.config

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.dao.NewsConfigurationInsertCallable
import app.entity.NewsPageEntity
import app.ratelimit.RateLimitTimestampRepository
import app.state.holder.CacheNewsConfigurationDataSource
import app.sync.ratelimit.DbRateLimiter
import app.sync.ratelimit.SyncRateLimiter
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Whether the toolbar fetches news again: a due sync forces it, otherwise only an empty cache does.
 * All over one in-memory ToolbarDatabase, wired as the app wires it.
 */
@RunWith(RobolectricTestRunner::class)
class NewsConfigCheckTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val check = NewsConfigCheck(
        CacheNewsConfigurationDataSource(database),
        SyncRateLimiter(DbRateLimiter(RateLimitTimestampRepository(database)))
    )

    @After
    fun close() = database.close()

    @Test
    fun newsIsFetchedWhenTheSyncIsDueOrTheCacheIsEmpty() = runBlocking {
        assertEquals(true, check.fetch())  // first sync of the day
        assertEquals(true, check.fetch())  // not due any more, but nothing cached yet

        NewsConfigurationInsertCallable(database.newsConfigurationDao(), NewsPageEntity("s", 0, emptyList())).call()

        assertEquals(false, check.fetch()) // not due and cached
    }
}
