package app.ui8

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.veldato.VeldaToViewParams
import com.lanvora.content.ContentApplication
import com.lanvora.content.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** applyVectorParams: the compound icons, padding and description a text view is given. */
@RunWith(RobolectricTestRunner::class)
class TextViewExtensionsTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun iconsAreSizedAndSwappedForRightToLeftWithPaddingAndDescription() {
        val view = TextView(app)
        val end = ColorDrawable(0xFF00FF00.toInt())
        val params = VeldaToViewParams(
            drawableStartRes = R.drawable.action_circle_checked, drawableEnd = end, isRtlLayout = true,
            iconWidth = 10, iconHeight = 12, compoundDrawablePaddingRes = R.dimen.card_corner_radius,
            contentDescription = "Share",
        )

        applyVectorParams(view, params)

        val (left, top, right, bottom) = view.compoundDrawables.toList()
        assertTrue(left is BitmapDrawable && right is BitmapDrawable)
        assertEquals(0xFF00FF00.toInt(), (left as BitmapDrawable).bitmap.getPixel(5, 6))
        assertEquals(listOf(10, 12), listOf(right.bounds.width(), right.bounds.height()))
        assertNull(top)
        assertNull(bottom)
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.card_corner_radius), view.compoundDrawablePadding)
        assertEquals("Share", view.contentDescription)
    }
}
