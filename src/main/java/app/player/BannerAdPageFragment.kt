package app.player

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.page.loading.Query
import app.page.loading.StorytellerDataSource
import app.pager.StoryViewModel as PagerStoryViewModel
import app.storyteller6.AppGraph
import app.storyteller6.AppGraph2
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StorytellerStandardAd
import databinding.NativeAdPageBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PageType
import theme2.ThemeProvider

/**
 * Page that hosts a banner ad view, built like NativeAdPageFragment (same page layout: ad container, touch overlay,
 * progress bar). The banner view belongs to the ad object, so it is detached and reattached around each view lifecycle.
 */
internal class BannerAdPageFragment : Fragment() {

    private var binding: NativeAdPageBinding? = null

    /** Shared with the parent fragment, so every page of a story sees the same instance. */
    internal val storyViewModel by viewModels<PagerStoryViewModel>(ownerProducer = { requireParentFragment() })
    internal val scopeId: Lazy<Query> = lazy(ScopeIdArgumentProvider(this))
    internal val scopeGraph by lazy { AppGraph.component().datasourceManagerProvider.get().observeQuery(scopeId.value) }
    internal val storyIdArg by lazy { requireNotNull(arguments?.getString("ARG_STORY_ID")) }
    internal val analytics by lazy { arguments?.getSerializable("ARG_ANALYTICS_CONTEXT") as HashMap<*, *>? }
    internal val pageIdArg by lazy { requireArguments().getString("ARG_PAGE_ID") ?: "" }
    internal var bannerAd: StorytellerStandardAd.BannerStandardAd? = null

    /** Scoped to this fragment, so each banner page keeps its own page view model (as the native ad page's). */
    internal val pageViewModel: Lazy<StoryViewModel> = viewModels<StoryViewModel>(
        factoryProducer = {
            val component = AppGraph.component()
            NativeAdViewModelFactory(
                component.muteStateCoordinatorProvider,
                component.storytellerPlayerProvider,
                component.settingsRepositoryProvider,
                (scopeGraph as AppGraph2).f1Provider.get() as StorytellerDataSource,
                storyViewModel,
                scopeGraph,
                storyIdArg,
                pageIdArg,
                analytics,
            )
        },
    )
    private val themeProvider: ThemeProvider by lazy { AppGraph.component().themeProvider }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return NativeAdPageBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    override fun onDestroyView() {
        bannerAd?.apply {
            onPlayerAction(StorytellerPlayerAction.Finished())
            (bannerAdView.parent as? ViewGroup)?.removeView(bannerAdView)
            onDispose()
        }
        bannerAd = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = pageViewModel.value
        val page = viewModel.page
        if (page.type == PageType.EMPTY) {
            return
        }
        lifecycle.addObserver(viewModel)

        // Player actions go to the banner's callback, if there is one.
        viewModel.playerActionFlow
            .onEach { bannerAd?.onPlayerAction?.invoke(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val viewBinding = binding!!
        viewBinding.progressBar.progressTintList =
            ColorStateList.valueOf(themeProvider.resolve(requireContext()).colors.primary)
        val standardAdMetaData = page.standardAdMetaData
        bannerAd = standardAdMetaData?.bannerAd

        // A view can only have one parent: detach it before adding it here.
        val bannerAdView = bannerAd?.bannerAdView
        (bannerAdView?.parent as? ViewGroup)?.removeView(bannerAdView)
        if (bannerAdView != null) viewBinding.adContainer.addView(bannerAdView)

        // Taps on this ad's banner button open its action.
        if (standardAdMetaData != null) {
            bannerAd?.onAdAction
                ?.onEach(AdActionCoroutine(standardAdMetaData, this) as suspend (StorytellerGamAdAction) -> Unit)
                ?.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        viewBinding.adTouchOverlay.setOnTouchListener(TouchForwardingListener(this))
    }
}
