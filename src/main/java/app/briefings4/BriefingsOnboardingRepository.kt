/*
 * Merges remote-config onboarding steps with per-user progress kept in AppPreferenceStore to
 * decide which onboarding step the UI shows. onboardingFlow builds the step list from remote keys.
 * resetOnboarding and loadOnboarding choose the step after the stored seen index, which
 * recordOnboardingStep overwrites. saveOnboardingChoice and completeOnboarding store a choice and
 * a timestamp, and onboardingSteps and onboardingSeen observe them.
 */
package app.briefings4

import app.briefing.typetokens.BriefingsOnboardingConfigListTypeToken
import app.briefing.typetokens.RemoteSyncStore
import app.briefings5.AppPreferenceStore
import app.device.ClockProvider
import app.datastore.KeyFlow
import briefing.BriefingOnboardingChoice
import briefing.BriefingsOnboardingConfigModel
import briefing.BriefingsOnboardingModel
import briefing.BriefingsOnboardingUIModel
import com.lanvora.lib.remoteconfig.model.briefings.BriefingsOnboardingConfig
import data.remote.OnboardingRepository
import app.gamification5.ConfigParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger2 as Logger
import status.time.Millis

class BriefingsOnboardingRepository(
    private val remoteConfigSource: RemoteSyncStore,
    private val briefingsDataSource: AppPreferenceStore,
    @Suppress("unused")
    clockProvider: ClockProvider,
) : OnboardingRepository {
    /**
     * Wraps the stored choice name, which defaults to empty, with the BriefingOnboardingChoice
     * companion; loadOnboarding reads only its first value.
     */
    override fun onboardingSteps() =
        OnboardingStatusFlow(briefingsDataSource.observeValue(AppPreferenceStore.onboardingStatusValue, ""),
            BriefingOnboardingChoice.Companion)

    override suspend fun recordOnboardingStep(newIndex: Int) {
        // Overwrites the seen index, and readers take the step at this index plus one as the next
        // step.
        briefingsDataSource.setValue(AppPreferenceStore.onboardingSeenIndex, newIndex)
    }

    override fun onboardingProgress(): KeyFlow<Int> {
        // A value of -1 means no step has been seen yet, so the next step index is 0, the first
        // configured step.
        return briefingsDataSource.observeValue(AppPreferenceStore.onboardingSeenIndex, -1)
    }

    /**
     * Reads remote config again on every call, so each caller gets the current values; nothing is
     * cached here.
     */
    override fun onboardingFlow(): BriefingsOnboardingModel {
        val config = remoteConfigSource.remoteStorage

        val enableOnboarding = config.getBoolean("briefings_onboarding_enable")
        val jsonOnboardingSteps = config.getString("briefings_onboarding_config")

        Logger.d("JSON=$jsonOnboardingSteps")

        // A parse failure is logged as a ConfigParseException and, like a null parse result,
        // becomes an empty list, which leaves no step to show.
        val onboardingSteps = Result.runCatching {
            config.dataStore.fromJson<List<BriefingsOnboardingConfig>>(
                jsonOnboardingSteps,
                BriefingsOnboardingConfigListTypeToken().type,
            )
        }.getOrElse {
            val exception = ConfigParseException(
                "Error parsing JSON from Remote Config with key=briefings_onboarding_config and value $jsonOnboardingSteps",
            )
            Logger.e(exception)

            return@getOrElse null
        } ?: emptyList<BriefingsOnboardingConfig>()

        val showAfterPreviousBriefingDismissed = config.getBoolean("briefings_onboarding_show_after_dismiss")

        val showAfterPreviousBriefingReminded = config.getBoolean("briefings_onboarding_show_after_remind")

        val showAfterPreviousBriefingUnknown = config.getBoolean("briefings_onboarding_show_after_unknown")

        val steps = onboardingSteps.map {
            BriefingsOnboardingConfigModel(
                delay = it.delayInMs,
                title = it.title,
                description = it.description,
                heroUrl = it.heroUrl,
                primaryButtonLabel = it.primaryButtonLabel,
                secondaryButtonLabel = it.secondaryButtonLabel,
                delayBetweenPreviousBriefingInMinutes = (it.delayBetweenPreviousBriefingInMinutes ?: 0L)
                    .also { minutes -> require(minutes >= 0L) { "Time cannot be negative" } },
            )
        }

        return BriefingsOnboardingModel(
            enableOnboarding,
            ArrayList(steps),
            showAfterPreviousBriefingReminded,
            showAfterPreviousBriefingDismissed,
            showAfterPreviousBriefingUnknown,
        )
    }

    override suspend fun completeOnboarding() {
        // Writes the completion time only when a step follows the stored seen index; otherwise it
        // returns without writing anything.
        val model = resetOnboarding() ?: return

        briefingsDataSource.setValue(
            AppPreferenceStore.onboardingStatusTimestamp,
            System.currentTimeMillis(),
        )
    }

    override suspend fun saveOnboardingChoice(choice: BriefingOnboardingChoice) {
        // Stores the enum name, which onboardingSteps reads back through the companion.
        briefingsDataSource.setValue(AppPreferenceStore.onboardingStatusValue, choice.name)
    }

    override suspend fun resetOnboarding(): BriefingsOnboardingConfigModel? {
        val progress = onboardingFlow()
        val currentStep = onboardingProgress().first()

        // Example: with seen index 1 and three configured steps, the step at index 2 is returned;
        // with two steps, getOrNull gives null.
        return progress.config.getOrNull(currentStep + 1) as BriefingsOnboardingConfigModel?
    }

    override fun onboardingSeen() =
        OnboardingSeenTimestampFlow(briefingsDataSource.observeValue(AppPreferenceStore.onboardingStatusTimestamp, 0L))

    override suspend fun loadOnboarding(): BriefingsOnboardingUIModel {
        val progress = onboardingFlow()
        val currentStep = onboardingProgress().first()
        val nextStep = currentStep + 1
        // The choice survives only when it is OPT_IN; any other stored choice becomes null and
        // does not block showing.
        val config = progress.config.getOrNull(nextStep) as BriefingsOnboardingConfigModel?
        val choice = onboardingSteps().first()?.takeIf { it == BriefingOnboardingChoice.OPT_IN }

        // show is true only when onboarding is enabled, a next step exists and the user has not
        // opted in. Example: enabled, one step, seen index -1 and no choice gives show true and
        // campaignIndex 0. Text fields fall back to empty strings, but secondaryButtonLabel stays
        // nullable.
        return BriefingsOnboardingUIModel(
            show = progress.enabled && config != null && choice == null,
            delay = config?.delay ?: 0L,
            heroUrl = config?.heroUrl.orEmpty(),
            title = config?.title.orEmpty(),
            description = config?.description.orEmpty(),
            primaryButtonLabel = config?.primaryButtonLabel.orEmpty(),
            secondaryButtonLabel = config?.secondaryButtonLabel,
            campaignIndex = nextStep,
        )
    }
}
