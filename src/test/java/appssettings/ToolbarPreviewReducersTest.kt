package appssettings

import app.model2.Section
import app.model2.ToolbarItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The apps settings screen's toolbar-preview state reductions: new states, old state untouched. */
class ToolbarPreviewReducersTest {

    private fun state(slots: List<ToolbarItem>, sections: List<Section> = emptyList()) = AppsSettingsState(
        "t", null, "d", null, sections, "l", "r", slots, null, InteractiveMode.Reset, false, true, false,
    )

    private fun bar(id: String, selected: String?) = ToolbarItem.ToolbarSearchBar(id, true, selected, null, null)

    @Test
    fun swapExchangesTwoSlotsInTheNewStateOnly() {
        val old = state(listOf(bar("a", null), bar("b", null), ToolbarItem.EmptySlot("c", true, null, false)))

        val swapped = SwapSlotsReducer(0, 2)(old)

        assertEquals(listOf("c", "b", "a"), swapped.toolbarPreviewSlots.map { it.getId() })
        assertEquals(listOf("a", "b", "c"), old.toolbarPreviewSlots.map { it.getId() })
    }

    @Test
    fun selectAllShowsBandsAndClearsSelectionAndResetHidesThemKeepingABaseline() {
        val old = state(listOf(bar("a", "a"), bar("b", "a")), listOf(Section.EditorsChoiceSection("band", emptyList(), false)))

        val all = SelectAllBandsReducer(old)
        assertEquals(listOf(false, false), all.toolbarPreviewSlots.map { it.isSelected })
        assertEquals(true, (all.appsSettingsModelList[0] as Section.EditorsChoiceSection).isVisible)
        assertEquals(true, old.toolbarPreviewSlots[0].isSelected)
        assertEquals(false, (old.appsSettingsModelList[0] as Section.EditorsChoiceSection).isVisible)

        val reset = ResetBandsReducer(all)
        assertEquals(false, (reset.appsSettingsModelList[0] as Section.EditorsChoiceSection).isVisible)
        assertEquals(listOf("a", "b"), reset.previousToolbarPreviewSlots!!.map { it.getId() })
    }
}
