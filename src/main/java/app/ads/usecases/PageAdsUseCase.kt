/*
 * Picks the ad, if any, to show on a story page, based on the ad source in the current settings.
 * With the Storyteller source, a page check runs first and then the Storyteller page ad use case
 * is called. With the integrating-app source, the GAM use case is used whenever the GAM provider
 * has items. Otherwise the client page ad use case is called after the same page check. Any other
 * source, or a failed check, gives null.
 */
package app.ads.usecases

import app.settings.entities.AdsDisplayType
import app.stories.pipeline.SettingsRepository
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import javax.inject.Inject
import storyteller.ads.StorytellerAd2

class PageAdsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val getNoAdUseCase: StoryCache,
    private val getClientPageAdUseCase: StoryAdsRepoConsumer,
    private val shouldRequestAdForPageUseCase: BetweenPagesAdsPolicy,
    private val getStorytellerPageAdUseCase: StoryAdsRepoProvider,
    private val gamRepositoryHolder: GamRepositoryHolder,
    private val getGamPageAdUseCase: StoryAdsRepoUser,
) {

    /**
     * Settings are read again on every call, so a change of ad source or config applies to the
     * next page asked for.
     */
    suspend fun getPageAd(story: Story, page: Page, pageIndex: Int, categories: List<String>): StorytellerAd2? {
        val settings = settingsRepository.getSettings()

        return when (settings.adSource) {
            AdsDisplayType.Storyteller ->
                if (canShowPageAd(page, settings.adConfig.storiesConfig)) {
                    getStorytellerPageAdUseCase(
                        story,
                        pageIndex,
                        page,
                        categories
                    )
                } else {
                    null
                }

            AdsDisplayType.IntegratingApp ->
                // Configured GAM ad modules take precedence over client ads and skip the page checks.
                if (!gamRepositoryHolder.gamRepositoryProvider.items.isNullOrEmpty()) {
                    getGamPageAdUseCase(
                        story,
                        pageIndex,
                        page,
                        categories
                    )
                } else if (canShowPageAd(page, settings.adConfig.storiesConfig)) {
                    getClientPageAdUseCase(
                        story,
                        pageIndex,
                        page,
                        categories
                    )
                } else {
                    null
                }

            else -> null
        }
    }

    // The page is only asked when ads are not placed between all pages.
    private fun canShowPageAd(page: Page, configuration: StoryAdsConfiguration?): Boolean {
        // Example: BetweenPages passes for every page. BetweenStoriesAndPages follows the policy's
        // answer for the page. BetweenStories or null always gives false.
        val hasPageBetweenAds = configuration is StoryAdsConfiguration.BetweenPages
        // The policy is still called when the configuration is null or BetweenStories, even though
        // the result is then false anyway.
        val shouldRequestAd = hasPageBetweenAds || shouldRequestAdForPageUseCase.shouldShowPageAd(page)
        return shouldRequestAd &&
            (configuration is StoryAdsConfiguration.BetweenStoriesAndPages || hasPageBetweenAds)
    }
}
