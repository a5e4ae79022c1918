/*
 * Loads stories through a loader, merges them with a snapshot of the stored read, answer and
 * question state, and hands the result to the pager view model; it then opens the pager activity
 * on a chosen story and page. Loads flow from startPendingLoad to reloadDataSource to fetchData,
 * and each newer load cancels the one before it. enterStory works only on data the view model
 * already holds: it resolves a target story and page, sets the active story and pages, starts the
 * ad pipeline on the main-thread scope, and launches an activity suited to the device. subscribe
 * forwards events from both delegates into callbacks and keeps one subscription at a time.
 * Assigning a different category list clears the loaded stories.
 */
package app.page.loading

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.ResultReceiver
import app.ads.usecases.AdStoryChecker
import app.ads.usecases.BetweenPagesAdsPolicy
import app.ads.usecases.PageAdsUseCase
import app.ads.usecases.RemoveNativeAdPageUseCase
import app.ads.usecases.StoryAdsContext2
import app.ads.usecases.StoryAdsMerger
import app.ads.usecases.StoryAdsRefresher
import app.ads.usecases.StoryAdsUseCase
import app.ads.usecases.resolveInitialPage
import app.logging3.LoggingService
import app.search.CategoryModel
import app.stories.Contract
import app.stories.InMemoryUserStatusStore
import app.stories.StoriesLoader
import app.stories.pipeline.SettingsRepository
import app.story.StoryAutoReloadConfig
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.pages.Page.Companion.isPoll
import com.torsano.domain.entities.pages.Page.Companion.isQuiz
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.StoryPagerActivity
import com.torsano.ui.pager.StoryPagerActivityTablet
import com.torsano.ui.pager.StoryPagerActivityTabletLandscape
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.search.SearchRequest
import app.search.DeferredSearchValue
import ui.common.BottomBar
import ui.common.EventChannel
import resources.LoadedStatus
import resources.LoadingError
import resources.ResultListener
import theme2.ThemeProvider
import ui.common.ContentNotFoundChannel
import ui.common.ContentNotFoundSink
import ui.common.EventPolicy
import app.util.findActivity
import ui.common.isTablet

/**
 * The casts below require statusRepo to be an InMemoryUserStatusStore and storyRepoDelegate to be
 * a ContentNotFoundChannel; any other implementation fails with ClassCastException at the first
 * reload or subscribe.
 */
internal class StorytellerDataSource(
    private val storyRepoDelegate: ContentNotFoundSink,
    private val storyPagerActivityDelegate: EventChannel,
    private val statusRepo: Contract,
    private val loggingService: LoggingService,
    private val storyService: StoriesLoader,
    internal val themeHolder: ThemeProvider,
    val storiesDataModel: StoryPagerViewModel,
    internal val storiesNavigator: StoryNavigator,
    val loadAdsBetweenPagesUseCase: PageAdsUseCase,
    val loadAdsBetweenStoriesUseCase: StoryAdsUseCase,
    val updateStoriesWithAdsUseCase: StoryAdsMerger,
    val updatePagesWithAdsUseCase: StoryAdsContext2,
    val shouldRequestAdForStoryUseCase: AdStoryChecker,
    val shouldRequestAdForPageUseCase: BetweenPagesAdsPolicy,
    removeNativeAdPageUseCase: RemoveNativeAdPageUseCase,
    val settingsRepository: SettingsRepository,
    val betweenStoryPagesAdsCounter: TextState,
    val cleanStoriesAdsUseCase: StoryAdsRefresher,
    val adsCachedStorage: StoryAdsLoader,
) {

    /**
     * Backs dataSourceScope, so loads and event collection run off the main thread.
     */
    internal val dataDispatcher = Dispatchers.IO
    /**
     * A Main dispatcher, not a scope; it backs lazyUpdateJob.
     */
    val uiScope = Dispatchers.Main

    companion object

    /**
     * Used only while isRefreshing is false: fetchData then builds a search request from its title
     * and filter and ignores categories.
     */
    internal var overrideSettings: CategoryModel? = null
    /**
     * Passed to loadStories as forwardExit. After each successful reload it becomes
     * storyService.hasMore, or false when reloadCategory was requested.
     */
    var initialized: Boolean = true
    /**
     * Selects the first fetch branch in fetchData, and makes enterStory resubscribe with no-op
     * callbacks.
     */
    internal var isRefreshing = false

    // Changing the categories clears the currently loaded stories
    var categories: List<String> = listOf()
        set(newCategories) {
            // Lists are compared by content, so assigning a new list with the same ids in the same
            // order does not clear anything. A real change empties the model using the current
            // initialized value and the default auto-reload config.
            if (newCategories != field) {
                storiesDataModel.loadStories(
                    stories = listOf(),
                    readPageIds = setOf(),
                    removedPollIds = setOf(),
                    followList = mapOf(),
                    forwardExit = initialized,
                    autoReloadConfig = StoryAutoReloadConfig.DEFAULT,
                )
            }
            field = newCategories
        }
    /**
     * Has no replay or buffer, so each emit waits until current collectors take it, and an emit
     * with no collectors is simply dropped.
     */
    internal val reloadTrigger = MutableSharedFlow<Unit>()

    /** Raised while the pager scrolls, cleared when it is idle (PagerPageChangeListener). */
    internal val resets = ResetSignal()

    /**
     * Created on first use. The SupervisorJob keeps a failed load from cancelling the other loads
     * or the event collection that share this scope.
     */
    internal val dataSourceScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dataDispatcher) }
    /**
     * Runs the ad pipelines that enterStory launches, on the main thread.
     */
    val lazyUpdateJob: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + uiScope)
    }

    /**
     * Holds the newest load only; startPendingLoad cancels the previous job when it starts a new
     * one.
     */
    internal var pendingLoadJob: Job? = null

    /** The ads of the stories entered, between stories and between pages (StoriesLoadLambda). */
    internal val storyAdsManager by lazy { DeferredSearchValue(this, 2)() as StoryAdsManager }
    /**
     * Starts as an empty Job, so the first subscribe can cancel it without a null check.
     */
    internal var pendingStoryJob: Job = Job()

    /**
     * The branches are checked in order: refresh, then override settings, then plain categories.
     * Categories are joined with commas, and an empty list becomes null. For example, ["a","b"] is
     * sent as "a,b", and [] sends no category.
     */
    suspend fun fetchData(
        force: Boolean,
        storyId: String?,
        pageId: String?,
        collectionId: String?,
    ) {
        when {
            isRefreshing ->
                storyService.fetchStories(
                    startFromStart = force,
                    storyIds = listOfNotNull(storyId).ifEmpty { null },
                    category = categories.ifEmpty { null }?.joinToString(","),
                )

            // This branch applies only when isRefreshing is false.
            overrideSettings != null ->
                storyService.fetchStories(
                    startFromStart = force,
                    request = overrideSettings?.let { SearchRequest(it.title, it.filter) },
                )

            else -> storyService.fetchStories(force, category = categories.ifEmpty { null }?.joinToString(","))
        }
    }

    /**
     * Any failure other than cancellation is logged and reported as false through onStoryLoaded.
     * The function never throws it to the caller.
     */
    suspend fun reloadDataSource(
        force: Boolean,
        storyId: String? = null,
        pageId: String? = null,
        collectionId: String? = null,
        reloadCategory: Boolean = false,
        onStoryLoaded: (suspend (Boolean) -> Unit)? = null
    ) {
        // Emitted before fetching, so collectors see each reload start even when the fetch then
        // fails.
        reloadTrigger.emit(Unit)
        try {
            fetchData(force, storyId, pageId, collectionId)
            val statusStore = statusRepo as InMemoryUserStatusStore
            // Each collection is copied under the store's lock, so loadStories gets a plain copy
            // rather than a live view.
            val readPageIds = synchronized(statusStore) { statusStore.readPageIds.toSet() }
            val readAnswers = synchronized(statusStore) { statusStore.answerIds.toSet() }
            val readQuestions = synchronized(statusStore) { statusStore.questionStatuses.toMap() }

            initialized = if (reloadCategory) false else storyService.hasMore
            // The loader's state splits into the story list and the auto-reload config passed to
            // the model.
            val (stories, user) = storyService.storiesState

            storiesDataModel.loadStories(
                stories = stories,
                readPageIds = readPageIds,
                removedPollIds = readAnswers,
                followList = readQuestions,
                forwardExit = initialized,
                autoReloadConfig = user,
            )

            // Reports true only after the model holds the new stories.
            onStoryLoaded?.invoke(true)
        } catch (exception: CancellationException) {
            // Rethrown so that a job cancelled by a newer startPendingLoad ends as cancelled
            // instead of being logged as a failure.
            throw exception
        } catch (exception: Exception) {
            onStoryLoaded?.invoke(false)
            loggingService.error(
                "reload exception in data source, categories = $categories",
                "Storyteller",
                exception
            )
        }
    }

    /**
     * Every load forces a fetch from the start. The success flag reaches onStoryLoaded as Any. The
     * lock on this keeps the launch and the swap of pendingLoadJob together when two callers start
     * loads at once.
     */
    fun startPendingLoad(
        storyId: String? = null,
        pageId: String? = null,
        collectionId: String? = null,
        reloadCategory: Boolean = false,
        onStoryLoaded: (Any) -> Unit
    ) = synchronized(this) {
        val job =
            dataSourceScope.launch {
                reloadDataSource(
                    force = true,
                    storyId = storyId,
                    pageId = pageId,
                    collectionId = collectionId,
                    reloadCategory = reloadCategory,
                ) { success -> onStoryLoaded(success) }
            }
        // The new job is already launched, so only the older load is cancelled.
        pendingLoadJob?.cancel(null)
        pendingLoadJob = job
    }

    /**
     * Events from both sources are merged into one collection.
     */
    fun subscribe(
        scope: CoroutineScope? = null,
        onPagerActivityEvent: (event: BottomBar) -> Unit,
        onStoryEvent: (event: EventPolicy) -> Unit
    ) {
        val storyActivityFlow = storyPagerActivityDelegate.events.onEach {
            onPagerActivityEvent(it)
        }
        // Every item from the channel is cast to EventPolicy before it is forwarded.
        val storyContentNotFoundFlow = (storyRepoDelegate as ContentNotFoundChannel).channel.onEach {
            onStoryEvent(it as EventPolicy)
        }
        val job = merge(storyContentNotFoundFlow, storyActivityFlow)
            .launchIn(scope ?: dataSourceScope)
        // Cancelling the old collection leaves only the newest callbacks receiving events.
        pendingStoryJob.cancel(null)
        pendingStoryJob = job
    }

    /**
     * Returns false and reports a LoadingError when no target resolves or the target story is
     * missing from storiesData. Otherwise it launches the pager and reports LoadedStatus. It
     * throws IllegalStateException or IllegalArgumentException when the story is missing from
     * pagerStories or the context has no activity.
     */
    internal fun enterStory(
        context: Context,
        scope: Query,
        storyId: String? = null,
        pageId: String? = null,
        isSingleStoryEx: Boolean = false,
        dismissOnLaunch: Boolean = false,
        playbackMode: PlaybackMode,
        inSearch: Boolean,
        onSuccess: ResultListener,
        openedReason: OpenedReason,
        analyticsContext: HashMap<String, out Any>? = null,
        externalReceiver: ResultReceiver? = null,
    ): Boolean {
        // Polls and quizzes open at the first poll or quiz page of their story
        val navInfo =
            when {
                // pageId wins over storyId. Example: if pageId names a poll in story S whose pages
                // are [video, quiz, poll], the target is (S, quiz id). An unknown page gives null,
                // which is reported as not found.
                pageId != null ->
                    storiesDataModel
                        .getPageById(pageId)
                        ?.let { page ->
                            if (page.isPoll() || page.isQuiz()) {
                                page.storyId to
                                    storiesDataModel
                                        .getStoryById(page.storyId)
                                        ?.pages
                                        ?.firstOrNull { it.isPoll() || it.isQuiz() }
                                        ?.id
                            } else {
                                page.storyId to page.id
                            }
                        }
                // An unknown story id gives null and the content-not-found result.
                storyId != null ->
                    storiesDataModel
                        .getStoryById(storyId)
                        ?.let { it.id to null }
                // Falls back to the first story in pagerStories as it stands before the rebuild
                // below.
                dismissOnLaunch ->
                    storiesDataModel.pagerStories.value.firstOrNull()?.let { it.id to null }
                else -> null
            }

        if (navInfo == null) {
            onSuccess.onResult(LoadingError(StorytellerError.ContentNotFoundError))
            return false
        }

        // pagerStories is rebuilt from the current story items before the target is looked up.
        storiesDataModel.pagerStories.update { storiesDataModel.storyItems.value.map { it.story } }
        // Single-story mode keeps only unread stories in the pager list.
        if (isSingleStoryEx) {
            storiesDataModel.pagerStories.update { stories ->
                stories.filter { !storiesDataModel.isStoryRead(it) }
            }
        }
        val (targetStoryId, targetPageId) = navInfo

        if (!storiesDataModel.storiesData.containsKey(targetStoryId)) {
            loggingService.logError("StoriesData does not contain storyId=$targetStoryId", tag = "StoriesDataModel")
            onSuccess.onResult(
                LoadingError(
                    StorytellerError.ListDoesNotHaveStoryWithIdError(Exception("storyId: $targetStoryId"))
                )
            )
            return false
        }

        val story: Story =
            storiesDataModel.pagerStories.value
                .firstOrNull { it.id == targetStoryId }
                ?: error("enterStory could not find story to enter storyId=$targetStoryId")
        storiesDataModel.changeActiveStory(story, false)

        // Every story in storiesData gets a start page resolved from read pages, quiz pages and
        // answered questions.
        storiesDataModel.storiesData.values.forEach { data ->
            val startPage =
                resolveInitialPage(
                    story = data.story,
                    readPages = storiesDataModel.readPages,
                    quizzesQuestion = storiesDataModel.quizData.mapValues { (_, v) -> v.pagesFromQuiz },
                    completedQuestions = storiesDataModel.getAnsweredQuestionIds(),
                )

            storiesDataModel.changeActivePage(startPage)
        }

        // Applied after the loop, so an explicit page overrides the resolved start page. A page id
        // that is not in the active story is ignored.
        if (targetPageId != null) {
            val activeStory =
                storiesDataModel.activeStory.value
                    ?: error("enterStory currentStory is null")

            activeStory.getPage(targetPageId)?.let {
                storiesDataModel.changeActivePage(it)
            }
        }

        // Replaces any existing event subscription with one that discards events.
        if (isRefreshing) {
            subscribe(null, {}, {})
        }

        // The entered stories' ad pipelines (one of each kind) run on the UI scope.
        lazyUpdateJob.launch(block = StoriesLoadLambda(storyAdsManager, categories, null) as suspend CoroutineScope.() -> Unit)

        val activity =
            context.findActivity()
                ?: throw IllegalArgumentException("Context must be an activity")
        // Tablets whose requested orientation is user-landscape get the landscape pager; other
        // tablets get the tablet pager; every other device gets the phone pager.
        val activityClass = when {
            activity.isTablet() &&
                activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE ->
                StoryPagerActivityTabletLandscape::class
            activity.isTablet() -> StoryPagerActivityTablet::class
            else -> StoryPagerActivity::class
        }.java
        val intent =
            Intent(context, activityClass).apply {
                // Only these four scope types are written as ARG_SCOPE_ID; any other Query adds no
                // scope extra.
                when (scope) {
                    is ClipsScope -> putExtra("ARG_SCOPE_ID", scope)
                    is AdScopeId -> putExtra("ARG_SCOPE_ID", scope)
                    is DefaultOpenedReason -> putExtra("ARG_SCOPE_ID", scope)
                    is StoriesScope -> putExtra("ARG_SCOPE_ID", scope)
                }
                putExtra("ARG_PLAYBACK_MODE", playbackMode.mode)
                putExtra("ARG_IS_ANIMATED", true)
                putExtra("ARG_IS_IN_SEARCH", inSearch)
                putExtra("ARG_OPENED_REASON", openedReason.serializedValue)
                if (analyticsContext != null) {
                    putExtra("ARG_ANALYTICS_CONTEXT", analyticsContext)
                }
                // Put even when null; the pager reads it under this key.
                putExtra("ARG_RESULT_RECEIVER", externalReceiver)
            }
        // The pager's result returns to this activity's onActivityResult with this request code.
        activity.startActivityForResult(intent, -549198803)
        onSuccess.onResult(LoadedStatus)
        return true
    }

    /**
     * Counts are fetched one id at a time and summed; an empty list gives zero.
     */
    suspend fun countItems(ids: List<String>) = ids.sumOf { id ->
        storyService.fetchStoriesCount(id)
    }

    /**
     * Reading dataSourceScope here creates the lazy scope if nothing has used it yet.
     */
    override fun toString(): String {
        return "StorytellerDataSource(categories=$categories, dataSourceScope=$dataSourceScope)"
    }
}
