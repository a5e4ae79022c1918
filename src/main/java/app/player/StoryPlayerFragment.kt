package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.debug.DebugTools
import app.clips.tv.ClipsTvHelper
import app.page.loading.Query
import app.page.loading.StorytellerDataSource
import app.pager.AudioFocusController
import app.pager.StoryViewModel
import app.storyteller.bindings.StorytellerAspectBinding
import app.storyteller6.AppGraph
import app.storyteller6.AppGraph2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import scope.ScopeContainer
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import ui.common.ClipPrefetchRepository
import ui.common.RequestResultListener

/**
 * Video story page (StoryPagerAdapter2 gives it scope, story and page id, but no playback mode). Built like
 * StoryPageFragment, without the poll: binds the shared player to the page's video and shows the play-card image until the
 * first frame is rendered.
 */
class StoryPlayerFragment : Fragment(), Callback {

    private var binding: StorytellerAspectBinding? = null
    private val debugTools: DebugTools
    private val storytellerPlayer: StorytellerPlayerBase
    private val loadingManager: ClipPrefetchRepository
    private val storyAudioFocusManager: AudioFocusController
    internal val viewModelFactory: SourceMarker

    init {
        val component = AppGraph.component()
        debugTools = component.debugToolsProvider.get()
        storytellerPlayer = component.storytellerPlayerProvider.get()
        loadingManager = component.loadingManagerProvider.get()
        storyAudioFocusManager = component.audioFocusManager.get()
        viewModelFactory = component.pageFactoryHolder.instance as SourceMarker
    }

    /** ARG_SCOPE_ID, tried as each scope type in turn. */
    internal val scopeId = lazy(ScopeArgumentLoader(this))
    internal val scopeGraph by lazy { AppGraph.component().datasourceManagerProvider.get().observeQuery(scopeId.value as Query) }
    internal val scope: ScopeContainer get() = scopeGraph
    internal val dataSource: StorytellerDataSource get() = (scopeGraph as AppGraph2).f1Provider.get() as StorytellerDataSource
    internal val storyId by lazy { requireNotNull(arguments?.getString("ARG_STORY_ID")) }
    internal val pageId by lazy { requireNotNull(arguments?.getString("ARG_PAGE_ID")) }
    internal val customData by lazy { arguments?.getSerializable("ARG_ANALYTICS_CONTEXT") as HashMap<*, *>? }

    /** Shared with the parent fragment, so every page of the story sees the same instance. */
    internal val storyViewModel by viewModels<StoryViewModel>(ownerProducer = { requireParentFragment() })

    /** Scoped to this fragment, so each video page keeps its own playback state. */
    internal val playerViewModel: Lazy<VideoPageViewModel> =
        viewModels<VideoPageViewModel>(factoryProducer = StoryPlayerViewModelFactoryProducer(this))

    override fun onComplete() {
        playerViewModel.value.progressTimer.elapsedMs = 0L
    }

    private fun playStory(path: String?) {
        // No video source: the page shows its play-card image instead.
        if (path == null) {
            loadBackground()
            return
        }
        val playerView = binding!!.playerView
        storytellerPlayer.bind(storyId, path, ClipsTvHelper.findPlayerOwner(this), playerView)
        AudioFocusController.applyPlayerVolume(storyAudioFocusManager, (storytellerPlayer as StorytellerPlayerImpl).player)
        debugTools.updateDebugOverlay(playerView, (storytellerPlayer as StorytellerPlayerImpl).player)
    }

    private fun loadBackground() {
        val imageView = binding!!.imageView
        imageView.isVisible = true
        loadingManager.loadImage(
            imageView,
            playerViewModel.value.page.background?.playCardUrl,
            RequestResultListener(onSuccess = {}, onFailure = {})
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StorytellerAspectBinding.inflate(inflater, container)
        return binding?.aspectLayout
    }

    override fun onDestroyView() {
        // The player is shared: it is cleared only if this page still owns it.
        StorytellerPlayerBase.unbind(storytellerPlayer, ClipsTvHelper.findPlayerOwner(this))
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (playerViewModel.value.playbackCommand.value != null) {
            storyAudioFocusManager.launchFocusJob()
        }
    }

    override fun onStart() {
        super.onStart()
        // Prepared again only when another page has taken the shared player meanwhile.
        if ((storytellerPlayer as StorytellerPlayerImpl).ownerRef.get() != ClipsTvHelper.findPlayerOwner(this)) {
            playStory(playerViewModel.value.playbackCommand.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(playerViewModel.value)

        playerViewModel.value.playbackCommand
            .onEach { playStory(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The frame state is shared by all pages; only this story's frames hide the placeholder.
        (storytellerPlayer as StorytellerPlayerImpl).currentFrameState
            .map { it == storyId }
            .onEach { if (it) binding?.imageView?.isVisible = false }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        loadBackground()
    }
}
