/*
 * Picks the ad, if any, to show between stories, based on the ad source in the current settings.
 * With the Storyteller source, a story check runs first and then the Storyteller between-stories
 * use case is called. With the integrating-app source, the GAM story use case is used whenever the
 * GAM provider has items. Otherwise the client between-stories use case is called after the same
 * story check. Other sources, or a failed check, give null.
 */
package app.ads.usecases

import app.settings.entities.AdsDisplayType
import app.stories.pipeline.SettingsRepository
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import javax.inject.Inject
import storyteller.ads.StorytellerAd2

class StoryAdsUseCase @Inject internal constructor(
    private val settingsRepository: SettingsRepository,
    private val getNoAdUseCase: StoryCache,
    private val getAdsBetweenStoriesUseCase: StoryAdsRepoHolder,
    private val shouldRequestAdForStoryUseCase: AdStoryChecker,
    private val getStorytellerAdsBetweenStoriesUseCase: StoryAdsHolder,
    private val gamRepositoryHolder: GamRepositoryHolder,
    private val getGamStoryAdUseCase: StoryAdsRepoClient,
) {
    /**
     * Settings are read again on every call.
     */
    suspend fun getStoryAd(story: Story, storyIndex: Int, categories: List<String>): StorytellerAd2? {
        val settings = settingsRepository.getSettings()

        return when (settings.adSource) {
            AdsDisplayType.Storyteller ->
                if (canShowStoryAd(story, settings.adConfig.storiesConfig)) {
                    getStorytellerAdsBetweenStoriesUseCase(story, storyIndex, categories)
                } else {
                    null
                }

            AdsDisplayType.IntegratingApp ->
                // Configured GAM ad modules take precedence over client ads and skip the story checks.
                if (!gamRepositoryHolder.gamRepositoryProvider.items.isNullOrEmpty()) {
                    getGamStoryAdUseCase(
                        story, storyIndex,
                        categories,
                    )
                } else if (canShowStoryAd(story, settings.adConfig.storiesConfig)) {
                    getAdsBetweenStoriesUseCase(story, storyIndex, categories)
                } else {
                    null
                }

            else -> null
        }
    }

    // The story is only asked when ads go between both stories and pages.
    private fun canShowStoryAd(story: Story, configuration: StoryAdsConfiguration?): Boolean =
        configuration == StoryAdsConfiguration.BetweenStories ||
            (configuration is StoryAdsConfiguration.BetweenStoriesAndPages &&
                shouldRequestAdForStoryUseCase.isAdStory(story))
}
