package app.briefing.validator

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** The time-window strategy of the full-screen briefings, on top of the shared gate. */
@RunWith(RobolectricTestRunner::class)
class FullScreenWindowShouldShowTest {

    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_briefing_opportunity'")
    private val fixture = BriefingValidatorFixture()
    private val validator = FullScreenWindowShouldShow(fixture.tracker, fixture.preferences, fixture.common)

    private fun evaluate() = runBlocking { validator.evaluate() }
    private fun reasons() = logged.messages.map { Regex("type=(\\w+)").find(it)!!.groupValues[1] }

    @Test
    fun briefingInsideAnOpenWindowIsAllowedAndReportedSo() {
        assertTrue(evaluate())
        assertEquals(listOf("ALLOWED"), reasons())
        assertTrue(logged.messages[0], logged.messages[0].contains("message=Briefings is allowed and should show"))
    }

    @Test
    fun windowDenialsAreReportedOnlyWhenTheSharedGatePassed() {
        // No active window: never shown, nothing reported.
        fixture.preferences.config = fixture.preferences.config.copy(timeWindow = null)
        assertFalse(evaluate())
        assertEquals(emptyList<String>(), logged.messages)
        fixture.preferences.config = BriefingValidatorFixture.Preferences().config

        // The interval and the daily cap both hit: the interval is the reason reported.
        fixture.preferences.intervalPassed = false
        fixture.preferences.withinDailyLimit = false
        assertFalse(evaluate())

        // The shared gate denied (briefings disabled): its reason alone is reported.
        fixture.preferences.enabled = false
        assertFalse(evaluate())

        assertEquals(listOf("DENIED_INTERVAL_LIMIT", "DENIED_DISABLED"), reasons())
    }
}
