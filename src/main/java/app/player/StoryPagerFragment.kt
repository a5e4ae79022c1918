/*
 * Shows one story page as a play card, with a placeholder image, a progress bar and a close button
 * around a player view, and binds a shared player to the page's current story. Services come from
 * the global component at construction, while arguments, view models, theme and scope graph
 * resolve lazily on first use, so they need arguments attached. onViewCreated connects view-model
 * flows to the views and to loadStory, which binds the player or falls back to the loading image.
 * onStop saves the player position for loadStory to restore, and onStart rebinds only when the
 * player is owned elsewhere.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.clips.tv.ClipsTvHelper
import androidx.media3.ui.PlayerView
import com.torsano.R
import com.torsano.domain.entities.PlaybackMode
import com.torsano.ui.customviews.StorytellerAspectLayout
import com.torsano.ui.customviews.StorytellerSubtitleView
import app.page.loading.StoryPagerViewModel
import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph2
import ui.common.ClipPrefetchRepository
import ui.common.RequestResultListener
import ui.common.ImageLoader
import kotlinx.coroutines.flow.debounce
import app.storyteller.bindings.PlaycardBinding
import app.debug.DebugConsoleOverlay
import app.debug.DebugTools
import common.ContentHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.PageType
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import app.pager.AudioFocusController
import app.pager.StoryViewModel
import app.pager.PagerStateSource
import theme2.ThemeProvider
import viewutil.StackTraceProcessor

internal class StoryPagerFragment : Fragment(), Callback {

    companion object {}

    // View binding, only set between onCreateView and onDestroyView
    internal var binding: PlaycardBinding? = null

    // Playback position restored when the story is bound again
    private var savedPlaybackPosition = 0L

    /**
     * Assigned only in the init block from providers of the global component, so every instance
     * has its services before any lifecycle call.
     */
    private val storyRepository: PagerStateSource
    private val debugTools: DebugTools
    /**
     * Several methods cast this to StorytellerPlayerImpl, and those casts throw ClassCastException
     * if the provider yields another implementation.
     */
    val storytellerPlayer: StorytellerPlayerBase
    private val loadingManager: ClipPrefetchRepository
    private val storyAudioFocusManager: AudioFocusController

    init {
        val component = ContentHelper.getGlobalComponent()
        storyRepository = component.storyRepositoryProvider.get()
        debugTools = component.debugToolsProvider.get()
        storytellerPlayer = component.storytellerPlayerProvider.get()
        loadingManager = component.loadingManagerProvider.get()
        storyAudioFocusManager = component.audioFocusManager.get()
    }

    /**
     * The parent fragment owns this ViewModelStore, so sibling pages share one StoryViewModel, and
     * first access throws IllegalStateException if there is no parent fragment.
     */
    internal val storyPagerViewModelDelegate: Lazy<StoryViewModel> = viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Resolved through scopeLazy on first access, and the casts throw if the scope graph isn't an
     * AppGraph2 or the provider yields something other than a StorytellerDataSource.
     */
    internal val storyPagerViewModel: StoryPagerViewModel by lazy { ((scopeLazy.value as AppGraph2).f1Provider.get() as StorytellerDataSource).storiesDataModel }

    /**
     * First access throws IllegalArgumentException if ARG_PLAYBACK_MODE is missing, and
     * requireArguments throws IllegalStateException if no arguments were set.
     */
    private val playbackMode: Lazy<PlaybackMode> = lazy {
        val bundle = requireArguments()
        PlaybackMode.fromMode(
            bundle.getString("ARG_PLAYBACK_MODE")
                ?: throw IllegalArgumentException("Bundle missing required extra: [playbackMode] ARG_PLAYBACK_MODE")
        )
    }

    /**
     * Null when ARG_STORY_ID is absent; no exception is thrown.
     */
    private val storyIdLazy: Lazy<String?> = lazy { requireArguments().getString("ARG_STORY_ID") }
    /**
     * Required argument; binding a story throws IllegalArgumentException if ARG_PAGE_ID
     * is missing.
     */
    internal val pageIdLazy: Lazy<String> = lazy {
        requireArguments().getString("ARG_PAGE_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [pageId] ARG_PAGE_ID")
    }
    /**
     * getBoolean gives false when ARG_AUTOPLAY is absent.
     */
    private val argumentsLazy: Lazy<Boolean> = lazy { requireArguments().getBoolean("ARG_AUTOPLAY") }
    private val pageActionLazy = lazy(ArgumentLambda(this, 0))
    private val searchArgumentsLazy: Lazy<Boolean> = lazy {
        // Falls back to false both when the fragment has no activity and when the intent lacks the
        // extra.
        activity?.intent?.getBooleanExtra("ARG_IS_IN_SEARCH", false) ?: false
    }
    /**
     * Unlike the delegate above, this view model is scoped to this fragment and built by
     * PlayerViewModelFactoryProducer. Its page, flows and player drive the lifecycle methods
     * below.
     */
    internal val storyPagerViewModelHolder: Lazy<StorytellerPlayerViewModel> = viewModels(
        ownerProducer = { this },
        factoryProducer = PlayerViewModelFactoryProducer(this)
    )
    /** The scope graph of ARG_SCOPE_ID (an AppGraph2), from the page store as the other page fragments get it. */
    internal val scopeLazy = lazy { ContentHelper.getGlobalComponent().datasourceManagerProvider.get().observeQuery(ScopeIdArgumentProvider(this).invoke()) }
    /**
     * First access throws ClassCastException if the result of RepositoryProvider isn't a
     * ThemeProvider.
     */
    private val themeLazy: Lazy<ThemeProvider> = lazy { RepositoryProvider(this).invoke() as ThemeProvider }

    override fun onComplete() {
        // Uses the view model's player, not the storytellerPlayer field.
        storyPagerViewModelHolder.value.storytellerPlayer.seekTo(0L)
    }

    // region loadStory / loadingState
    fun loadStory(storyId: String?) {
        // A null id means there is no current page. The saved position is reset so the next story
        // starts at 0, and the play card image is shown.
        if (storyId == null) {
            savedPlaybackPosition = 0L
            showLoadingState()
        } else {
            // Seeks to the position saved in onStop before binding. For example, a stop at 12000
            // ms makes the next non-null load start from 12000, while a null load in between
            // resets it to 0.
            storytellerPlayer.seekTo(savedPlaybackPosition)
            // Needs a live view, because binding!! throws after onDestroyView, and pageIdLazy
            // throws here if ARG_PAGE_ID is missing.
            storytellerPlayer.bind(
                pageIdLazy.value,
                storyId,
                ClipsTvHelper.findPlayerOwner(this),
                binding!!.storytellerPlayerView
            )
            // Volume and the debug overlay are applied only after bind, each to the player held by
            // the implementation.
            AudioFocusController.applyPlayerVolume(
                storyAudioFocusManager,
                (storytellerPlayer as StorytellerPlayerImpl).player
            )
            (debugTools as DebugConsoleOverlay).updateDebugOverlay(
                binding!!.storytellerPlayerView,
                storytellerPlayer.player
            )
        }
    }

    fun showLoadingState() {
        // The listener joins two callbacks built on this fragment and goes with the image request,
        // so the loader can report how the request ended.
        val manager = RequestResultListener(ViewModelRefreshInvoker(this), HidePlaycardImage(this))
        // Made visible before the request starts, so the image shows even if a frame update hid it
        // earlier.
        binding!!.playCardImageView.visibility = View.VISIBLE
        loadingManager.loadImage(
            binding!!.playCardImageView,
            storyPagerViewModelHolder.value.page.playCardUri,
            manager
        )
    }
    // endregion

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // result is not used
        requireActivity().isFinishing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // root itself.
        val view = inflater.inflate(R.layout.storyteller_fragment_playcard, container, false)
        // Each required child is looked up by ID, and a missing one fails here with
        // NullPointerException naming the resource.
        val storytellerSubtitleView = StackTraceProcessor.findViewInChildren(R.id.storyteller_subtitle_view, view) as StorytellerSubtitleView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.storyteller_subtitle_view)}")
        val progressBar = StackTraceProcessor.findViewInChildren(R.id.ratingSection, view) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ratingSection)}")
        val closeButton = StackTraceProcessor.findViewInChildren(R.id.storyteller_close_button, view) as AppCompatImageButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.storyteller_close_button)}")
        // The root itself must be a StorytellerAspectLayout, or this cast throws
        // ClassCastException.
        val storytellerAspectLayout = view as StorytellerAspectLayout
        val playCardImageView = StackTraceProcessor.findViewInChildren(R.id.playCardImageView, view) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.playCardImageView)}")
        val storytellerPlayerView = StackTraceProcessor.findViewInChildren(R.id.storyteller_player_view, view) as PlayerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.storyteller_player_view)}")
        this.binding = PlaycardBinding(
            storytellerAspectLayout,
            storytellerSubtitleView,
            progressBar,
            closeButton,
            playCardImageView,
            storytellerPlayerView
        )
        return storytellerAspectLayout
    }

    override fun onDestroyView() {
        // The player view lets go of the player before the view is destroyed, so the shared player
        // stops rendering into it.
        val pv = binding!!.storytellerPlayerView
        pv.player = null
        super.onDestroyView()
        // cancel jobs in the viewLifecycleOwner scope
        viewLifecycleOwner.lifecycleScope.cancel()
        // Cleared last. After this, binding!! in loadStory or showLoadingState throws, while the
        // flow handlers use safe calls and skip the update.
        this.binding = null
    }

    override fun onPause() {
        super.onPause()
        storyAudioFocusManager.launchFocusJob()
    }

    override fun onResume() {
        super.onResume()
        // The close listener is set again on every resume and replaces the previous one.
        binding!!.closeButton.setOnClickListener(DebouncedClickListener(this))
        // Audio focus is requested on each resume, and launchFocusJob runs on each pause.
        storyAudioFocusManager.requestAudioFocus()
    }

    override fun onStart() {
        super.onStart()
        // Reloads only when the shared player's current owner isn't this fragment's player owner,
        // for example after another page took the player. When they match, the existing binding
        // and position are kept.
        if ((storytellerPlayer as StorytellerPlayerImpl).ownerRef.get() != ClipsTvHelper.findPlayerOwner(this)) {
            loadStory(storyPagerViewModelHolder.value.currentPageId.value)
        }
    }

    override fun onStop() {
        super.onStop()
        // The position is saved only while a page is current. With a null page it stays as it is,
        // and loadStory(null) resets it to 0.
        if (storyPagerViewModelHolder.value.currentPageId.value != null) {
            savedPlaybackPosition = (storytellerPlayer as StorytellerPlayerImpl).pendingSeek
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An EMPTY page skips all player, theme and flow setup. Only the suspend action runs, on
        // the fragment's lifecycleScope rather than the view's.
        if (storyPagerViewModelHolder.value.page.type == PageType.EMPTY) {
            lifecycleScope.launch(block = ClipsSuspendAction(this, null, 0))
            return
        }
        // Registered on the fragment lifecycle, not the view lifecycle, so the view model receives
        // the fragment's lifecycle events.
        lifecycle.addObserver(storyPagerViewModelHolder.value)
        // Safe here because onCreateView has already set binding.
        showLoadingState()
        // Collect story-related state flows, each state change delayed by 2000
        storyPagerViewModelHolder.value.createScreenState()
            .debounce(2000L)
            .onEach { binding?.progressBar?.isVisible = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Both debounced flows write the same progress bar, so whichever settles last wins. With
        // debounce(2000), a true followed by a false 1500 ms later applies only the false, 2000 ms
        // after it arrived.
        storyPagerViewModelHolder.value.isMuted // buffering and not playing (BufferingStateUpdater)
            .debounce(2000L)
            .onEach { binding?.progressBar?.isVisible = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Every page change runs loadStory, which rebinds the player for a non-null id or shows
        // the loading image for null.
        storyPagerViewModelHolder.value.currentPageId
            .onEach { loadStory(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val z_ = storytellerPlayer as StorytellerPlayerImpl
        // The collector wraps the player's frame state with this fragment and is used as the flow
        // collected below. Only an exact true hides the image, so false or null keeps it visible.
        val collector = SourceBufferCollector(z_.currentFrameState, this)
        // The play card image hides once the player has rendered this page's first frame.
        collector.onEach { binding?.playCardImageView?.isVisible = it != true }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The theme is resolved against the current context on each call, once for the icon and
        // once for the tint.
        ImageLoader.setStorytellerDrawable(
            binding!!.closeButton,
            themeLazy.value.resolve(requireContext())
                .player.iconsTheme.closeButtonIcon
        )
        ImageLoader.setTint(
            binding!!.progressBar,
            themeLazy.value.resolve(requireContext())
                .colors.primary
        )
        // work repeated while the view lifecycle is at least CREATED
        val lifecycleOwner = viewLifecycleOwner
        val lifecycleState = Lifecycle.State.CREATED
        // Launched on the view lifecycle scope, so it ends with the view, including through the
        // cancel in onDestroyView.
        lifecycleOwner.lifecycleScope.launch(block = LifecycleRepeatJob(lifecycleOwner, lifecycleState, null, this))
    }
    // endregion
}
