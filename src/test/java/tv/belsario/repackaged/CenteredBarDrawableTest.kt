package tv.belsario.repackaged

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CenteredBarDrawableTest {

    @Test
    fun drawNarrowsBoundsToABandCentredVertically() {
        val bar = CenteredBarDrawable(ColorDrawable(Color.RED), Color.RED, Gravity.LEFT, ClipDrawable.HORIZONTAL, 6f)
        bar.setBounds(0, 0, 100, 40)
        bar.draw(Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)))
        assertEquals(Rect(0, 17, 100, 23), bar.bounds)
    }
}
