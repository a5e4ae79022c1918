/*
 * Shows one story's pages in a ViewPager2 and keeps the player chrome around them in step with the
 * active page: progress bar, title, eyebrow, ad badge, live chip, and the search, sound, close and
 * action buttons. The init block fills the service fields, onCreate forces the fragment-scoped
 * storyViewModel, onCreateView inflates viewBinding, and onViewCreated wires listeners, the pager
 * adapter and many flow collectors, then positions the pager and binds the active page. Page moves
 * go through internalSetCurrentItem, which binds the target page's chrome before it moves the
 * pager. bindStoryPage skips a story and page id pair it has already bound, and updatePageLayout
 * switches between native-ad, banner-ad and content layouts, caching the pager height to restore
 * after full-height ad pages. Raw touches on the root view feed a drag gesture handler whose
 * events are collected into PlayerEventHandler, and viewBinding is null outside the view's
 * lifetime, so every view access is null-guarded.
 */
package app.pager

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme

import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ui.common.BaseFragment
import ui.common.ClipPrefetchRepository
import ads.nativead.FontHelper
import ui.common.ImageLoader
import ui.common.TimeUtils

import common.ContentHelper.Companion.getGlobalComponent
import app.analytics.PageTracker
import app.search.SearchArgs
import app.search.SearchLauncher
import app.page.loading.AdScopeId
import com.torsano.domain.entities.SearchFrom
import app.page.loading.ScopeHandle
import app.page.loading.StoryPagerViewModel
import app.page.loading.PageStore
import app.page.loading.StoryNavigator
import app.storyteller6.AppGraph2
import app.page.loading.Query
import app.player.MultiValueProvider
import pritefen.LazyProvider
import com.torsano.domain.entities.ClosedReason
import app.storyteller.bindings.BottomSheetViews
import com.torsano.ui.pager.StoryPagerActivity
import app.ui.components.ButtonGroupController
import app.ui.components.ButtonItem
import storyteller.player.CornerRadiusOutline
import gesture.PageDragCancel
import gesture.PageEvent
import gesture.PageDragGestureHandler
import theme2.ThemeProvider
import model.PageType
import storyteller.player.StorytellerPlayerBase
import providers.PreferencesHolder
import app.clips.factory.ModifiedPageTransformer
import app.clip.ClipHelper
import app.clip.ClipHelpers
import com.torsano.R

/**
 * Displays the pages of a single story and handles the user's interactions with them.
 */
class StoryFragment : BaseFragment(R.layout.story_fragment), View.OnTouchListener {
    companion object

    lateinit var storyRepository: PagerStateSource

    lateinit var loadingManager: ClipPrefetchRepository

    lateinit var settingsStore: PreferencesHolder

    lateinit var imageLoader: StorytellerPlayerBase

    /**
     * Runs at construction, before any lifecycle callback, so the services are already set when
     * onCreate, the lazy properties and the view callbacks first use them.
     */
    init {
        val component = getGlobalComponent()
        loggingService = component.loggingServiceProvider.get()
        storyRepository = component.storyRepositoryProvider.get()
        loadingManager = component.loadingManagerProvider.get()
        settingsStore = component.prefsServiceProvider.get()
        imageLoader = component.imageLoaderProvider.get()
    }

    /**
     * Resolved on first read. requireArguments throws IllegalStateException when no arguments were
     * set, and the !! throws NullPointerException when ARG_PLAYBACK_MODE is absent.
     */
    internal val playbackMode: PlaybackMode by lazy {
        PlaybackMode.fromMode(requireArguments().getString("ARG_PLAYBACK_MODE")!!)
    }

    /**
     * Read only in onDestroyView, where the store it yields drops scopeHandle.
     */
    private val scopeRegistryProvider: Provider<PageStore> by lazy {
        getGlobalComponent().pageStoreProvider
    }

    /**
     * Unlike playbackMode, a missing ARG_STORY_ID does not throw; orEmpty turns it into an empty
     * id.
     */
    internal val storyId: String by lazy { requireArguments().getString("ARG_STORY_ID").orEmpty() }

    /**
     * Removed from the PageStore in onDestroyView, so each destroyed view releases its
     * registration.
     */
    private val scopeHandle = ScopeHandle("StoryFragment")

    /**
     * The cast runs on first access and throws ClassCastException if the provider returns anything
     * other than a Query; openSearch narrows it further with a safe cast to AdScopeId.
     */
    private val storyScope: Query by lazy { MultiValueProvider(this, 4).invoke() as Query }

    private val themeResolver by lazy { ThemeProvider(requireContext()) }

    /**
     * Casts the host activity to StoryPagerActivity and its component to AppGraph2. Either cast
     * throws if the fragment is hosted elsewhere, and the lazy caches the theme for the fragment's
     * lifetime.
     */
    internal val settingsTheme: SettingsTheme? by lazy { ((requireActivity() as StoryPagerActivity).appComponent.value as AppGraph2).createThemeProvider().getTheme() }

    /**
     * Evaluated once and cached, so isSearchAllowed sees the same value for the fragment's
     * lifetime.
     */
    private val isSearchEnabled: Boolean by lazy { AdsEnabledProvider(this).invoke() }

    internal val storyPagerViewModel: StoryViewModel2 by lazy { (requireActivity() as StoryPagerActivity).viewModel.value }

    /** The stories data model whose active page follows the selected page (PageCollector). */
    @JvmField
    internal val pagerProvider: Lazy<StoryPagerViewModel> = lazy { storyPagerViewModel.storyListState }

    /**
     * Fragment-scoped, so it outlives view recreation. Its factory combines this fragment's
     * arguments with the activity's shared view models. onCreate touches it so it is created
     * early.
     */
    internal val storyViewModel: StoryViewModel by viewModels {
        StoryPagerViewModelFactory(
            storyRepository, storyId, storyPagerViewModel, playbackMode,
            (requireActivity() as StoryPagerActivity).storyPagerViewModel.value
        )
    }

    /**
     * With a buffer of one extra slot, a non-suspending tryEmit can hand over one value while a
     * collector is still busy with an earlier one.
     */
    val pageEvents = MutableSharedFlow<Page>(extraBufferCapacity = 1)

    /**
     * Collected in the fragment's lifecycleScope rather than the view's, so onViewCreated cancels
     * the previous job before relaunching; otherwise each view recreation would add another
     * collector.
     */
    private var gestureJob: Job? = null

    /**
     * The load job of the selected page; PagerPageCallback cancels it when another page is selected.
     */
    internal var collectJob: Job? = null

    var wasResumed = false

    /**
     * Assigned in onCreateView and cleared at the end of onDestroyView. Every use goes through ?.,
     * so calls made without a view silently do nothing.
     */
    internal var viewBinding: BottomSheetViews? = null

    /**
     * Null while the lifecycle has not reached INITIALIZED.
     */
    internal val buttonGroupController by lazy {
        // Because the lazy caches its first result, whichever of onViewCreated or onDestroyView
        // reads it first decides for the whole fragment lifetime whether controls are registered
        // with a controller.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) null
        else ButtonGroupController()
    }

    /**
     * Gets the binding and a layout listener in onViewCreated; onDestroyView detaches both so the
     * controller holds no destroyed views.
     */
    private val touchHandler = BannerLayoutController()

    internal var pagerAdapter: StoryPagerAdapter2? = null

    /**
     * Launched in onViewCreated under the view lifecycle scope, so collection stops with each
     * view.
     */
    private val playerSession by lazy { storyViewModel.eventFlow }

    val pageTracker by lazy { PageTracker(this) }

    /**
     * Used only for backward moves from or to an ad page, where the pager scrolls smoothly.
     */
    private val pageTransformer = ZoomPageTransformer()

    /**
     * Used for every instant jump made with setCurrentItem(index, false).
     */
    private val noAnimationTransformer = ModifiedPageTransformer()

    /**
     * Together with currentPageId, this records what bindStoryPage last bound so it can return
     * early on repeat calls.
     */
    private var currentStoryId: String? = null

    private var currentPageId: String? = null

    /**
     * Registered in onViewCreated after the first positioning of the pager, and unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback = PagerPageCallback(this)

    /**
     * The cached height of the pager view
     */
    private var cachedPagerHeight = 0

    /**
     * requireView throws if the first access happens while no view exists. After that, the handler
     * built on that view is kept by the lazy.
     */
    private val touchGestureHandler: PageDragGestureHandler by lazy {
        PageDragGestureHandler(
            requireView(), loggingService
        )
    }

    /**
     * Synchronized on the fragment instance, as bindStoryPage is.
     */
    @Synchronized
    fun internalSetCurrentItem(index: Int, isForwardDirection: Boolean) {
        val pages = storyViewModel.storyPageState.pages.value
        // Out-of-range indexes, including the -1 that indexOf returns for a page not in the list,
        // and any call during a refresh do nothing. Example: with 3 pages, index 3 or -1 is
        // ignored.
        if (index < pages.size && index >= 0 && !storyViewModel.isRefreshing.value) {
            val pager = getPager()
            // The current page is the pager's current item, or index 0 without a pager. The method
            // returns when that position is outside the list, for example when the list is empty.
            val createdPage = pages.getOrNull(pager?.currentItem ?: 0) ?: return
            val nextPage = pages[index]
            val currentIsAd = createdPage.isAd
            val nextIsAd = nextPage.isAd
            // Moving backwards from or to an ad animates the page change
            val useSmoothTransition = !isForwardDirection && (currentIsAd || nextIsAd)
            // Binds the target page's header and progress first, so the chrome already shows the
            // new page while the pager moves.
            bindStoryPage(storyViewModel.storyPageState.story, nextPage)
            // Set before the move so that resetting the progress bar for the new page is not
            // animated.
            viewBinding?.progressBar?.suppressNextAnimation = true
            try {
                getPager()?.apply {
                    if (useSmoothTransition) {
                        // Example: pages [content, ad, content], current item 1 (the ad), index 0,
                        // moving backward: the zoom transformer is set and the scroll to index 0
                        // is handed to ClipHelper.setSmoothScrollSpeed.
                        setPageTransformer(pageTransformer)
                        ClipHelper.setSmoothScrollSpeed(this, index)
                    } else {
                        // Clears the current transformer before installing the no-animation one.
                        // Moving forward from 0 to 1 in the example above takes this branch.
                        setPageTransformer(null)
                        setPageTransformer(noAnimationTransformer)
                        // smoothScroll = false jumps straight to the target without a scroll
                        // animation.
                        setCurrentItem(index, false)
                    }
                }
            } catch (e: IllegalStateException) {
                // The exception is logged and not rethrown. bindStoryPage has already run by then,
                // so the chrome may show the target page while the pager keeps its old item.
                loggingService.error(
                    StoryFragment::class.java.simpleName + ": internalSetCurrentItem", "Storyteller", e
                )
            }
        }
    }

    /**
     * Updates the layout of the [Page] with the given [Page] and [Story].
     *
     * @param page The [Page] to be updated.
     * @param story The [Story] associated with the [Page].
     */
    private fun updatePageLayout(page: Page?, story: Story) {
        // A null page leaves the layout as it is.
        if (page == null) return
        viewBinding?.apply {
            // Native ads use the taller layout ratio and a full-height pager and drop the title,
            // eyebrow, badge and overlay. The tap areas and footer appear only when the ad enables
            // custom controls.
            if (page.isNativeAd) {
                val isCustomControlsEnabled = page.standardAdMetaData?.nativeAd?.isCustomControlsEnabled ?: false
                adBadgeLayout.isVisible = false
                overlayImage.isVisible = false
                titleText.isVisible = false
                eyebrowText.isVisible = false
                root.findViewById<Guideline>(R.id.info_layout_guideline)?.setGuidelineEnd(0)
                root.findViewById<ConstraintLayout>(R.id.layout_constraint_root)
                    ?.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "7.9:16" }
                backTapArea.isVisible = isCustomControlsEnabled
                forwardTapArea.isVisible = isCustomControlsEnabled
                footerLayout.isVisible = isCustomControlsEnabled
                getPager()?.updateLayoutParams<ViewGroup.LayoutParams> { height = MATCH_PARENT }
            } else if (page.isBannerAd) {
                adBadgeLayout.isVisible = true
                overlayImage.isVisible = true
                titleText.isVisible = false
                eyebrowText.isVisible = false
                root.findViewById<Guideline>(R.id.info_layout_guideline)?.setGuidelineEnd(0)
                root.findViewById<ConstraintLayout>(R.id.layout_constraint_root)
                    ?.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "7.9:16" }
                backTapArea.isVisible = true
                forwardTapArea.isVisible = true
                footerLayout.isVisible = false
                root.findViewById<View>(R.id.card_layout)?.let {
                    ImageLoader.setCornerRadius(it, 0f)
                }
                if (story.pageCount == 1) {
                    getPager()?.updateLayoutParams<ViewGroup.LayoutParams> { height = MATCH_PARENT }
                }
            } else {
                // Content pages get the card_corner_radius dimen only in multi-page stories. A
                // single-page story keeps whatever radius the card had before.
                if (story.pageCount != 1) {
                    val value = TypedValue()
                    resources.getValue(R.dimen.card_corner_radius, value, true)
                    // complexToFloat returns the number stored in the dimen without unit
                    // conversion, for example 12 for a 12dp resource, not its pixel size.
                    val cornerRadius = TypedValue.complexToFloat(value.data)
                    root.findViewById<View>(R.id.card_layout)?.let {
                        ImageLoader.setCornerRadius(it, cornerRadius)
                    }
                }
                overlayImage.isVisible = true
                headerLayout.isVisible = true
                titleText.isVisible = true
                // The eyebrow shows only on a non-ad page with a non-blank eyebrow and the theme's
                // showEyebrow flag.
                val eyebrowTextVisible =
                    !page.isAd && !story.eyebrow.isNullOrBlank() && TimeUtils.orFalse(settingsTheme?.behavior?.player?.showEyebrow)
                eyebrowText.isVisible = eyebrowTextVisible
                root.findViewById<ConstraintLayout>(R.id.layout_constraint_root)
                    ?.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "9:16" }
                backTapArea.isVisible = true
                forwardTapArea.isVisible = true
                // Restores the normal bottom margin that the ad branches set to 0.
                root.findViewById<Guideline>(R.id.info_layout_guideline)
                    ?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.normal_margin))
                footerLayout.isVisible = true
                // The pager's height is cached the first time it is measured as non-zero on a
                // content page. The cached value restores the fixed height after an ad branch
                // switched to MATCH_PARENT.
                getPager()?.let { pager ->
                    if (pager.height != 0 && cachedPagerHeight == 0) {
                        cachedPagerHeight = pager.height
                    }
                    // footerLayout was set visible just above, so this is true here. The footer is
                    // then hidden while keeping its space until the posted runnable runs.
                    val needsLayoutShift = footerLayout.isVisible
                    if (needsLayoutShift) {
                        footerLayout.isInvisible = true
                    }
                    val params = pager.layoutParams as ViewGroup.MarginLayoutParams
                    // If the pager has never been measured, the cache is still 0 and the current
                    // height is kept.
                    if (cachedPagerHeight != 0) {
                        params.height = cachedPagerHeight
                    }
                    pager.layoutParams = params
                    pager.requestLayout()
                    if (needsLayoutShift) {
                        // post runs the runnable after the layout pass that requestLayout
                        // scheduled.
                        pager.post(ShowBarRunnable(this@StoryFragment, this))
                    }
                }
            }
        }
    }

    /**
     * Updates the visibility of the player controls for the page being displayed.
     *
     * @param page The page that is being displayed.
     * @param isSearchVisible Whether the search button may be shown.
     * @param hideControls Whether the controls were asked to be hidden.
     */
    fun updateControlsVisibility(page: Page, isSearchVisible: Boolean, hideControls: Boolean) {
        // Controls show unless asked to hide, but a running drag or a refresh forces them on.
        // Example: hideControls = true, not dragging, not refreshing: every control below is
        // hidden and the progress bar is GONE.
        val areControlsVisible =
            !hideControls || touchGestureHandler.dragging || storyViewModel.isRefreshing.value
        val bottomSheetState = storyViewModel.bottomSheetState.value
        // Either kind of open bottom sheet counts as open.
        val isSheetOpen = bottomSheetState is OpenByDelegateState || bottomSheetState is OpenByStoryteller

        viewBinding?.apply {
            controlsGroup.isVisible = areControlsVisible
            overlayImage.isVisible = areControlsVisible && !page.isNativeAd
            storytellerStoryFragmentSearchBtn.isVisible = areControlsVisible && isSearchVisible
            eyebrowText.isVisible =
                !storyViewModel.storyPageState.story.eyebrow.isNullOrBlank()
                        && TimeUtils.orFalse(settingsTheme?.behavior?.player?.showEyebrow) && areControlsVisible
                        && !page.isNativeAd && !page.isBannerAd && !page.isAd
            // With checkControls = true, the sound button also needs the controls to be visible.
            storytellerStoryFragmentSoundBtn.isVisible = isMuteEnabled(page, true, areControlsVisible)
            titleText.isVisible = areControlsVisible && !page.isNativeAd && !page.isBannerAd
            // While controls are visible, the sheet view and the close button exclude each other.
            sheetComposeView?.isVisible = areControlsVisible && isSheetOpen
            storytellerStoryFragmentCloseBtn.isVisible = areControlsVisible && !isSheetOpen
            // GONE frees the bar's space when controls hide. INVISIBLE keeps its space under an
            // open sheet.
            progressBar.visibility = when {
                !areControlsVisible -> View.GONE
                isSheetOpen -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * Binds the given page to the view.
     *
     * @param story The story containing the page to bind.
     * @param page The page to bind.
     */
    @Synchronized
    internal fun bindStoryPage(story: Story, page: Page?) {
        // A page counts as content only when neither the story nor the page is an ad; a null page
        // counts as content when the story is not an ad.
        val isContentPage = !story.isAd && (page == null || !page.isAd)
        val showLiveIndicator = story.isLive && isContentPage
        // Repeat calls for the same story and page id return here, so the progress and text are
        // not reset. Two null page ids also match.
        if (currentStoryId == story.id && currentPageId == page?.id) {
            return
        }
        currentStoryId = story.id
        currentPageId = page?.id

        viewBinding?.apply {
            progressBar.progress = 0f
            // Ad and null pages reset to section 0. Example: on a content page with originalIndex
            // 2 in a 5-page story, the bar shows section 2 of 5; an ad page shows section 0 of 1.
            progressBar.section = if (page != null && page.isAd || page == null) 0 else page.originalIndex
            // A count of 1 makes an ad page a single progress segment.
            progressBar.pageCount =
                if (page != null && page.isAd) 1 else storyViewModel.storyPageState.story.pageCount
            // Ad pages show the advertiser name, content pages the story's long title, and both
            // are trimmed.
            titleText.text =
                (if (page != null && page.isAd) page.advertiserName else story.titles.longDisplay).trim()
            // Mirrors the visible title for accessibility services.
            titleText.contentDescription = titleText.text
            eyebrowText.isVisible = (page == null || !page.isAd) && !story.eyebrow.isNullOrBlank()
                    && TimeUtils.orFalse(settingsTheme?.behavior?.player?.showEyebrow)
            eyebrowText.text = story.eyebrow.orEmpty()
            // For a null page, the action button keeps its previous visibility and text.
            if (page != null) {
                storytellerStoryFragmentActionBtn.isVisible = StoryViewModel.hasUsableAction(page)
                storytellerStoryFragmentActionBtn.text = page.action?.text
            }
            // The story icon needs both the theme flag and a content page.
            profileImage.isVisible = resolveTheme().player.shouldShowStoryIcon && isContentPage
            val isAdContent = story.isAd || page != null && page.isAd
            // Rounds the badge corners fully, based on its measured height
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Measuring with UNSPECIFIED specs gives the badge's natural height even before it has
            // been laid out.
            adBadgeLayout.measure(measureSpec, measureSpec)
            (adBadgeLayout.background as? GradientDrawable)?.cornerRadii =
                FloatArray(8) { adBadgeLayout.measuredHeight.toFloat() }
            adBadgeLayout.isVisible = isAdContent
            // Each bind replaces the chip's composition with one built for the current story.
            liveIndicator.setContent {
                LiveChipComposable(this@StoryFragment, story).invoke()
            }
            // A null page never shows the search button.
            storytellerStoryFragmentSearchBtn.isVisible = if (page != null) isSearchAllowed(page) else false
            updateSoundButton(page)
            liveIndicator.isVisible = showLiveIndicator
        }

        // The layout is switched last, so its visibility choices for the overlay, eyebrow and tap
        // areas override those made above.
        updatePageLayout(page, story)
    }

    /**
     * Opens search from the stories player with the current story and page, as SearchFragment and
     * the search analytics read them back from ARG_STORY_PARCEL.
     */
    private fun openSearch() {
        val data = storyViewModel.storyPageState
        val story = data.story
        val page = data.activePage.value
        // position is 0 when the story is not in the pager's list, since indexOfFirst returns -1.
        // pageIndex is -1 when the active page is not in the pages list. The analytics context is
        // cast to HashMap, which throws if it is another map type.
        SearchLauncher.startSearch(
            requireActivity(),
            SearchFrom.STORIES_PLAYER,
            storyScope as? AdScopeId,
            (requireActivity() as StoryPagerActivity).analyticsContext.value as HashMap<String, Any>?,
            SearchArgs(
                story = story,
                // 1-based, as StoryStateInitializer counts the story index.
                position = storyViewModel.storyRepository.pagerStories.value.indexOfFirst { it.id == story.id } + 1,
                page = page,
                pageIndex = data.pages.value.indexOf(page),
                categories = story.categoryNames,
                // SearchEventTracker reads this flag as the story's read status.
                showCategories = story.isRead,
            ),
        )
    }

    fun isSearchAllowed(page: Page): Boolean {
        if (!page.isAd && !storyViewModel.storyPageState.story.isAd) {
            val scope = storyScope
            // Search is allowed only when the activity was not opened with ARG_IS_IN_SEARCH set,
            // search is enabled, and the page is not Page.EMPTY.
            if (!requireActivity().intent.getBooleanExtra("ARG_IS_IN_SEARCH", false) && isSearchEnabled && page != Page.EMPTY) {
                return true
            }
        }
        return false
    }

    /**
     * Resolves the theme again on every call; nothing is cached here.
     */
    internal fun resolveTheme(): UiTheme.Theme {
        return themeResolver.resolve(requireContext())
    }

    /**
     * Updates the sound button based on the current settings and page type.
     */
    internal fun updateSoundButton(page: Page?) {
        if (page == null) {
            return
        }
        // checkControls = false makes the result ignore whether controls are visible, and it also
        // reports the state to a native ad.
        viewBinding?.storytellerStoryFragmentSoundBtn?.isVisible =
            isMuteEnabled(page, checkControls = false, controlsVisible = true)
    }

    /**
     * Reports to a native ad whether its mute button is enabled. Without [checkControls] this returns that state,
     * otherwise it also requires [controlsVisible].
     */
    private fun isMuteEnabled(page: Page, checkControls: Boolean, controlsVisible: Boolean): Boolean {
        // Returns false without notifying the ad when the theme's showMuteToggle flag is off or
        // the page is not a video.
        val isVideoPage = page.type == PageType.VIDEO || page.isVideo
        if (TimeUtils.orFalse(settingsTheme?.behavior?.player?.showMuteToggle) && isVideoPage) {
            val isCustomControlsEnabled = page.standardAdMetaData?.nativeAd?.isCustomControlsEnabled ?: false
            // && binds tighter than ||, so regular pages qualify, banner ads never do, and native
            // ads qualify only with custom controls. Example: a native video ad without custom
            // controls gives false.
            val muteButtonEnabled =
                !page.isBannerAd && !page.isNativeAd || (page.isNativeAd && isCustomControlsEnabled)
            // The ad is notified on every call, so updateSoundButton and updateControlsVisibility
            // each report the state again.
            page.standardAdMetaData?.nativeAd?.onPlayerAction
                ?.invoke(StorytellerPlayerAction.MuteButtonEnabled(muteButtonEnabled))

            // updateSoundButton takes this branch; updateControlsVisibility goes on to also
            // require visible controls.
            if (!checkControls) {
                return muteButtonEnabled
            }
            if (controlsVisible && muteButtonEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * onViewCreated adds exactly these five views to the button group controller and onDestroyView
     * removes them. Without a binding the list is empty, so removal has to happen before
     * viewBinding is cleared.
     */
    private fun getPlayerControls(): List<ButtonItem> {
        return viewBinding?.run {
            listOf<View>(
                storytellerStoryFragmentSearchBtn,
                storytellerStoryFragmentCloseBtn,
                storytellerStoryFragmentPlayerActions,
                storytellerStoryFragmentActionBtn,
                storytellerStoryFragmentSoundBtn
            ).map(::ButtonItem)
        } ?: emptyList()
    }

    /**
     * Returns the ViewPager2 instance associated with this StoryFragment.
     * @return The ViewPager2 instance or null if the view binding is not available.
     */
    fun getPager(): ViewPager2? = viewBinding?.pager

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies dimensions that may resolve differently under the new configuration.
        val infoLayoutMarginOffset =
            resources.getDimensionPixelSize(R.dimen.normal_margin)
        viewBinding?.infoGuideline?.setGuidelineEnd(infoLayoutMarginOffset)
        // setMargins(margin) applies the same value to all four sides of the progress bar.
        val margin = resources.getDimensionPixelSize(R.dimen.bottom_sheet_accessibility_margin)
        (viewBinding?.progressBar?.layoutParams as ViewGroup.MarginLayoutParams?)?.setMargins(margin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates the view model before the fragment is created
        storyViewModel
        if (requireActivity().isFinishing) {
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = BottomSheetViews.inflate(inflater, container, false)
        viewBinding = binding
        binding.storytellerStoryFragmentPlayerActions.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StoryActionsContent(this@StoryFragment).invoke()
            }
        }
        viewBinding?.overlayComposeView?.setContent {
            CountdownBarContent(this@StoryFragment)
        }
        return viewBinding?.root ?: View(requireContext())
    }

    override fun onDestroyView() {
        // Controls and the layout listener are detached while the binding still exists, since
        // getPlayerControls and the listener removal both read through it.
        buttonGroupController?.let { controller ->
            getPlayerControls().forEach { controller.removeItem(it) }
        }
        touchHandler.layoutListener?.let { viewBinding?.root?.removeOnLayoutChangeListener(it) }
        touchHandler.binding = null
        super.onDestroyView()
        // The pager calls come before viewBinding = null; after that, getPager returns null and
        // these calls would do nothing.
        getPager()?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewBinding?.pager?.let { ClipHelpers.clearPagerAdapters(it) }
        scopeRegistryProvider.get().remove(scopeHandle)
        viewBinding = null
        // The adapter object itself stays assigned; it is only given an empty page list.
        pagerAdapter?.onPagesChanged(emptyList<Page>())
    }

    override fun onPause() {
        super.onPause()
        // The storyId in the log line tells apart the fragments of different stories in the pager.
        loggingService.info(
            StoryFragment::class.java.simpleName + " Lifecycle: onPause, storyId = $storyId",
            "Storyteller"
        )
    }

    override fun onResume() {
        super.onResume()
        loggingService.info(
            StoryFragment::class.java.simpleName + ": Lifecycle onResume, storyId = $storyId",
            "Storyteller"
        )
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val gestureHandler = touchGestureHandler
        // touchTracking is set on a down event, or on this faked one, and stays set until the
        // gesture ends.
        if (!gestureHandler.touchTracking && event.action == MotionEvent.ACTION_MOVE) {
            // fake be a tap so that the scale will still be considered a scroll
            event.action = MotionEvent.ACTION_DOWN
        }

        // keep track if we potentially started a scale input
        gestureHandler.touchTracking =
            gestureHandler.touchTracking || event.action == MotionEvent.ACTION_DOWN
        // Once a gesture ends, tracking resets and the parent may intercept touches again.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // need to reset now we have finished this gesture action
            gestureHandler.touchTracking = false
            gestureHandler.view.parent
                .requestDisallowInterceptTouchEvent(false) // allow parent (ViewPager2) to keep scrolling
        }

        // make sure we cancel an ongoing scale input if we cancel an input
        if (event.action == MotionEvent.ACTION_CANCEL) {
            // A drag that ends in CANCEL emits PageDragCancel, so the gestureJob collector sees
            // the drag stop.
            if (gestureHandler.dragging) {
                gestureHandler.dragging = false
                gestureHandler.events.tryEmit(PageDragCancel.INSTANCE)
            }
            // This version's handler keeps the hold (SwipeGestureListener.onLongPress) as its
            // touchClassified flag.
            gestureHandler.touchClassified = false
        }
        // Returns the detector's answer, except for UP and CANCEL. Returning false there lets the
        // root view's own onTouchEvent also receive the end of the gesture.
        var result = gestureHandler.touchDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            result = false
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's onTouch receives every raw touch on the root.
        viewBinding?.root?.setOnTouchListener(this)
        // The back callback goes through the activity's back dispatcher, and lost focus falls back
        // to the close button.
        buttonGroupController?.let { controller ->
            controller.setup(
                onNavigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onFocusLost = { viewBinding?.storytellerStoryFragmentCloseBtn?.requestFocus() }
            )
            getPlayerControls().forEach { controller.addItem(it) }
            viewBinding?.root?.let { controller.trackFocus(it) }
        }
        // Seeds the sound button from the current page before any collector emits.
        updateSoundButton(storyViewModel.storyPageState.activePage.value)
        viewBinding?.sheetComposeView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BottomSheetContent(this@StoryFragment).invoke()
            }
        }
        // Each bottom sheet state change recomputes control visibility with hideControls = false.
        storyViewModel.bottomSheetState
            .onEach {
                storyViewModel.storyPageState.activePage.value?.let { page ->
                    updateControlsVisibility(page, isSearchAllowed(page), false)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The view model observes the view lifecycle here and is added to the fragment's own
        // lifecycle further down, so it receives events from both.
        viewLifecycleOwner.lifecycle.addObserver(storyViewModel)
        val story = storyViewModel.storyPageState.story
        pagerAdapter = StoryPagerAdapter2(
            storyScope, storyId, playbackMode, this, (requireActivity() as StoryPagerActivity).analyticsContext.value
        )
        // Child 0 of a ViewPager2 is its internal RecyclerView. Making it unfocusable keeps it
        // from taking focus in either mode.
        getPager()?.getChildAt(0)?.isFocusable = false
        getPager()?.getChildAt(0)?.isFocusableInTouchMode = false

        // These colors are resolved once per view creation, so a theme change shows up only in the
        // next view.
        val titleColor = resolveTheme().colors.white.primary
        val timestampColor = resolveTheme().colors.white.tertiary
        viewBinding?.let { binding ->
            val titleViews = listOf(binding.titleText, binding.subtitleText)
            binding.storytellerStoryFragmentActionBtn.apply {
                setTextColor(resolveTheme().buttons.textColor)
                FontHelper.applyFont(this, resolveTheme().font)
                setBackgroundColor(resolveTheme().buttons.backgroundColor)
                val cornerRadius = resolveTheme().buttons.cornerRadius
                val context = requireContext()
                clipToOutline = true
                // The dp radius from the theme is converted to pixels. Example: cornerRadius 8 at
                // density 2.0 gives 16 px.
                outlineProvider = CornerRadiusOutline(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, cornerRadius.toFloat(), context.resources.displayMetrics
                    )
                )
            }
            binding.eyebrowText.apply {
                setTextColor(resolveTheme().colors.white.secondary)
                FontHelper.applyFont(this, resolveTheme().font)
            }
            titleViews.forEach {
                it.setTextColor(titleColor)
                FontHelper.applyFont(it, resolveTheme().font)
            }
            listOf(binding.timestampText).forEach {
                it.setTextColor(timestampColor)
                FontHelper.applyFont(it, resolveTheme().font)
            }
        }
        viewBinding?.let { binding ->
            val delegate = StoryAccessibilityDelegate(this)
            // Both tap areas share one accessibility delegate instance.
            binding.backTapArea.accessibilityDelegate = delegate
            binding.forwardTapArea.accessibilityDelegate = delegate
        }
        viewBinding?.let { binding ->
            val scope = viewLifecycleOwner.lifecycleScope
            // The lambda calls the provider each time applyLayout invokes it, rather than
            // capturing a single value.
            val settings = { LazyProvider(this, 3)() as SettingsTheme? }
            touchHandler.binding = binding
            // The layout listener gets the density as its threshold (80 px per dp of peek room).
            touchHandler.layoutListener = BottomSheetLayoutListener(touchHandler, resources.displayMetrics.density, false, LazyProvider(this, 3))
                .also { binding.root.addOnLayoutChangeListener(it) }
            // combine emits once both flows have a value and again on any change of either,
            // pairing action visibility with the countdown flag.
            val contentFlow = combine(storyViewModel.actionEnabled, storyViewModel.dialogStateFlow) { visible, countdown ->
                visible to countdown.shouldShowProgress
            }
            contentFlow.onEach { (visible, countdown) ->
                touchHandler.isVisible = visible
                // The controller gets both values before relayout, so applyLayout sees a
                // consistent pair.
                touchHandler.showCountdown = countdown
                touchHandler.applyLayout(settings, false)
            }.launchIn(scope)
        }
        viewBinding?.storytellerStoryFragmentActionBtn?.setOnClickListener {
            storyViewModel.onActionButtonTapped(requireActivity())
        }
        // Users cannot swipe, so pages change only through internalSetCurrentItem and the
        // registered callback. offscreenPageLimit = 1 keeps one neighbour on each side alive.
        getPager()?.apply {
            clipToOutline = true
            outlineProvider = CornerRadiusOutline(null)
            adapter = pagerAdapter
            isUserInputEnabled = false
            offscreenPageLimit = 1
            // Pages are given to the adapter before the jump so the target index exists. The
            // callback is registered only after the jump, so this initial positioning does not
            // trigger it.
            pagerAdapter?.onPagesChanged(storyViewModel.storyPageState.pages.value)
            val playbackState = storyViewModel.storyPageState
            internalSetCurrentItem(playbackState.pages.value.indexOf(playbackState.activePage.value), true)
            registerOnPageChangeCallback(pageChangeCallback)
        }
        viewBinding?.storytellerStoryFragmentCloseBtn?.setOnClickListener {
            storyPagerViewModel.close(ClosedReason.CLOSE_BUTTON_TAPPED)
        }
        // Runs with the view lifecycle scope and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            DelayedStartCoroutine(this@StoryFragment)()
        }
        viewBinding?.storytellerStoryFragmentSoundBtn?.setOnClickListener {
            ThemeToggleClickListener(this@StoryFragment).onClick(it)
        }
        viewBinding?.storytellerStoryFragmentSearchBtn?.setOnClickListener {
            openSearch()
        }
        (((requireActivity() as StoryPagerActivity).appComponent.value as AppGraph2).injectionProvider.get() as StoryNavigator)
            .pageChangeRequests.filter { it.page.storyId == storyId }
            .onEach { request -> SyncCurrentPageCoroutine(this@StoryFragment)(request) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewBinding?.let { binding ->
            ImageLoader.setStorytellerDrawable(binding.storytellerStoryFragmentCloseBtn, resolveTheme().player.iconsTheme.closeButtonIcon)
        }
        lifecycle.addObserver(storyViewModel)
        // The value of isDisplayed is passed as hideControls, and only non-null pages update the
        // controls.
        combine(storyViewModel.isDisplayed, storyViewModel.storyPageState.activePage) { hidden, page ->
            if (page != null) {
                updateControlsVisibility(page, isSearchAllowed(page), hidden)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Action button visibility follows actionEnabled directly for as long as the view lives.
        storyViewModel.actionEnabled
            .onEach { visible -> viewBinding?.storytellerStoryFragmentActionBtn?.isVisible = visible }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The emitted mute state is ignored; each change only triggers a refresh of the sound
        // button for the active page.
        storyPagerViewModel.muteState
            .onEach { updateSoundButton(storyViewModel.storyPageState.activePage.value) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        loggingService.info(StoryFragment::class.java.simpleName + ": Lifecycle onViewCreated", "Storyteller")
        // The pages' progress updates run through the view model's ad timer while the view lives.
        playerSession.launchIn(viewLifecycleOwner.lifecycleScope)
        // The first two values are ignored. They only make the adapter get the page list again
        // whenever pause or display state changes, as well as when the pages change.
        combine(
            storyViewModel.isPaused,
            storyViewModel.isDisplayed,
            storyViewModel.storyPageState.pages
        ) { _, _, pages ->
            pagerAdapter?.onPagesChanged(pages)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Emits only for non-null queries while the fragment is added, and recomputes the search
        // button for the active page.
        combine(
            storyViewModel.searchController.query.filterNotNull().filter { isAdded },
            storyViewModel.storyPageState.activePage
        ) { _, page ->
            if (page != null) {
                viewBinding?.storytellerStoryFragmentSearchBtn?.isVisible = isSearchAllowed(page)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        storyViewModel.errorEvents
            .onEach { storyViewModel.onError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The previous view's collector is cancelled before a new one starts, since the fragment
        // scope survives view recreation.
        gestureJob?.cancel()
        gestureJob = touchGestureHandler.events
            .onEach { event -> PlayerEventHandler(this@StoryFragment)(event as PageEvent) }
            .launchIn(lifecycleScope)
        // The collection restarts at each resume and is cancelled at pause. Because activePage
        // replays its current value, the sound button refreshes on every resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                storyViewModel.storyPageState.activePage.collect { updateSoundButton(it) }
            }
        }
        // storyViewModel.onResume runs each time the view lifecycle reaches RESUMED; while it
        // suspends, pausing cancels it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { storyViewModel.onResume() }
        }
        // Fires only when this fragment's story becomes the activity's current story.
        storyPagerViewModel.currentStoryFlow
            .filter { it?.id == storyId }
            .onEach {
                // As this version's onStoryPageChanged does for its story: controls and sound
                // button follow the active page.
                val page = storyViewModel.storyPageState.activePage.value
                updateControlsVisibility(page, isSearchAllowed(page), false)
                updateSoundButton(page)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The profile picture loads only if the image view is visible at this point in setup.
        viewBinding?.profileImage?.let { profileImage ->
            if (profileImage.isVisible) {
                loadingManager.loadImage(profileImage, story.profilePictureUri)
            }
        }
        // Reports each change of the activity overlay or the active page to the view model.
        combine(storyPagerViewModel.overlayState.isShown, storyViewModel.storyPageState.activePage) { overlay, page ->
            storyViewModel.onOverlayStateChanged(overlay, page)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // If the initial internalSetCurrentItem call already bound this story and page, the id
        // check in bindStoryPage makes this call return at once.
        bindStoryPage(story, storyViewModel.storyPageState.activePage.value)
    }
}
