/*
 * Turns the remote ads config into the values AdPreloadConfigProvider exposes. Every method calls
 * loadAdsConfig(Unit) again and reads one part of the result, so nothing is cached between calls.
 * The boolean getters pass nullable flags through unchanged. consentInfo and consentState reshape
 * nested sections, and consentFlow maps the preload strategy to a model with an enum and a
 * millisecond interval.
 */
package app.ads.preload2

import app.ads.preload2.AdPreloadConfigProvider
import app.remoteconfig.ads.RemoteAdsConfigSource
import briefing.BriefingAdPreloadStrategy
import briefing.BriefingAdPreloadStrategyModel
import torroza.params.TorroZaPixelConfigModel
import status.time.Seconds
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdPreloadConfigProviderImpl(
    val remoteAdsConfigSource: RemoteAdsConfigSource,
) : AdPreloadConfigProvider {

    /**
     * Returns the interstitialUseCounterFromCache flag unchanged, including null when the config
     * leaves it unset.
     */
    override fun isAgeRestricted(): Boolean? =
        remoteAdsConfigSource.loadAdsConfig(Unit).interstitialUseCounterFromCache

    override fun hasConsent(): Boolean? =
        remoteAdsConfigSource.loadAdsConfig(Unit).quickPreloadAdsEnabled

    override fun consentInfo(): TorroZaPixelConfigModel? {
        // When there is no pixel config, the result is null rather than a disabled model.
        val config = remoteAdsConfigSource.loadAdsConfig(Unit).torroZaPixelConfigResponse ?: return null
        // A missing tracking URL becomes an empty string, so the model never holds a null URL.
        return TorroZaPixelConfigModel(
            enabled = config.enabled,
            providerId = config.providerId,
            url = config.trackingUrl.orEmpty(),
        )
    }

    override fun isTrackingAllowed(): Boolean? =
        remoteAdsConfigSource.loadAdsConfig(Unit).briefingsBannerPreloadAdsOnLockEnabled

    /** Preload retry intervals, configured in minutes; empty when none are configured. */
    override fun consentState(): List<Duration?>? {
        // A missing strategy and a missing interval list both give an empty list, so this never
        // returns null.
        val intervals = remoteAdsConfigSource.loadAdsConfig(Unit)
            .briefingsAdPreloadStrategy
            ?.retryIntervals
            ?: return emptyList()
        // Each whole number becomes a minute Duration; for example, [5, 30] gives 5 minutes and 30
        // minutes.
        return intervals.map { it.toDuration(DurationUnit.MINUTES) }
    }

    override fun consentFlow(): BriefingAdPreloadStrategyModel {
        // With no strategy configured, preloading is reported as disabled, with the timers
        // strategy and a zero interval.
        val strategy = remoteAdsConfigSource.loadAdsConfig(Unit).briefingsAdPreloadStrategy
            ?: return BriefingAdPreloadStrategyModel(
                enabled = false,
                strategy = BriefingAdPreloadStrategy.BRIEFING_AD_PRELOAD_TIMERS_STRATEGY,
                interval = 0L,
            )

        // Any strategy other than the poll strategy falls back to timers.
        val mappedStrategy =
            if (strategy.strategy == BriefingAdPreloadStrategy.BRIEFING_AD_PRELOAD_POLL_STRATEGY.value) {
                // The config holds the raw value, so the match is against the enum's value and not
                // the enum itself.
                BriefingAdPreloadStrategy.BRIEFING_AD_PRELOAD_POLL_STRATEGY
            } else {
                BriefingAdPreloadStrategy.BRIEFING_AD_PRELOAD_TIMERS_STRATEGY
            }
        // The interval is configured in seconds; without one, 15 seconds are used.
        val intervalsMillis = strategy.interval?.let { Seconds.toMillis(it.toLong()) } ?: 15000L

        // enabled is copied as is; only the strategy and the interval are converted.
        return BriefingAdPreloadStrategyModel(
            enabled = strategy.enabled,
            strategy = mappedStrategy,
            interval = intervalsMillis,
        )
    }
}
