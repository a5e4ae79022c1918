package app.toolbar4

import app.model2.ToolbarItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which toolbar slot the apps settings screen moves to next: the first empty slot after the selected one. */
class ToolbarSlotIndexFunctionTest {

    private val next = ToolbarSlotIndexFunction()

    private fun empty(id: String) = ToolbarItem.EmptySlot(id, true, null, false)
    private fun app(id: String, selected: String?) = ToolbarItem.ToolbarSearchBar(id, true, selected, null, null)

    private fun slots(selected: String?) =
        listOf(app("s0", selected), empty("e1"), app("s2", selected), app("s3", selected), empty("e4"), app("s5", selected))

    @Test
    fun nextEmptySlotAfterTheSelectionWrappingToTheFirstOrMinusOneWithoutAny() {
        assertEquals(4, next(slots(selected = "s2")))
        assertEquals(1, next(slots(selected = "s5")))
        assertEquals(1, next(slots(selected = null)))
        assertEquals(-1, next(listOf(app("s0", "s0"), app("s1", "s0"))))
    }
}
