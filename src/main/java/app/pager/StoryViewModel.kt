/*
 * Backs one story in the pager. It resolves the story's data from the repository by id, then
 * combines the active page, display, pause and bottom-sheet flows into derived UI state such as
 * action enabled, share enabled and page visibility. The init block starts collectors in
 * viewModelScope on the active page, the current story and the sheet state, so they all stop when
 * that scope ends. UI callbacks for share, action button, quiz retry and reload pause playback by
 * writing isPaused, or hand work to coroutines in the same scope. onCleared releases image request
 * handles registered under this instance and cancels the session tracker's scope.
 */
package app.pager

import app.action.ActionManager
import activity.StoryAnalyticsTracker
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.settings.entities.NonSkippableAdsConfig
import app.storyteller6.AppGraph2
import app.stories.pipeline.SettingsRepositoryImpl
import scope.ScopeContainer
import app.download.FileDownloader
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loader.EventCallback
import ui.common.ClipPrefetchRepository
import app.logging3.LoggingService
import app.settings.entities.ActionType
import app.settings.entities.ShareMethod
import preferences.sync.SettingsPreferenceReader
import preferences.sync.SettingsPreferenceWriter
import app.clips.tv.WebViewPool
import app.prefs.SettingsRepositoryHolder
import app.sharing.ShareIntentLauncher
import app.page.loading.DefaultOpenedReason
import app.page.loading.StoryData
import app.page.loading.StoryPagerViewModel
import app.page.loading.StorytellerDataSource
import app.prefs2.PreferenceServiceHolder

class StoryViewModel internal constructor(
	storyId: String,
	val viewModelArgs: StoryViewModel2,
	val playbackMode: PlaybackMode,
	val hostContext: ScopeContainer,
	val loadingManager: ClipPrefetchRepository,
	val downloadService: FileDownloader,
	val loggingService: LoggingService,
	val webViewPreloader: WebViewPool,
	val preferences: SettingsPreferenceWriter,
	val settings: SettingsPreferenceReader,
	val subtitleStateFlowUseCase: PreferenceServiceHolder,
	internal val sessionTracker: ActionManager,
	settingsUseCase: SettingsRepositoryHolder,
) : ViewModel(),
	LifecycleObserver,
	EventCallback {
	/**
	 * Set to true by beginLoading, which runs when an ad page's action is started.
	 */
	var started: Boolean = false
	/**
	 * Holds the media-share coroutine; onShareRequested cancels any previous one before launching
	 * the next, so this path runs at most one share at a time.
	 */
	var pageJob: Job? = null
	/** Whether premium content covers the page (PageVisibleFilter then counts it as not visible); nothing sets it yet. */
	@JvmField var isPremiumContentVisible: Boolean = false
	internal val analyticsTracker: StoryAnalyticsTracker = viewModelArgs.progressHolder.value
	/**
	 * Resolved only on first use; the LINK branch of onShareRequested casts it to
	 * ShareIntentLauncher.
	 */
	val shareManager: Lazy<Any?> = lazy { (hostContext as AppGraph2).contextBoundProvider.get() }
	val shareExtras: HashMap<String, Any> = viewModelArgs.storyIndexMap
	internal val storyRepository: StoryPagerViewModel = viewModelArgs.storyListState
	internal val pageCatalog: StorytellerDataSource = viewModelArgs.storyData
	val isDisplayed: MutableStateFlow<Boolean> = MutableStateFlow(false)
	val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
	val nonSkippableAdsConfig: NonSkippableAdsConfig =
		(settingsUseCase.settingsRepository as SettingsRepositoryImpl).getSettings().nonSkippableAdsConfig
	/**
	 * Has no replay and a one-slot buffer that drops the oldest value, so emits never suspend and
	 * a slow collector sees only the newest update.
	 */
	val eventChannel: MutableSharedFlow<PageProgressUpdate> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
	/**
	 * AdTimerCollector runs on each update only while something collects this flow.
	 */
	val eventFlow: Flow<PageProgressUpdate> = eventChannel.onEach { AdTimerCollector(this)(it) }
	val dialogState: MutableStateFlow<CountdownBarState> = MutableStateFlow(CountdownBarState())
	val dialogStateFlow: StateFlow<CountdownBarState> = dialogState.asStateFlow()
	internal val bottomSheetState: MutableStateFlow<BottomSheetState> = MutableStateFlow(ClosedSheetState())
	internal val bottomSheetStateFlow: StateFlow<BottomSheetState> = bottomSheetState.asStateFlow()
	// ValueFlowForwarder is a raw Java Flow; its ReasonFilterCollector emits whether the sheet is open.
	@Suppress("UNCHECKED_CAST")
	val bottomSheetStateAdapter: Flow<Boolean> = ValueFlowForwarder(bottomSheetState) as Flow<Boolean>

	// Falls back to the empty story data when the story is not known to the repository
	val storyPageState: StoryData = storyRepository.storiesData[storyId] ?: StoryData.DEFAULT
	/**
	 * combine waits until both sources have emitted once; Eagerly starts the flow at once in
	 * viewModelScope and holds false until then.
	 */
	val actionEnabled: StateFlow<Boolean> = combine(
		NavigationFlowCollector(storyPageState.activePage, this) as Flow<Boolean>,
		isDisplayed,
		PendingFlagCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean
	).stateIn(viewModelScope, SharingStarted.Eagerly, false)
	val webViewCache: WebViewPool =
		(hostContext as AppGraph2).parentComponent.webViewPoolProvider.get() as WebViewPool
	/**
	 * Emits a visibility result each time the active page or isDisplayed changes, but only after
	 * both have produced a value.
	 */
	val pageStateFlow: Flow<Boolean> = combine(storyPageState.activePage, isDisplayed, PageVisibilityCheck(this, null) as suspend (Page, Boolean) -> Boolean)
	val shareEnabledFlow: Flow<Boolean> = combine(actionEnabled, storyPageState.activePage, ShareEnabledTransform(this))
	val pageFlowWrapper: PageVisibilityCheck = PageVisibilityCheck(this, null)
	val isPaused: MutableStateFlow<Boolean> = MutableStateFlow(false)
	val loadingFlow: Flow<Boolean?> = combine(storyPageState.activePage, isDisplayed, PageVisibleFilter(this, null) as suspend (Page, Boolean) -> Boolean?)
	val isAdStory: Boolean
	val searchController: SearchController = SearchController()
	val errorEvents: MutableSharedFlow<Throwable> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

	init {
		viewModelScope.launch { PreloadImagesCoroutine(this@StoryViewModel).preload() }
		storyPageState.activePage.onEach(PageStateResetCollector(this, null) as suspend (Page) -> Unit).launchIn(viewModelScope)
		viewModelArgs.currentStoryFlow.onEach(app.player.StoryOpenedCoroutine(this, null, 1)).launchIn(viewModelScope)
		viewModelScope.launch { StoryCollectCoroutine(this@StoryViewModel).collect() }
		val pausedOrHidden = combine(isPaused, isDisplayed, AnyCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean)
		// drop(1) discards the first combined value, so the tracker below reacts only to later
		// pause or sheet changes, not to the initial state.
		val playbackChanges = combine(pausedOrHidden, bottomSheetStateAdapter, AnyCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean).drop(1)
		combine(playbackChanges, storyPageState.activePage) { paused, page -> AdPageTracker(this)(paused, page) }.launchIn(viewModelScope)
		bottomSheetStateFlow.onEach { SheetEventTracker(this).track(it) }.launchIn(viewModelScope)
		// Read from the story once; later story changes do not update it.
		isAdStory = storyPageState.story.isAd
	}

	/**
	 * Tap analytics are skipped for direct shares. Every call pauses playback. The global
	 * player-visible flag is set here and cleared again in onResume. Share methods other than LINK
	 * and MEDIA return after pausing.
	 */
	fun onShareRequested(directShare: Boolean) {
		val data: StoryData = storyPageState
		val page: Page = data.activePage.value
		val story = data.story
		if (!directShare) {
			analyticsTracker.trackShareButtonTapped(story, page)
		}
		isPaused.value = true
		if ((hostContext as AppGraph2).moduleRef is DefaultOpenedReason) {
			Storyteller.isStoryPlayerVisible = true
		}
		when (page.shareMethod) {
			ShareMethod.LINK -> {
				val launcher = shareManager.value as ShareIntentLauncher
				launcher.loggingService.log(
					"${ShareIntentLauncher::class.java.simpleName}: shareLink, contentUrl = ${page.action?.url}" +
						", storyId = ${page.storyId}, playbackMode = $playbackMode",
					"Storyteller"
				)
				val title = story.titles.longDisplay
				val shareText = launcher.getSharingTextUseCase.buildSharingText(story.titles.longDisplay, page.deepLink, page, false)
				// A plain-text SEND intent whose subject is the story's long title and whose text
				// is the built sharing text for the page's deep link.
				val intent = Intent("android.intent.action.SEND")
				intent.type = "text/plain"
				intent.putExtra("android.intent.extra.SUBJECT", title)
				intent.putExtra("android.intent.extra.TEXT", shareText)
				launcher.launch(intent, story, page, playbackMode, shareExtras)
			}
			ShareMethod.MEDIA -> {
				val sharePageJob: Job? = this.pageJob
				if (sharePageJob != null) {
					sharePageJob.cancel()
				}
				this.pageJob = viewModelScope.launch { ShareContentCoroutine(this@StoryViewModel, page)() }
			}
			else -> return
		}
	}

	/**
	 * Resets the countdown state to a fresh CountdownBarState before ClearLoadingJob runs.
	 */
	fun beginLoading() {
		started = true
		val progressItems = CountdownBarState()
		dialogState.value = progressItems
		viewModelScope.launch { ClearLoadingJob(this@StoryViewModel).run() }
	}

	/**
	 * A page with no action has a null type, which is not NONE, so it is still tracked. The action
	 * itself runs only for pages that are not standard ads and have an action; ad pages call
	 * beginLoading first.
	 */
	fun onActionButtonTapped(activity: FragmentActivity) {
		val storyData: StoryData = storyPageState
		val page: Page = storyData.activePage.value
		if (page.action?.type != ActionType.NONE) {
			analyticsTracker.trackActionButtonTapped(storyData.story, page)
		}
		if (!page.isStandardAd && page.action != null) {
			if (page.isAd) {
				beginLoading()
			}
			viewModelScope.launch { ExecutePageActionCoroutine(this@StoryViewModel, activity, page)() }
		}
	}

	/** A quiz page of [page]'s story asks to move to [target] (the summary's retry). */
	fun onQuizPageEvent(page: Page, target: Page) {
		// Only target is used; the quiz page argument does not affect the change.
		storyRepository.changeActivePage(target)
	}

	fun reload() {
		viewModelScope.launch { ShowBriefOverlayCoroutine(this@StoryViewModel)() }
	}

	/**
	 * Under the registry's lock, disposes every coil request handle stored under this view model
	 * and removes the entry, so the registry keeps no reference to it. The session tracker's scope
	 * is cancelled separately, because it is not viewModelScope.
	 */
	public override fun onCleared() {
		super.onCleared()
		val registry = loadingManager.store
		synchronized(registry.entries) {
			val handles = registry.entries[this] as Iterable<*>?
			if (handles != null) {
				for (handle in handles) {
					(handle as coil.request.Disposable).dispose()
				}
			}
			registry.entries.remove(this)
		}
		sessionTracker.coroutineScope.cancel()
	}

	// An error reported on errorEvents is logged, as the pager's other failures are
	fun onError(error: Throwable) {
		// Errors are only logged; playback state is left unchanged.
		loggingService.error("Error in story player", "Storyteller", error)
	}

	// An overlay over the story pauses it; hiding it lets it play again
	fun onOverlayStateChanged(isShown: Boolean, page: Page) {
		// isPaused follows the overlay directly, so closing it unpauses even if something else
		// paused the story.
		isPaused.value = isShown
	}

	/**
	 * Clears the pause set by sharing or overlays, and undoes the player-visible flag that
	 * onShareRequested sets for a DefaultOpenedReason host.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		isPaused.value = false
		if ((hostContext as AppGraph2).moduleRef is DefaultOpenedReason) {
			Storyteller.isStoryPlayerVisible = false
		}
	}

	companion object {
		// Whether the page's action carries the data its type needs
		@JvmStatic
		fun hasUsableAction(page: Page): Boolean {
			// Native ads never count as having a usable action.
			if (page.isNativeAd) {
				return false
			}
			when (page.action?.type) {
				// These types count as usable without checking url or text.
				ActionType.SHEET, ActionType.SHARE, ActionType.CLIP -> {
				}
				else -> {
					// Any other type, including a missing action, needs both a non-blank url and
					// non-blank text; for example, a url with blank text returns false.
					val action = page.action ?: return false
					val contentUrl = action.url
					if (contentUrl.isNullOrBlank()) {
						return false
					}
					val text = page.action!!.text
					if (text.isNullOrBlank()) {
						return false
					}
				}
			}
			return true
		}
	}
}
