package tv.belsario.repackaged

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The poster backdrop blur: a softened copy at the poster's size, the poster left as it was. */
@RunWith(RobolectricTestRunner::class)
class BitmapBlurTest {

    @Test
    fun blurSpreadsAWhiteBlockIntoItsBlackSurroundAtTheOriginalSize() {
        val poster = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        poster.eraseColor(Color.BLACK)
        for (x in 20 until 30) for (y in 20 until 30) poster.setPixel(x, y, Color.WHITE)

        val blurred = BitmapBlur.blur(poster)!!

        assertEquals(50 to 50, blurred.width to blurred.height)
        assertTrue(Color.red(blurred.getPixel(0, 0)) > 0)
        assertTrue(Color.red(blurred.getPixel(25, 25)) < 255)
        assertFalse(poster.isRecycled)
        assertEquals(Color.WHITE, poster.getPixel(25, 25))
    }
}
