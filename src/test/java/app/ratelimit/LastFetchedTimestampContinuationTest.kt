package app.ratelimit

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CallerFrame

/** The timestamp lookup's continuation: resumed with the stored timestamp, it hands it on to its caller. */
@RunWith(RobolectricTestRunner::class)
class LastFetchedTimestampContinuationTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun aResumedLookupHandsItsTimestampToTheCaller() {
        val caller = CallerFrame()

        LastFetchedTimestampContinuation(RateLimitTimestampRepository(database), caller.frame).resumeWith(Result.success(42L))

        assertEquals(Result.success<Any?>(42L), caller.handedOn)
    }
}
