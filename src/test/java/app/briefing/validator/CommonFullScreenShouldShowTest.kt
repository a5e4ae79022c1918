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

/**
 * The shared gate of the full-screen briefings and the one denial reason it reports. Its passing case (true,
 * nothing reported) is guarded through FullScreenWindowShouldShowTest's allowed briefing.
 */
@RunWith(RobolectricTestRunner::class)
class CommonFullScreenShouldShowTest {

    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_briefing_opportunity'")
    private val fixture = BriefingValidatorFixture()

    private fun evaluate() = runBlocking { fixture.common.evaluate() }

    @Test
    fun theFirstFailingCheckIsTheOneReasonReported() {
        // Disabled and pending at once: only the disabled reason is reported.
        fixture.preferences.enabled = false
        runBlocking { fixture.pending.setPending(true) }
        assertFalse(evaluate())
        fixture.preferences.enabled = true
        assertFalse(evaluate())
        runBlocking { fixture.pending.setPending(false) }

        // A present user (screen on and unlocked) denies the briefing even when every preference allows it.
        fixture.userPresent(true)
        assertFalse(evaluate())

        val reasons = logged.messages.map { Regex("type=(\\w+)").find(it)!!.groupValues[1] }
        assertEquals(listOf("DENIED_DISABLED", "DENIED_ALREADY_CREATED", "DENIED_USER_PRESENT"), reasons)
        assertTrue(logged.messages[0], logged.messages[0].contains("screen=NOTIFICATION"))
    }
}
