package app.briefings6

import briefing.BriefingsPopupConfigurationModel
import briefing.BriefingsSettingsCogConfigurationModel
import infobar.InfobarModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.syntax.IntentContext

/** The settings tooltip's reducer, as SettingsTooltipContinuation passes it to reduce. */
class SetTooltipVisibleUpdateTest {

    @Test
    fun showingTheTooltipSetsTheTooltipFlagAndKeepsTheBottomSheet() {
        val current = BriefingsViewState(
            "Briefing", "1.0", "Mon", LoadState.CONTENT, emptyList(), "More news", false, false,
            BriefingsPopupConfigurationModel.DEFAULT, BriefingsSettingsCogConfigurationModel.DEFAULT,
            null, false, InfobarModel.EmptyInfobar,
        )

        val next = SetTooltipVisibleUpdate(true).invoke(IntentContext(current))

        assertEquals(current.copy(isSettingsTooltipVisible = true), next)
    }
}
