package app.stories.pipeline

import app.error.unwrapOrDefault
import app.settings.entities.AdsDisplayType
import app.settings.entities.ShareMethod
import com.torsano.domain.settings.entities.fromName
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.settings.entities.AdConfiguration
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import com.torsano.domain.settings.entities.ClipPagingConfig
import com.torsano.domain.settings.entities.ClipSharingInstructions
import com.torsano.domain.settings.entities.NonSkippableAdsConfig
import com.torsano.domain.settings.entities.PollSharingInstructions
import com.torsano.domain.settings.entities.Settings
import com.torsano.domain.settings.entities.SharingInstructions
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import com.torsano.remote.dtos.AdDisplayStrategyDto
import com.torsano.remote.dtos.SettingsDto
import providers.UserService
import api.ConfigSettings
import remote.NetworkAdsDisplayType
import ui.common.TimeUtils

class SettingsRemoteDataSource(
    private val settingsApiService: ConfigSettings,
    private val userService: UserService
)
{
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun fetchSettings(): Settings
    {
        // A failed or empty response falls back to SettingsDto.DEFAULT instead of throwing here.
        val dto = settingsApiService.getSettings(apiKey = userService.getApiKey()).unwrapOrDefault(SettingsDto.defaultInstance)
        // The when has no else branch, so a new NetworkAdsDisplayType value stops this from
        // compiling until it is mapped.
        val adsDisplayType = when (dto.adsDisplayType)
        {
            NetworkAdsDisplayType.nativeDisplayType -> AdsDisplayType.Storyteller
            NetworkAdsDisplayType.appDisplayType -> AdsDisplayType.IntegratingApp
            NetworkAdsDisplayType.none -> AdsDisplayType.NoAds
        }

        return Settings(
            shareMethod = ShareMethod.fromName(
                dto.shareMethod.name,
            ),
            adSource = adsDisplayType,
            sharingInstructions = dto.sharingInstructions.let()
            { dto ->
                SharingInstructions(
                    tooltip = dto.tooltip,
                    miniPoll = dto.miniPoll,
                    poll = PollSharingInstructions(
                        title = dto.poll.title,
                        description = dto.poll.description,
                        resultTitle = dto.poll.resultTitle,
                        resultDescription = dto.poll.resultDescription,
                    ),
                    composer = dto.composer,
                    clip = ClipSharingInstructions(
                        title = dto.clip.title,
                        description = dto.clip.description,
                    )
                )
            },
            adConfig = dto.adConfiguration.let()
            { adConfig ->
                if (adsDisplayType == AdsDisplayType.NoAds)
                {
                    AdConfiguration()
                }
                else
                {
                    AdConfiguration(
                        storiesConfig = adConfig.storyAdConfig?.let {
                            // The none strategy gives a null story config, the same as when the
                            // server sends no story config at all.
                            when(it.strategy)
                            {
                                AdDisplayStrategyDto.betweenStories -> StoryAdsConfiguration.BetweenStories
                                AdDisplayStrategyDto.betweenStoriesAndPages -> StoryAdsConfiguration.BetweenStoriesAndPages(
                                    frequency = it.frequency,
                                    initialIndex = it.initialIndex,
                                    buffer = TimeUtils.orZero(it.buffer)
                                )
                                AdDisplayStrategyDto.betweenPages -> StoryAdsConfiguration.BetweenPages(
                                    frequency = it.frequency,
                                    initialBuffer = TimeUtils.orZero(it.buffer)
                                )
                                AdDisplayStrategyDto.none -> null
                            }
                        },
                        clipsConfig = adConfig.clipAdConfig?.let()
                        {
                            ClipAdsConfiguration.BetweenClips(
                                frequency = it.frequency,
                                initialIndex = TimeUtils.orZero(it.initialIndex)
                            )
                        }
                    )
                }
            },
            enableSearch = dto.features?.isSearchEnabled ?: false,
            enableCaptionsInClips = dto.features?.isCaptionsEnabledForClips ?: false,
            enableCaptionsInStories = dto.features?.isCaptionsEnabledForStories ?: false,
            theme = dto.theme,
            clipPagingConfig = ClipPagingConfig(
                initialLoadSize = dto.features?.clipPagingConfig?.initialLoadSize ?: 20,
                pageSize = dto.features?.clipPagingConfig?.pageSize ?: 5,
                preloadClipsAroundIndex = TimeUtils.orFalse(dto.features?.clipPagingConfig?.preloadClipsAroundIndex)
            ),
            followFrom = dto.features?.followSource ?: "integratingApp",
            nonSkippableAdsConfig = NonSkippableAdsConfig(
                enabled = TimeUtils.orFalse(dto.features?.nonSkippableAdsConfig?.enabled),
                displayDurationMillis = dto.features?.nonSkippableAdsConfig?.displayDurationSeconds?.let { it * 1000L } ?: 3000L
            )
        )
    }
}
