package com.torsano.ui.pager

import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.page.loading.Query
import app.page.loading.StorytellerDataSource
import app.pager.ActivityFinisher
import app.pager.ActivityStateCollector
import app.pager.AudioFocusController
import app.pager.PagerCallbacks
import app.pager.PagerFlowCollector
import app.pager.PagerPageChangeListener
import app.pager.RingerModeReceiver
import app.pager.StoryFlowCollector
import app.pager.StoryStartCollector
import app.pager.StoryPagerAdapter
import app.pager.StoryViewModel2
import app.pager.StoryViewModelFactoryProvider
import app.pager.FinishRequest
import app.pager.collectPagerState
import app.search.LazyPagerFactory
import app.storyteller.bindings.StorytellerActivityStoryPagerBinding
import app.storyteller6.AppGraph2
import com.torsano.R
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.ui.customviews.PlayerOwner
import app.storyteller6.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import scope.ScopeContainer
import storyteller.player.StorytellerPlayerBase
import app.pager.OpenedReasonProvider

/**
 * The Storyteller story player: a ViewPager2 of the stories of the intent's scope (ARG_SCOPE_ID),
 * opened by StorytellerDataSource.enterStory with the playback mode, opened reason, analytics
 * context and result receiver as extras. Vertical drags shrink the page and close it past
 * [pageScaleFactor]. It owns the shared player for its story pages (ClipsTvHelper.findPlayerOwner's fallback).
 */
open class StoryPagerActivity : StoryPagerBaseActivity(), PlayerOwner {

    lateinit var binding: StorytellerActivityStoryPagerBinding

    @JvmField
    val viewModel: ViewModelLazy<StoryViewModel2> = ViewModelLazy(
        StoryViewModel2::class,
        { viewModelStore },
        { StoryViewModelFactoryProvider(this).invoke() },
        { defaultViewModelCreationExtras },
    )

    /** The pager dependencies of the story component. */
    val viewModelFactory: PagerCallbacks by lazy { app.clips.tv.SheetActionRunner(this, 2).invoke() as PagerCallbacks }

    val storyComponent: Lazy<Any> = lazy { AppGraph.component().storyComponent }

    @JvmField
    internal val storyViewModel: Lazy<StorytellerDataSource> = lazy {
        (appComponent.value as AppGraph2).componentProvider.get() as StorytellerDataSource
    }

    val stories: Lazy<Query> = lazy { app.player.IntentScopeProvider(this, 1).invoke() as Query }

    val storyPagerViewModel: Lazy<ScopeContainer> get() = appComponent

    val playbackMode: Lazy<PlaybackMode> = lazy {
        val mode = intent.getStringExtra("ARG_PLAYBACK_MODE")
            ?: throw IllegalArgumentException("Intent missing required extra: [playbackMode] ARG_PLAYBACK_MODE")
        PlaybackMode.entries.first { it.mode == mode }
    }

    val viewModelProvider: Lazy<OpenedReason> = lazy(OpenedReasonProvider(this))

    val analyticsContext: Lazy<HashMap<*, *>?> = lazy {
        IntentCompat.getSerializableExtra(intent, "ARG_ANALYTICS_CONTEXT", HashMap::class.java)
    }

    var pagerAdapter: StoryPagerAdapter? = null

    val pageChangeCallback: Lazy<PagerPageChangeListener> = lazy {
        LazyPagerFactory(this, 1).invoke() as PagerPageChangeListener
    }

    val storytellerPlayer: StorytellerPlayerBase by lazy {
        AppGraph.component().storytellerPlayerProvider.get() as StorytellerPlayerBase
    }

    val storyAudioFocusManager: AudioFocusController by lazy {
        AppGraph.component().audioFocusManager.get() as AudioFocusController
    }

    @JvmField
    var playbackCollectJob: Job? = null

    /** The page offset of the drag under way, in pixels. */
    @JvmField
    var dragOffset = 0f

    /** The page scale fraction the last vertical drag reached. */
    @JvmField
    var swipeStartX = 0f

    /** A drag released below this scale fraction closes the pager. */
    @JvmField
    val pageScaleFactor = 0.8f

    private val ringerModeReceiver by lazy { RingerModeReceiver(this) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StorytellerActivityStoryPagerBinding.bind(findViewById(R.id.storyteller_story_pager_root))
        pagerAdapter = StoryPagerAdapter(stories.value, playbackMode.value, this)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback.value)
        ContextCompat.registerReceiver(
            this, ringerModeReceiver, IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        lifecycleScope.launch(block = StoryStartCollector(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = PagerFlowCollector(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = ActivityStateCollector(this, null) as suspend CoroutineScope.() -> Unit)
        // Each active story and page: the page's play card shows while it loads; with none left the pager closes.
        lifecycleScope.launch(block = StoryFlowCollector(storyViewModel.value.storiesDataModel, this, null) as suspend CoroutineScope.() -> Unit)
        // The adapter starts empty: the view model's stories reach it through PageListPoster (posted to the pager).
        lifecycleScope.launch { collectPagerState(this@StoryPagerActivity) }
        // The view model's finish requests (close, after the last story) end the pager.
        viewModel.value.eventFlow.onEach(ActivityFinisher(this, null) as suspend (FinishRequest) -> Unit).launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        unregisterReceiver(ringerModeReceiver)
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback.value)
        super.onDestroy()
    }

    /** Closes the pager. */
    fun finishActivity() {
        finish()
    }
}

/** The story pager on tablets. */
open class StoryPagerActivityTablet : StoryPagerActivity()

/** The story pager on tablets held in user landscape. */
open class StoryPagerActivityTabletLandscape : StoryPagerActivity()
