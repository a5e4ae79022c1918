/*
 * Shows one story page: a shared player renders the page's video into this fragment's view, and an
 * image stands in until the first frame appears. Dependencies come from the global component at
 * construction, and page arguments are read lazily on first use. In onViewCreated the fragment
 * collects the page view model's flows: each playback path either binds the player or, when null,
 * loads the background image. A frame-state flow hides the image, and a poll view is attached. The
 * binding lives only from onCreateView to onDestroyView, and every lifecycle method that
 * dereferences it must run inside that window.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.analytics.PageTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.debug.DebugTools
import app.pager.AudioFocusController
import app.pager.StoryViewModel
import app.clips.tv.ClipsTvHelper
import app.poll.ui.ClassicPollViewHolder
import app.poll.ui.PollResultsView
import app.storyteller.bindings.StorytellerAspectBinding
import app.storyteller6.AppGraph
import app.storyteller6.AppGraph2
import app.page.loading.Query
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import ui.common.ClipPrefetchRepository
import ui.common.RequestResultListener
import app.storyteller.bindings.ClassicPollBinding
import app.ui.components.ButtonGroupController

/**
 * Base story page.
 */
internal class StoryPageFragment : Fragment(), Callback {

    /**
     * Non-null only between onCreateView and onDestroyView; playStory, loadBackground, onResume
     * and onStop use binding!! and throw outside that window.
     */
    private var binding: StorytellerAspectBinding? = null
    private lateinit var page_view: PageTracker
    private lateinit var debugTools: DebugTools
    private lateinit var storytellerPlayer: StorytellerPlayerBase
    private lateinit var storyEventTracker: StoryEventTracker
    private lateinit var loadingManager: ClipPrefetchRepository
    private lateinit var storyAudioFocusManager: AudioFocusController
    internal lateinit var viewModelFactory: SourceMarker

    /**
     * Runs at construction, before arguments or a context exist, so every dependency comes from
     * the global component; the cast throws ClassCastException if the holder's instance is not a
     * SourceMarker.
     */
    init {
        val component = AppGraph.component()
        page_view = component.pageTracker.get()
        debugTools = component.debugToolsProvider.get()
        storytellerPlayer = component.storytellerPlayerProvider.get()
        storyEventTracker = component.storyTracker.get()
        loadingManager = component.loadingManagerProvider.get()
        storyAudioFocusManager = component.audioFocusManager.get()
        viewModelFactory = component.pageFactoryHolder.instance as SourceMarker
    }

    /**
     * requireNotNull makes a missing argument fail on first access. StoryPagerAdapter2 (and
     * newInstance) always supply scope, story and page id, but never the poll id, poll page or live
     * story time.
     */
    internal val scopeId: Lazy<Query> = lazy(ScopeIdArgumentProvider(this))
    /**
     * The theme property casts this graph to AppGraph2, so first reading theme throws if the
     * provider returns another type.
     */
    internal val scopeGraph by lazy { IntentScopeProvider(this, 0).invoke() }
    internal val storyIdArg by lazy { requireNotNull(arguments?.getString("ARG_STORY_ID")) }
    /**
     * Held as a Lazy rather than delegated, so readers use analytics.value; a missing argument
     * yields null.
     */
    internal val analytics =
        lazy { arguments?.getSerializable("ARG_ANALYTICS_CONTEXT") as HashMap<*, *>? }
    internal val pageId by lazy(PageIdArgumentSupplier(this))
    /**
     * Scoped to the parent fragment so every page shares one StoryViewModel; requireParentFragment
     * throws if this fragment is hosted directly by an activity.
     */
    internal val storyPagerViewModel by viewModels<StoryViewModel>(ownerProducer = { requireParentFragment() })
    private val disposables = CompositeDisposable()
    private val pollId by lazy { arguments?.getString(BUNDLE_POLL_ID) }
    private val pollPage by lazy { arguments?.getParcelable(BUNDLE_POLL_PAGE) as Page? }
    private val theme by lazy { (scopeGraph as AppGraph2).theme.get() }
    /**
     * Bundle.getLong returns 0 for an absent key, so this is 0L rather than null whenever
     * arguments exist; it is null only when arguments is null.
     */
    private val liveStoryTime by lazy { arguments?.getLong(BUNDLE_LIVE_STORY_TIME) }
    internal val playbackModeArg by lazy(PlaybackModeArgReader(this))
    private val video_page_v by viewModels<VideoPageViewModel>(factoryProducer = ViewModelCreator(this))
    private val cardStyle by lazy(FieldSupplier(this, 0))

    /**
     * Restarts the progress timer from 0 ms.
     */
    override fun onComplete() {
        video_page_v.progressTimer.elapsedMs = 0L
    }

    /**
     * A null path means there is nothing to play, so the page falls back to its background image
     * instead of binding the player.
     */
    private fun playStory(path: String?) {
        if (path == null) {
            loadBackground()
            return
        }

        val viewHolder = binding!!
        val playerView = viewHolder.playerView

        // Claims the shared player for the owner found from this fragment and points its output at
        // this page's player view.
        getStorytellerPlayer().bind(
            storyIdArg,
            path,
            ClipsTvHelper.findPlayerOwner(this),
            playerView
        )

        // Volume and the debug overlay act on the underlying player, so both casts require the
        // provided player to be a StorytellerPlayerImpl.
        AudioFocusController.applyPlayerVolume(storyAudioFocusManager, (getStorytellerPlayer() as StorytellerPlayerImpl).player)

        debugTools.updateDebugOverlay(playerView, (getStorytellerPlayer() as StorytellerPlayerImpl).player)
    }

    private fun getStorytellerPlayer(): StorytellerPlayerBase = storytellerPlayer

    /**
     * Video pages show the background's playCardUrl as a still, other pages the background url; a
     * missing background passes a null url to loadImage.
     */
    private fun loadBackground() {
        val url = if (video_page_v.page.isVideo) {
            video_page_v.page.background?.playCardUrl
        } else {
            video_page_v.page.background?.url
        }
        val requestListener = RequestResultListener(
            onSuccess = {

            },
            onFailure = {

            }
        )
        val imageView = binding!!.imageView
        // The image is made visible before loading; only onStateChangedFrameState hides it again.
        imageView.isVisible = true

        loadingManager.loadImage(
            imageView,
            url,
            requestListener
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The aspect layout, not a generic root, is the view the fragment returns.
        binding = StorytellerAspectBinding.inflate(inflater, container)
        return binding?.aspectLayout
    }

    /**
     * The player is unbound from this page's owner while the binding still exists, and the binding
     * is cleared before super so no later call reuses the destroyed views.
     */
    override fun onDestroyView() {
        val player = getStorytellerPlayer()
        val viewHolder = binding!!
        val view = viewHolder.playerView

        StorytellerPlayerBase.unbind(player, ClipsTvHelper.findPlayerOwner(this))

        binding = null
        super.onDestroyView()
    }

    /**
     * Launches the focus job only when the page has a playback path, so image-only pages leave
     * audio focus alone.
     */
    override fun onPause() {
        super.onPause()
        if (video_page_v.playbackCommand.value != null) {
            storyAudioFocusManager.launchFocusJob()
        }
    }

    /**
     * Repeats the announcement on every resume, so returning to a poll page reads the question
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (video_page_v.hasPoll) {
            binding!!.root.announceForAccessibility(
                "Poll: ${video_page_v.pollData.question}, vote to see results"
            )
        }
    }

    /**
     * Rebinds only when the shared player's current owner differs from this page's owner, for
     * example after another page took the player; a null playback path loads the background
     * instead.
     */
    override fun onStart() {
        super.onStart()
        val player = getStorytellerPlayer()
        val owner = ClipsTvHelper.findPlayerOwner(this)

        if ((player as StorytellerPlayerImpl).ownerRef.get() != owner) {
            playStory(video_page_v.playbackCommand.value)
        }
    }

    override fun onStop() {
        super.onStop()
        if (video_page_v.playbackCommand.value != null) {
            binding!!.playerView.player?.currentPosition
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Let the view model observe the fragment's lifecycle
        lifecycle.addObserver(video_page_v)

        // The local copy shadows the property so the non-null binding is read once for the whole
        // setup.
        val binding = binding!!

        // The poll view: the classic layout's view holder over the page's layer container, showing
        // the page view model's results; votes are kept in the in-memory votes store.
        val pollView = PollResultsView(
            binding.frameLayout,
            ClassicPollViewHolder(ClassicPollBinding.inflate(layoutInflater, binding.frameLayout, true)),
            video_page_v,
            theme,
            viewLifecycleOwner.lifecycleScope,
            AppGraph.component().userInteractionServicesProvider.get().inMemoryVotesService,
            cardStyle as ButtonGroupController?
        )
        // These collectors use the view lifecycle's scope, so they are cancelled with the view.
        // Each view recreation starts a fresh set of collectors.
        video_page_v.isPollAnswered
            .onEach(PlaybackRefreshTrigger(pollView, null) as suspend (Boolean) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission rebinds the player to the new path, or reloads the background when the
        // value is null.
        video_page_v.playbackCommand
            .onEach {
                playStory(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val player = getStorytellerPlayer() as StorytellerPlayerImpl

        (MappingFlowCollector(player.currentFrameState, this) as Flow<Boolean>)
            .onEach(::onStateChangedFrameState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Called even for video pages, so the placeholder appears at once and stays until the
        // first frame.
        loadBackground()

        // Uses the fragment's lifecycleScope rather than the view's, so this call is not cancelled
        // when the view is destroyed.
        lifecycleScope.launch {
            // post any interactions that might not have been processed by the sdk yet.
            video_page_v.postPendingInteractions()
        }
    }

    /**
     * Only true hides the image; false leaves its visibility unchanged, and the safe calls skip
     * the work once the view is gone.
     */
    private suspend fun onStateChangedFrameState(frameState: Boolean) {
        // The placeholder image stays visible until the player has rendered this page's video, so
        // the page is never blank while the video buffers.
        if (frameState) binding?.imageView?.isVisible = false
    }

    companion object {
        const val BUNDLE_STORY_PAGE = "BUNDLE_STORY_PAGE"
        const val BUNDLE_POLL_ID = "BUNDLE_POLL_ID"
        const val BUNDLE_POLL_PAGE = "BUNDLE_POLL_PAGE"
        const val BUNDLE_LIVE_STORY_TIME = "BUNDLE_LIVE_STORY_TIME"

        /**
         * The string keys must match those the lazy readers look up, such as ARG_STORY_ID for
         * storyIdArg; bundleOf throws IllegalArgumentException for value types a Bundle cannot
         * hold, so scope must be storable, and a null analyticsContext later reads back as null.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            scope: Query,
            pageId: String,
            storyId: String,
            analyticsContext: HashMap<*, *>?
        ): StoryPageFragment {
            return StoryPageFragment().apply {
                arguments = bundleOf(
                    "ARG_SCOPE_ID" to scope,
                    "ARG_ANALYTICS_CONTEXT" to analyticsContext,
                    "ARG_PAGE_ID" to pageId,
                    "ARG_STORY_ID" to storyId
                )
            }
        }
    }
}
