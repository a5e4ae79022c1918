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

/**
 * Holds the use cases and job handles that drive story and page ad loading; the job fields keep
 * one handle per kind of work so it can be cancelled.
 */
internal class StoryAdsManager(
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
     * Starts already completed, so anything awaiting ads before a load has begun proceeds at once.
     */
    var adsState = CompletableDeferred(Unit)
    /**
     * Read by collectors as a snapshot and passed to each load callback, so results can be tied to
     * the version they were requested under.
     */
    var adsVersion = 1
    var storyAdsJob: Job? = null
    var pageAdsJob: Job? = null
    var adsCollectJob: Job? = null
}
