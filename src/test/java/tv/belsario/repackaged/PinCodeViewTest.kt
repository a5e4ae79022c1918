package tv.belsario.repackaged

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinCodeViewTest {

    private val completed = mutableListOf<String>()

    private fun row(length: Int) = PinCodeView(ApplicationProvider.getApplicationContext()).apply {
        setPinLength(length)
        setOnEntryCompletedListener { completed += it }
    }

    @Test
    fun fillingEveryBoxSubmitsTheDigitsInBoxOrder() {
        val view = row(4)
        listOf(1, 2, 3, 4).forEach(view::appendDigit)
        assertEquals(listOf("1234"), completed)
    }

    @Test
    fun deleteStepsBackAndClearPinRestartsAtTheFirstBox() {
        val view = row(4)
        view.appendDigit(1); view.appendDigit(2)
        view.deleteDigit()
        assertEquals("1-", view.pinCode)
        listOf(7, 8, 9).forEach(view::appendDigit)
        view.appendDigit(5) // row is full: ignored, no second submit
        assertEquals(listOf("1789"), completed)
        assertEquals("1789", view.pinCode)
        view.clearPin()
        view.appendDigit(3)
        assertEquals("3---", view.pinCode)
    }
}
