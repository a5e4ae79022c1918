package app.imagecache

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The disk image cache that StoryAdsFactoryProvider builds over the app context. */
@RunWith(RobolectricTestRunner::class)
class DiskImageCacheTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val cache = DiskImageCache(context)
    private val dir = File(context.cacheDir, "image_cache")

    private fun bitmap(side: Int) = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)

    @Test
    fun storedImageIsServedFromDiskByItsUrl() {
        cache.put("https://img.example/a/b.png", bitmap(8))

        assertNotNull(cache.get("https://img.example/a/b.png"))
        assertNull(cache.get("https://img.example/other.png"))
    }

    @Test
    fun firstPutWinsBlankKeysMissAndClearDropsOnlyExpiredFiles() {
        cache.put("old", bitmap(8))
        val oldFile = dir.listFiles()!!.single()
        val firstBytes = oldFile.readBytes()
        cache.put("old", bitmap(16))
        assertArrayEquals(firstBytes, oldFile.readBytes())
        assertNull(cache.get(" "))

        cache.put("fresh", bitmap(8))
        assertTrue(oldFile.setLastModified(1_000L))
        cache.clear()

        assertFalse(oldFile.exists())
        assertNull(cache.get("old"))
        assertNotNull(cache.get("fresh"))
        assertEquals(1, dir.listFiles()!!.size)
    }
}
