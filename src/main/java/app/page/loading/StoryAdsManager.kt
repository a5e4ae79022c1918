/*
 * Holds the dependencies and mutable state for the story pager's ad loading. Collectors such as
 * CombinedAdsCollector and PageFilterCollector reach the use cases, the settings, the counter and
 * the StoryAdsLoader through it. It also keeps the jobs and the version number that those
 * collectors share. updateAdsStateFlow hands story-ad insertion to StoryAdsMerger, and
 * nextPageAdJob hands page-ad insertion to DispatchPageAdJob.
 */
package app.page.loading

import app.ads.usecases.PageAdsUseCase
import app.ads.usecases.StoryAdsUseCase
import app.ads.usecases.StoryAdsContext2
import app.ads.usecases.StoryAdsRefresher
import app.ads.usecases.StoryAdsMerger
import app.ads.usecases.BetweenPagesAdsPolicy
import app.ads.usecases.AdStoryChecker
import app.stories.pipeline.SettingsRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean
import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.CoroutineScope
import storyteller.ads.StorytellerAd2
import app.ads.usecases.insertStoryAd

internal class StoryAdsManager(
    @JvmField
    val storiesDataModel: StoryPagerViewModel,
    val main: kotlinx.coroutines.MainCoroutineDispatcher,
    val loadAdsBetweenStoriesUseCase: StoryAdsUseCase,
    val loadAdsBetweenPagesUseCase: PageAdsUseCase,
    val updateStoriesWithAdsUseCase: StoryAdsMerger,
    val updatePagesWithAdsUseCase: StoryAdsContext2,
    val shouldRequestAdForStoryUseCase: AdStoryChecker,
    val shouldRequestAdForPageUseCase: BetweenPagesAdsPolicy,
    val settingRepository: SettingsRepository,
    val betweenStoryPagesAdsCounter: TextState,
    val cleanAdsUseCase: StoryAdsRefresher,
    val adsCachedStorage: StoryAdsLoader
) {

    val isInitialized = AtomicBoolean(false)
    /**
     * Created already completed, so awaiting it returns at once until it is replaced with a new
     * deferred.
     */
    var adsState = CompletableDeferred(Unit)
    /**
     * Starts at 1; CombinedAdsCollector reads it for each emitted pair and passes it to every ad
     * callback as the index.
     */
    var adsVersion = 1
    @JvmField
    var storyAdsJob: Job? = null
    @JvmField
    var pageAdsJob: Job? = null
    @JvmField
    var adsCollectJob: Job? = null

    /** The dispatcher the ads reach the pager's lists on. */
    val mainDispatcher get() = main

    /** A story ad of StoriesLoadLambda's story pipeline goes in after its story. */
    fun updateAdsStateFlow(ad: StorytellerAd2?) = updateStoriesWithAdsUseCase.insertStoryAd(ad, null, false)

    /** The insertion of [ad] after [page], run by PageFetchCoroutine on [mainDispatcher]. */
    fun nextPageAdJob(ad: StorytellerAd2, page: Page): suspend CoroutineScope.() -> Unit =
        { DispatchPageAdJob(this@StoryAdsManager, ad, page).run() }
}
