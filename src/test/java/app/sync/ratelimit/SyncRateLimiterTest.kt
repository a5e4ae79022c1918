package app.sync.ratelimit

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.RateLimitFetchTimestampEntity
import app.expiry.SyncKey
import app.ratelimit.RateLimitTimestampRepository
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbar's sync throttle: SyncRateLimiter over DbRateLimiter, with the timestamps kept in the
 * ToolbarDatabase's rate_limit_fetch_timestamps table (in memory here).
 */
@RunWith(RobolectricTestRunner::class)
class SyncRateLimiterTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val store = RateLimitTimestampRepository(database)
    private val limiter = SyncRateLimiter(DbRateLimiter(store))

    @After
    fun close() = database.close()

    @Test
    fun aSyncIsGrantedOncePerDayAndKey() = runBlocking {
        assertEquals(null, store.getLastFetchTimestamp(SyncKey.SYNC_NEWS.value))

        assertEquals(true, limiter.shouldSync(SyncKey.SYNC_NEWS))    // never synced
        assertTrue(store.getLastFetchTimestamp(SyncKey.SYNC_NEWS.value)!! > 0) // grant recorded
        assertEquals(false, limiter.shouldSync(SyncKey.SYNC_NEWS))   // within the day
        assertEquals(true, limiter.shouldSync(SyncKey.SYNC_WEATHER)) // other keys are separate
    }

    @Test
    fun anOldTimestampIsDueAndIsReplacedByTheNewGrant() = runBlocking {
        val key = SyncKey.SYNC_SETTINGS.value
        database.rateLimitDao().insertOrReplace(RateLimitFetchTimestampEntity(key, 1_000L))

        assertEquals(true, limiter.shouldSync(SyncKey.SYNC_SETTINGS))

        assertTrue(store.getLastFetchTimestamp(key)!! > 1_000L) // replaced, not duplicated
        assertEquals(false, limiter.shouldSync(SyncKey.SYNC_SETTINGS))
    }
}
