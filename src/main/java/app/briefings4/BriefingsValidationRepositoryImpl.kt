/*
 * Implements PreferencesSource by passing each call to one of the injected sources and turning the
 * answers into yes/no checks on whether a briefing may go ahead. The checks cover time windows,
 * daily and per-window counts, session delays, a screen-off counter, the minimum gap between
 * briefings and onboarding state. Most compare a stored timestamp or count with the current time
 * or a configured limit. preferencesFlow reads the onboarding config, the user's last choice and
 * when it was seen, then sends every choice except opt-in through shouldShowAgain. The class keeps
 * no mutable state of its own; the counter that setTimedFlag advances lives in the injected
 * source.
 */
package app.briefings4

import briefing.BriefingOnboardingChoice
import briefing.BriefingsConfigurationModel
import briefing.BriefingsOnboardingConfigModel
import briefing.TimeWindowModel
import app.briefings.data.CacheRepository
import app.device.ClockProvider
import app.callbacks2.ScreenActions
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.notification9.TypedItem
import data.remote.FavoriteSource
import data.remote.ImageSource
import data.remote.ModelRepository
import data.remote.NetworkSource
import data.remote.OnboardingRepository
import data.remote.PreferencesSource
import data.remote.TopicSource
import app.result3.FetchPolicy
import status.time.Millis
import briefing2.BriefingsViewsEntity

/**
 * A unified repository implementation that aggregates multiple domain services related to
 * briefings, launching, onboarding, content providers, and time/interval utilities.
 *
 * This implementation acts as a facade that delegates to more granular sources/repositories,
 * while also providing utility behavior such as timing control, eligibility checks,
 * and content-provider lookups.
 */
class BriefingsValidationRepositoryImpl(
    private val entryPointsActivationStrategy: ScreenActions,
    private val cacheSessionRepository: TopicSource,
    private val briefingsConfigurationRepository: ModelRepository,
    private val briefingsOnboardingRepository: OnboardingRepository,
    private val clock: ClockProvider,
    private val briefingsEnabledRepository: NetworkSource,
    private val cacheRepository: CacheRepository,
    private val briefingLauncherStrategy: TypedItem,
    private val briefingsContentProviderRepository: ImageSource,
    private val briefingsScreenOffCounterRepository: FavoriteSource,
) : PreferencesSource {

    override suspend fun loadPreferences() =
        entryPointsActivationStrategy.dismiss()

    override suspend fun setLastSyncTime(timeMarker: Long) =
        cacheRepository.dao.getLastUpdated(timeMarker)

    override suspend fun savePreferences(window: TimeWindowModel?): Boolean {
        // A missing window allows no occurrence, so the answer is false rather than true.
        if (window == null) return false

        val now = System.currentTimeMillis()
        // The window length in milliseconds: a window from 08:00 to 10:00 gives 7,200,000, which
        // is passed with the window id and the current time.
        val minDate = Duration.between(window.startTime, window.endTime).toMillis()
        val blockers = cacheRepository.dao.updateRange(
            window.id,
            now,
            minDate
        )
        // Strict comparison: with maxNumberOfOccurrence 3, a count of 2 gives true and a count of
        // 3 gives false.
        return (blockers as Int) < window.maxNumberOfOccurrence
    }

    override suspend fun applyPreferences(): Boolean {
        // The when covers every DisplayType. Only the content-provider type depends on a source,
        // and it suspends until imageLoader emits its first value.
        return when (briefingLauncherStrategy.type) {
            TypedItem.DisplayType.LOCAL_FULL_SCREEN -> false
            TypedItem.DisplayType.MOBILE_SERVICES_FULL_SCREEN -> false
            TypedItem.DisplayType.NOTIFICATION -> true
            TypedItem.DisplayType.CONTENT_PROVIDER_FULL_SCREEN ->
                briefingsContentProviderRepository.imageLoader().first()
        }
    }

    /**
     * True once the configured cache session duration has passed since the last session started.
     */
    override suspend fun fetchPreferences(): Boolean {
        val cacheConfig = briefingsConfigurationRepository.modelConfig()
        // initialDelay is read as minutes, so 30 becomes 1,800,000 ms.
        val sessionDuration = Millis(TimeUnit.MINUTES.toMillis(cacheConfig.initialDelay))
        val sessionStart = Millis(cacheSessionRepository.lastSessionTimestamp())
        val now = Millis(System.currentTimeMillis())
        // Strict: with a session start of 1,000,000 and a duration of 1,800,000, the result is
        // true only once now is past 2,800,000.
        return now.value > sessionStart.value + sessionDuration.value
    }

    /**
     * True when the screen-off count is a multiple of [intervalMaxMs]; the counter is incremented
     * afterwards when [forceRefresh] is set.
     */
    override suspend fun setTimedFlag(
        intervalMaxMs: Long,
        forceRefresh: Boolean
    ): Boolean {
        // Guards the modulo below against a zero or negative divisor.
        if (intervalMaxMs <= 0L) return false
        val screenOffCount = briefingsScreenOffCounterRepository.favoritesFlow().first() as Long
        // A count of 6 with interval 3 gives true, 7 gives false, and a count of 0 always gives
        // true.
        val result = screenOffCount % intervalMaxMs == 0L
        // The result is taken before the increment, so it never changes the answer of this call.
        if (forceRefresh) {
            briefingsScreenOffCounterRepository.toggleFavorite()
        }
        return result
    }

    override suspend fun resetPreferences() =
        briefingsEnabledRepository.fetchPage(FetchPolicy.CACHE_FIRST) as Boolean

    // -------------------------------------------------------------------------
    // Briefings launch eligibility & timing constraints
    // -------------------------------------------------------------------------

    override fun isPreferenceEnabled(configWindow: BriefingsConfigurationModel) =
        configWindow.timeWindow?.enabled ?: false

    override suspend fun preferencesFlow(): Boolean {
        val onboarding = briefingsOnboardingRepository.onboardingFlow()

        // Disabled onboarding, an empty config, or a missing choice or seen-timestamp all let the
        // briefing proceed without onboarding gating.
        if (!onboarding.enabled || onboarding.config.isEmpty()) return true
        val status = briefingsOnboardingRepository.onboardingSteps().firstOrNull() ?: return true
        val timestamp = briefingsOnboardingRepository.onboardingSeen().firstOrNull() ?: return true
        val onboardingSeenTimestamp = timestamp
        // May be null, in which case shouldShowAgain falls back to the per-choice flag.
        val nextOnboarding = briefingsOnboardingRepository.resetOnboarding() as BriefingsOnboardingConfigModel?

        timber.log.Timber.tag("BriefingsValidationRepository")
        // Timber.tag sets the tag only for the next log call, so this debug line carries it.
        timber.log.Timber.d(
            """
            onboardingStatus=$status
            onboardingSeenTimestamp=$onboardingSeenTimestamp
            showAfterRemind=${onboarding.showAfterRemind}
            showAfterDismiss=${onboarding.showAfterDismiss}
            showAfterUnknown=${onboarding.showAfterUnknown}
            nextOnboardingModel=${nextOnboarding}
            """.trimIndent()
        )

        // OPT_IN always passes. NA reuses the showAfterUnknown flag, the same one that UNKNOWN
        // uses.
        return when (status) {
            BriefingOnboardingChoice.OPT_IN -> true
            BriefingOnboardingChoice.REMIND_ME_LATER -> shouldShowAgain(
                nextOnboarding,
                onboardingSeenTimestamp,
                onboarding.showAfterRemind
            )

            BriefingOnboardingChoice.DISMISS -> shouldShowAgain(
                nextOnboarding,
                onboardingSeenTimestamp,
                onboarding.showAfterDismiss
            )

            BriefingOnboardingChoice.UNKNOWN -> shouldShowAgain(
                nextOnboarding,
                onboardingSeenTimestamp,
                onboarding.showAfterUnknown
            )

            BriefingOnboardingChoice.NA -> shouldShowAgain(
                nextOnboarding,
                onboardingSeenTimestamp,
                onboarding.showAfterUnknown
            )
        }
    }

    override suspend fun setOptionalTimestamp(limit: Long?): Boolean {
        // A null or negative limit means there is no daily cap.
        if (limit == null || limit < 0) return true
        val todayStart = clock.getStartOfDayMillis()
        // Counts entries since the start of the day from the clock provider; with limit 5, a count
        // of 4 passes and 5 does not.
        val count = cacheRepository.dao
            .getLastUpdated(todayStart) as Int
        return count < limit
    }

    override suspend fun togglePreference(config: BriefingsConfigurationModel): Boolean {
        // With no earlier view there is no interval to wait for.
        val lastView = cacheRepository.dao.saveAll() as BriefingsViewsEntity?
            ?: return true

        val now = System.currentTimeMillis()

        // Converts seconds to milliseconds and compares inclusively: last view at 1,000,000 with a
        // 60 s interval allows it from now = 1,060,000.
        return (lastView.timestamp + config.minIntervalBetweenBriefingsSeconds * 1000) <= now
    }

    override suspend fun clearPreferences() =
        briefingsConfigurationRepository.loadModels()

    /**
     * Whether the onboarding should be shown again: once the configured delay has passed since
     * it was last seen, or [showAgain] when there is no next onboarding model.
     */
    private fun shouldShowAgain(
        modalModel: BriefingsOnboardingConfigModel?,
        timestamp: Millis,
        showAgain: Boolean
    ): Boolean {
        // Without a next onboarding model, the per-choice flag decides and no time check is made.
        if (modalModel == null) return showAgain
        val now = clock.getNowMillis()
        val minBetween = Millis(
            TimeUnit.MINUTES.toMillis(
                modalModel.delayBetweenPreviousBriefingInMinutes
            )
        )
        // Strict: with a 10-minute delay and seen time T, the result is true only once the clock
        // is past T + 600,000.
        return timestamp.value + minBetween.value < now
    }
}
