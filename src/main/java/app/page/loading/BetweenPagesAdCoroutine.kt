/*
 * Reads the story ads placement from the owner's settings. A BetweenPages placement asks the owner
 * for between-pages ads, and any other placement asks for per-page ads, each inside its own
 * coroutineScope.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import kotlinx.coroutines.coroutineScope

class BetweenPagesAdCoroutine(
    private val owner: StoryAdsManager,
    private val pages: List<Page>
) {
    suspend fun run() {
        val adConfig = owner.settingRepository.getSettings().storyAdsConfiguration.placement
        if (adConfig is StoryAdsConfiguration.BetweenPages) {
            coroutineScope {
                owner.requestBetweenPagesAds(pages)
            }
        } else {
            coroutineScope {
                owner.requestPageAds(pages)
            }
        }
    }
}
