package tv.belsario.repackaged

import android.graphics.drawable.GradientDrawable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.belsario.R
import tv.belsario.ui.presentations.views.BelsarioImageButton

/** The state background that BelsarioImageButton (a built caller) installs from its attributes. */
@RunWith(RobolectricTestRunner::class)
class BackgroundDrawablesTest {

    @Test
    fun buttonBackgroundUsesSelectedColorWhenPressedAndEnabledColorOtherwise() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.vzb_backgroundEnabled, "#FF00FF00")
            .addAttribute(R.attr.vzb_backgroundSelected, "#FFFF0000")
            .addAttribute(R.attr.vzb_cornerRadius, "8px")
            .addAttribute(R.attr.vzb_strokeShape, "1")
            .build()
        val button = BelsarioImageButton(ApplicationProvider.getApplicationContext(), attrs)
        fun shown() = button.background.current as GradientDrawable

        button.isPressed = true
        assertEquals(0xFFFF0000.toInt(), shown().colors!![0])
        button.isPressed = false
        assertEquals(0xFF00FF00.toInt(), shown().colors!![0])
        assertEquals(8f to GradientDrawable.OVAL, shown().cornerRadius to shown().shape)
    }
}
