package app.briefing.validator

import app.notification9.TimedItem
import briefing.BriefingsConfiguration
import briefing.BriefingsConfigurationModel
import briefing.BriefingsUIConfigurationModel
import briefing.FullScreenValidator
import briefing.ScreenOffCounterStrategy
import briefing.UserAreaBriefingLauncher
import data.remote.ModelRepository
import data.remote.PreferencesSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** The screen-off counter strategy of the full-screen briefings, on top of the shared gate. */
@RunWith(RobolectricTestRunner::class)
class FullScreenCounterShouldShowTest {

    @get:Rule val logged = LoggedMessages()
    private val fixture = BriefingValidatorFixture()

    /** The fixture's preferences, with the screen-off counter answering [nthScreenOff] and recording what it was asked. */
    private class CounterPreferences(private val base: BriefingValidatorFixture.Preferences) : PreferencesSource by base {
        var nthScreenOff = true
        val asked = mutableListOf<Any?>()
        override suspend fun setOptionalTimestamp(timestamp: Long?) = base.setOptionalTimestamp(timestamp).also { asked += "max=$timestamp" }
        override suspend fun setTimedFlag(time: Long, flag: Boolean) = nthScreenOff.also { asked += "every=$time" }
    }

    /** ModelRepository has no implementation in the build: this one serves a fixed configuration. */
    private class Configuration(var counter: ScreenOffCounterStrategy?) : ModelRepository {
        override fun modelConfig() = BriefingsConfiguration(30L, UserAreaBriefingLauncher.DEFAULT,
            FullScreenValidator(FullScreenValidator.ValidatorStrategy.SCREEN_OFF_COUNTER, counter, 480L), "")
        override suspend fun loadModels(): BriefingsConfigurationModel = error("not used")
        override fun modelFlow(): BriefingsUIConfigurationModel = error("not used")
        override suspend fun updateModel(timingType: TimedItem.TimingType): Any? = error("not used")
    }

    private val preferences = CounterPreferences(fixture.preferences)
    private val configuration = Configuration(ScreenOffCounterStrategy(countBetweenBriefings = 3L, maxBriefingsPerDay = 5L))
    private val validator = FullScreenCounterShouldShow(fixture.tracker, configuration, preferences, fixture.common)

    private fun evaluate() = runBlocking { validator.evaluate() }
    private fun reasons() = logged.messages.filter { it.startsWith("ANALYTICS firebase event: 'c_briefing_opportunity'") }
        .map { Regex("type=(\\w+)").find(it)!!.groupValues[1] }

    @Test
    fun nthScreenOffWithinTheDailyCapIsAllowedAndReportedSo() {
        assertTrue(evaluate())
        assertEquals(listOf("ALLOWED"), reasons())
        assertEquals(listOf<Any?>("max=5", "every=3"), preferences.asked)
    }

    @Test
    fun counterDenialsAreReportedOnlyWhenTheSharedGatePassed() {
        // Both the daily cap and the counter deny: the daily limit is the reason reported.
        fixture.preferences.withinDailyLimit = false
        preferences.nthScreenOff = false
        assertFalse(evaluate())
        fixture.preferences.withinDailyLimit = true
        assertFalse(evaluate())

        // The shared gate denied (briefings disabled): its reason alone is reported.
        fixture.preferences.enabled = false
        assertFalse(evaluate())
        assertEquals(listOf("DENIED_DAILY_LIMIT", "DENIED_SCREEN_OFF_COUNTER_LIMIT", "DENIED_DISABLED"), reasons())

        // No screen-off counter configured: denied with an error logged, nothing asked or reported.
        configuration.counter = null
        preferences.asked.clear()
        fixture.preferences.enabled = true
        assertFalse(evaluate())
        assertEquals(emptyList<Any?>(), preferences.asked)
        assertEquals(3, reasons().size)
        assertTrue(logged.messages.last(), logged.messages.last().startsWith("java.lang.IllegalStateException: Screen Off Counter Validator without RC value"))
    }
}
