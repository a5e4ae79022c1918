package app.briefing.ads

import app.ads.preload2.AdPreloadConfigProvider
import briefing.BriefingAdPreloadStrategyModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class NextAdSelectorTest {

    private fun selector(intervals: List<Duration?>?) = NextAdSelector(object : AdPreloadConfigProvider {
        override fun isAgeRestricted() = null
        override fun hasConsent() = null
        override fun consentInfo() = null
        override fun isTrackingAllowed() = null
        override fun consentState() = intervals
        override fun consentFlow(): BriefingAdPreloadStrategyModel = throw UnsupportedOperationException()
    })

    @Test
    fun retriesWalkTheConfiguredIntervalsAndEndAfterTheLast() = runBlocking {
        val selector = selector(listOf(1.seconds, 5.seconds, 30.seconds))
        assertEquals(1.seconds, selector.findNextAd(null))
        assertEquals(30.seconds, selector.findNextAd(5.seconds))
        assertNull(selector.findNextAd(30.seconds))
        // an interval that is no longer configured starts over
        assertEquals(1.seconds, selector.findNextAd(2.seconds))
    }

    @Test
    fun aSingleIntervalRepeatsAndNoIntervalsMeanNoRetry() = runBlocking {
        assertEquals(5.seconds, selector(listOf(5.seconds)).findNextAd(5.seconds))
        assertNull(selector(null).findNextAd(null))
    }
}
