package app.di6

import android.app.Application
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stories' playback cache: a new video that needs more room than is left evicts the oldest ones. */
@RunWith(RobolectricTestRunner::class)
class VideoCacheProviderTest {

    @Test
    fun aLargeNewVideoEvictsTheOldOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cache = VideoCacheProvider(InstanceFactory.create(app), 0).get() as SimpleCache
        try {
            val old = cache.startReadWrite("old", 0, 3)
            cache.startFile("old", 0, 3).also { it.writeBytes(byteArrayOf(1, 2, 3)); cache.commitFile(it, 3) }
            cache.releaseHoleSpan(old)
            assertEquals(3L, cache.cacheSpace)

            cache.startReadWrite("new", 0, 200L * 1024 * 1024)
            cache.startFile("new", 0, 200L * 1024 * 1024)
            assertEquals(0L, cache.cacheSpace)
        } finally {
            cache.release()
        }
    }
}
