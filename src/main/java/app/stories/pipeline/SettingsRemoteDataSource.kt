/*
 * Fetches settings for the current user from the remote config API and maps the response DTO into
 * the domain Settings entity. The reply is unwrapped with SettingsDto.defaultInstance as the
 * fallback. The ads source in the DTO decides how ads are mapped: NoAds gives an empty
 * AdConfiguration, and any other source has its story and clip strategies turned into
 * configuration types. Missing feature, paging and non-skippable-ad values fall back to fixed
 * defaults.
 */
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
import models.StoryAdsStrategy
import com.torsano.remote.dtos.SettingsDto
import providers.UserService
import api.ConfigSettings
import ui.common.TimeUtils

/**
 * The internal constructor means instances are created only within this module, from the config
 * API and the user service.
 */
class SettingsRemoteDataSource internal constructor(
    private val settingsApiService: ConfigSettings,
    private val userService: UserService
)
{
    /**
     * Declares these StorytellerError types for Java callers; nothing in the body throws them
     * directly.
     */
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun fetchSettings(): Settings
    {
        // Requests settings for the current user id, and unwraps the call's result with
        // SettingsDto.defaultInstance passed as the fallback value.
        val dto = settingsApiService.getSettings(userService.getUserId()).unwrapOrDefault(SettingsDto.defaultInstance)
        // The DTO reads the ads source ("adsFrom") as AdsDisplayType already.
        val adsDisplayType = dto.adSource

        // Share method is mapped by enum name, so both enums must use matching names. Null feature
        // fields fall back to defaults: search and both caption flags off, page size 20, page
        // buffer 5, followFrom "integratingApp" and a non-skippable ad display of 3000 ms.
        return Settings(
            shareMethod = ShareMethod.fromName(
                dto.shareMethod.name,
            ),
            adSource = adsDisplayType,
            sharingInstructions = dto.sharingInstructions.let()
            { dto ->
                SharingInstructions(
                    default = dto.default,
                    email = dto.email,
                    poll = PollSharingInstructions(
                        pollDefaultText = dto.poll.unanswered,
                        pollAnsweredText = dto.poll.answered,
                        pollEmailDefaultText = dto.poll.emailUnanswered,
                        pollEmailAnsweredText = dto.poll.emailAnswered,
                    ),
                    quiz = dto.quiz,
                    clips = ClipSharingInstructions(
                        defaultText = dto.clips.defaultText,
                        email = dto.clips.email,
                    )
                )
            },
            adConfig = dto.adConfiguration.let()
            { adConfig ->
                if (adsDisplayType == AdsDisplayType.NoAds)
                {
                    // With no ads, the DTO's ad configuration is ignored and AdConfiguration's
                    // constructor defaults are used.
                    AdConfiguration()
                }
                else
                {
                    AdConfiguration(
                        storiesConfig = adConfig.stories?.let {
                            // A null stories block and the none strategy both leave storiesConfig
                            // null.
                            when(it.strategy)
                            {
                                // Between-stories placement is an object and reads no DTO fields.
                                StoryAdsStrategy.betweenStories -> StoryAdsConfiguration.BetweenStories
                                // Mixed placement is the only story strategy here that also
                                // carries a buffer, which is passed through TimeUtils.orZero.
                                StoryAdsStrategy.betweenStoriesAndPages -> StoryAdsConfiguration.BetweenStoriesAndPages(
                                    frequency = it.frequency,
                                    initialIndex = it.initialIndex,
                                    buffer = TimeUtils.orZero(it.buffer)
                                )
                                // Page placement reads frequency and initialIndex as given, with
                                // no buffer.
                                StoryAdsStrategy.betweenPages -> StoryAdsConfiguration.BetweenPages(
                                    frequency = it.frequency,
                                    initialIndex = it.initialIndex
                                )
                                StoryAdsStrategy.none -> null
                            }
                        },
                        clipsConfig = adConfig.clips?.let()
                        {
                            // Any clips block becomes BetweenClips; initialIndex goes through
                            // TimeUtils.orZero, while frequency is copied as is.
                            ClipAdsConfiguration.BetweenClips(
                                frequency = it.frequency,
                                initialIndex = TimeUtils.orZero(it.initialIndex)
                            )
                        }
                    )
                }
            },
            enableSearch = dto.features?.enableSearch ?: false,
            enableCaptionsInClips = dto.features?.enableCaptionsInClips ?: false,
            enableCaptionsInStories = dto.features?.enableCaptionsInStories ?: false,
            theme = dto.theme,
            clipPagingConfig = ClipPagingConfig(
                pageSize = dto.features?.paging?.pageSize ?: 20,
                pageBuffer = dto.features?.paging?.pageBuffer ?: 5,
                enabled = TimeUtils.orFalse(dto.features?.paging?.enabled)
            ),
            followFrom = dto.features?.followFrom ?: "integratingApp",
            nonSkippableAdsConfig = NonSkippableAdsConfig(
                enabled = TimeUtils.orFalse(dto.features?.nonSkippableAds?.enabled),
                displayDurationMillis = dto.features?.nonSkippableAds?.displayDurationMillis ?: 3000L
            )
        )
    }
}
