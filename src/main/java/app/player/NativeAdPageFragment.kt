/*
 * Shows a native ad inside a story pager page and ties its view to this fragment's view lifecycle.
 * onCreateView inflates the binding, and onViewCreated takes the page from the fragment-scoped
 * page view model, stops early for EMPTY pages, and otherwise starts the player action, visibility
 * and mute collectors and moves the ad's view into adContainer. The story view model is shared
 * with the parent fragment, while the page view model belongs to this fragment alone.
 * onDestroyView undoes this: it cancels the action job, tells the ad that playback finished,
 * detaches and disposes its view, and drops every view reference.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.content.res.ColorStateList
import app.page.loading.Query
import app.pager.StoryViewModel as PagerStoryViewModel
import app.storyteller6.AppGraph
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StorytellerStandardAd
import databinding.NativeAdPageBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PageType
import theme2.ThemeProvider

internal class NativeAdPageFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: NativeAdPageBinding? = null
    /**
     * Owned by the parent fragment, so all pages of the pager read and update one StoryViewModel;
     * this fragment must be hosted as a child fragment.
     */
    internal val storyViewModel by viewModels<PagerStoryViewModel>(ownerProducer = { requireParentFragment() })
    internal val scopeId: Lazy<Query> = lazy(ScopeIdArgumentProvider(this))
    // The scope graph of the page's scope, looked up as StoryPageFragment's IntentScopeProvider does.
    internal val scopeGraph by lazy { AppGraph.component().datasourceManagerProvider.get().observeQuery(scopeId.value) }
    /**
     * Resolved on first read and throws IllegalArgumentException if the arguments have no story id
     * string.
     */
    internal val storyIdArg by lazy { requireNotNull(arguments?.getString("ARG_STORY_ID")) }
    /**
     * Null when there are no arguments or the key is absent.
     */
    internal val analytics by lazy { arguments?.getSerializable("ARG_ANALYTICS_CONTEXT") as HashMap<*, *>? }
    /**
     * Falls back to an empty id when the argument is absent (StoryPagerAdapter2 always passes it).
     */
    internal val pageIdArg by lazy { requireArguments().getString("ARG_PAGE_ID") ?: "" }
    @JvmField
    internal var nativeAd: StorytellerStandardAd.NativeStandardAd? = null
    /**
     * Holds the player action collector so it can be cancelled ahead of the ad teardown in
     * onDestroyView.
     */
    private var adJob: Job? = null

    /**
     * A Lazy object, not a delegate: NativeAdVisibilityUpdater reads it as a field. Scoped to this fragment, so each
     * native ad page keeps its own page view model.
     */
    @JvmField
    internal val pageViewModel: Lazy<StoryViewModel> = viewModels<StoryViewModel>(
        factoryProducer = NativeAdViewModelFactoryProducer(this),
    )
    private val themeProvider: ThemeProvider by lazy { AppGraph.component().themeProvider }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().isFinishing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return NativeAdPageBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    override fun onDestroyView() {
        // The action collector is cancelled first, so no player action reaches the ad once it has
        // been told it finished.
        adJob?.cancel()
        adJob = null
        nativeAd?.apply {
            onPlayerAction(StorytellerPlayerAction.Finished())
            (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
            onDispose()
        }
        nativeAd = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = pageViewModel.value
        val page = viewModel.page
        // An EMPTY page leaves adJob and nativeAd null and starts no collectors, so onDestroyView
        // has nothing to release.
        if (page.type == PageType.EMPTY) {
            return
        }
        lifecycle.addObserver(viewModel)

        // Launched in the view lifecycle scope, so the collector ends with the view even without
        // the explicit cancel.
        val eventsJob = viewModel.playerActionFlow
            .onEach(PlayerActionForwarder(this, null) as suspend (StorytellerPlayerAction) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Cancels any collector left from an earlier view before the new one replaces it.
        adJob?.cancel()
        adJob = eventsJob

        // Safe to unwrap here because onCreateView has already stored the binding.
        val viewBinding = binding!!
        viewBinding.progressBar.progressTintList =
            ColorStateList.valueOf(themeProvider.resolve(requireContext()).colors.primary)
        val standardAdMetaData = page.standardAdMetaData
        // Null when the page carries no metadata; the collectors below still run, but no ad view
        // is added.
        nativeAd = standardAdMetaData?.nativeAd

        // Android lets a view have only one parent, and addView throws IllegalStateException
        // otherwise, hence the removal before adding it to adContainer.
        val nativeAdView = nativeAd?.nativeAdView
        // Remove the view from its current parent
        if (nativeAdView?.parent != null) {
            (nativeAdView.parent as ViewGroup).removeView(nativeAdView)
        }

        // The progress timer's visibility is the ad's: the view model sets it from the page's display,
        // play, mute, pause and sheet flows.
        viewModel.progressTimer.visibilityFlow
            .onEach(NativeAdVisibilityUpdater(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Forwards every change of the page's mute flag to MuteStateNotifier while the view
        // exists.
        viewModel.mutedState
            .onEach(MuteStateNotifier(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        if (nativeAdView != null) {
            viewBinding.adContainer.addView(nativeAdView)
        }

        // Touches on the overlay go to FragmentTouchListener, which receives this fragment.
        viewBinding.adTouchOverlay.setOnTouchListener(FragmentTouchListener(this))
    }

    companion object
}
