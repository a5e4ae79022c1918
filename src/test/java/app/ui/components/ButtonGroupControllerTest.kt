package app.ui.components

import android.app.Activity
import android.view.KeyEvent
import android.widget.Button
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Keyboard navigation of a screen's buttons. */
@RunWith(RobolectricTestRunner::class)
// The Compose tests' own sandbox (see StretchNestedScrollConnectionTest): no other test can leave Compose's main dispatcher stuck.
@Config(instrumentedPackages = ["composeisolation"])
class ButtonGroupControllerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = LinearLayout(activity)
    private val buttons = List(3) { Button(activity).also(root::addView) }
    private val controller = ButtonGroupController(root)

    init {
        activity.setContentView(root)
        ButtonGroupController.attach(root)
        buttons.forEach { controller.addItem(ButtonItem(it)) }
    }

    private fun press(keyCode: Int, meta: Int = 0) =
        controller.handleKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta))

    @Test
    fun arrowsAndTabMoveFocusAroundTheGroupAndEnterClicksTheFocusedButton() {
        var clicked = -1
        buttons.forEachIndexed { i, b -> b.setOnClickListener { clicked = i } }

        assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(buttons[0].isFocused)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(buttons[2].isFocused)
        press(KeyEvent.KEYCODE_TAB)
        assertTrue(buttons[0].isFocused)
        press(KeyEvent.KEYCODE_TAB, KeyEvent.META_SHIFT_ON)
        assertTrue(buttons[2].isFocused)

        assertTrue(press(KeyEvent.KEYCODE_ENTER))
        assertEquals(2, clicked)
        assertFalse(controller.handleKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)))
    }
}
