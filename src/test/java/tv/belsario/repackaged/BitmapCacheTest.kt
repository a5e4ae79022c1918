package tv.belsario.repackaged

import android.graphics.Bitmap
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The process-wide poster cache: what one screen stores, another finds; the first image stays. */
@RunWith(RobolectricTestRunner::class)
class BitmapCacheTest {

    @Test
    fun aStoredBitmapIsFoundThroughTheSharedCacheAndNotReplacedByALaterOne() {
        val first = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        val later = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)

        BitmapCache.getInstance().put("poster:T37-show", first)
        BitmapCache.getInstance().put("poster:T37-show", later)

        assertSame(first, BitmapCache.getInstance().get("poster:T37-show"))
        assertNull(BitmapCache.getInstance().get("poster:T37-other"))
    }
}
