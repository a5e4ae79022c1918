package app.notifications.prompt

import app.notifications4.NotificationsOptInOption
import app.notifications4.TelvaRixScreenModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.syntax.IntentContext

/** The notifications prompt's reducer for a selected opt-in option, as TelvaRixViewModel passes it to reduce. */
class PromptStateMapperTest {

    @Test
    fun selectingAnOptionStoresItsKeyAndKeepsTheRestOfTheState() {
        val options = listOf(NotificationsOptInOption("all", "All news"), NotificationsOptInOption("breaking", "Breaking only"))
        val model = TelvaRixScreenModel(true, "Stay updated", "Allow", "Pick what to receive", 2L, 3L, options)
        val current = TelvaRixViewState(model, "all", permissionDenialCount = 2)

        val next = PromptStateMapper(options[1]).invoke(IntentContext(current))

        assertEquals(TelvaRixViewState(model, "breaking", 2), next)
    }
}
