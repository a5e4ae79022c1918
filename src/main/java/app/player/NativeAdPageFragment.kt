package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StorytellerStandardAd
import databinding.NativeAdPageBinding
import common.ContentHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.PageType
import story.StoryViewModel
import theme2.ThemeProvider
import util.applyProgressColor

/**
 * Page that hosts a native ad view. The ad view belongs to the ad object, not to this fragment's
 * layout, so it is detached and reattached around each view lifecycle.
 */
internal class NativeAdPageFragment : Fragment() {

    private var binding: NativeAdPageBinding? = null
    private val settings = ContentHelper.getGlobalComponent().playerSettingsHolder.instance as PlayerSettings
    /**
     * Shares the story view model with the parent fragment, so every page of a story sees the same
     * instance.
     */
    private val storyViewModel by viewModels<StoryViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Falls back to an empty id when the argument is absent, so the active page comparison below
     * simply fails instead of throwing.
     */
    private val pageIdArg by lazy { requireArguments().getString(STORYTELLER_ARG_PAGE_ID) ?: "" }
    private var nativeAd: StorytellerStandardAd.NativeStandardAd? = null
    private var adJob: Job? = null

    internal val pageViewModel by viewModels<NativeAdPageViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = NativeAdViewModelFactoryProducer(this, 0),
    )
    private val themeProvider: ThemeProvider by lazy { ContentHelper.getGlobalComponent().themeProvider }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().isFinishing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return NativeAdPageBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    /**
     * Tear-down order matters. The event collection is cancelled first, then the ad is told it
     * finished, its view is detached so a later page can reattach it, and only then is it
     * disposed.
     */
    override fun onDestroyView() {
        adJob?.cancel()
        adJob = null
        nativeAd?.apply {
            onPlayerAction(StorytellerPlayerAction.Finished())
            (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
            onDispose()
        }
        nativeAd = null
        // Dropping the binding here keeps the destroyed view hierarchy from being held past
        // onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = pageViewModel.page
        // Empty pages skip all ad setup and return early. The observer, collectors and ad view are
        // never attached for them.
        if (page.type == PageType.EMPTY) {
            lifecycleScope.launch(block = EmptyPageCoroutine(this, null))
            return
        }
        lifecycle.addObserver(pageViewModel)

        val eventsJob = pageViewModel.playerEvents
            .onEach(PlayerEventCollector(this, null))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Any earlier events job is cancelled before being replaced, so at most one stays tracked.
        adJob?.cancel()
        adJob = eventsJob

        applyProgressColor(binding!!.progressBar, themeProvider.resolve(requireContext()).colors.accent)
        val standardAdMetaData = pageViewModel.page.standardAdMetaData
        nativeAd = standardAdMetaData?.nativeAd
        // Collected on the fragment scope, not the view scope, so this keeps running while the
        // view is recreated.
        pageViewModel.adState.onEach(AdStateCollector(this, null)).launchIn(lifecycleScope)

        // A view can only have one parent. Detaching it first keeps the addView below from
        // throwing IllegalStateException.
        val nativeAdView = nativeAd?.nativeAdView
        // Remove the view from its current parent
        if (nativeAdView?.parent != null) {
            (nativeAdView.parent as ViewGroup).removeView(nativeAdView)
        }

        pageViewModel.activeState
            .onEach(ActiveStateCollector(this, null))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pageViewModel.progressState
            .onEach(ProgressStateCollector(this, null))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        nativeAd?.onAdAction
            ?.onEach(NativeAdActionCollector(this, standardAdMetaData, null))
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding!!.adContainer.addView(nativeAdView)

        binding!!.adTouchOverlay.setOnTouchListener(FragmentTouchListener(this))
        // Only the page that is already active when its view is created starts playing by itself.
        if (pageIdArg == pageViewModel.activePageId) {
            pageViewModel.autoPlay.value = true
        }
    }

    companion object
}
