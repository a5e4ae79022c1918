/*
 * Hosts a clip pager inside a pull-to-refresh root view. It reads its configuration from the
 * arguments bundle, builds a collection or search scope, and commits a child ClipPagerFragment
 * into the clips container. Moving into a category pushes the current category onto an in-memory
 * stack and swaps in a new pager, while back presses, goBack and reloads pop that stack before
 * anything else happens. The scope manager, tracker, repository flow and clips controller are
 * looked up on each access through the current scope and the single scope handle, and the handle's
 * registry is released before each pager swap and on destroy. Top inset and pull level are exposed
 * as state flows, playback calls are forwarded to the active pager, and the clip id and category
 * stack are written to saved state.
 */
package com.torsano.ui.pager

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import clips.ClipInnerPagerViewModelFactory
import clips.ClipNavEntry
import clips.ClipPagerFragment
import clips.ClipPagerHost
import clips.ClipsViewModel

import com.torsano.R
import com.torsano.Storyteller
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme

import containers.ClipsScopeContainer

import databinding.StFragmentClipsBinding

import datasource.ClipsDataSource

import di.StorytellerGraph

import feed.BraneTraType

import flows.DefaultClipsRepoFlow
import flows.PtrLevelSource
import flows.launchOnViewLifecycle

import java.util.LinkedList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.Clip

import player.PauseRequest
import player.PlayerControls

import query.ClipSearchInput

import scopes.CollectionScope
import scopes.Scope
import scopes.ScopeHandle
import scopes.SearchScope

import search.StorytellerSearchDelegate

import switcher.StorytellerForYouSwitcherScreenDelegate

import tracking.ClipsTracker
import tracking.FyfClipNavigationStack

/**
 * Most members call requireArguments(), so an arguments bundle must be set before they are used;
 * every create overload sets one, and onInflate sets one for layout use.
 */
@Keep
class StorytellerClipsFragmentOld :
    Fragment(),
    PtrLevelSource,
    ClipPagerHost,
    PlayerControls {
    // ─── binding ──────────────────────────────────────────────────────────────

    private var _binding: StFragmentClipsBinding? = null
    /**
     * Throws while _binding is null, that is before onCreateView and after onDestroyView, so only
     * view-lifetime code may touch it.
     */
    val binding: StFragmentClipsBinding get() = _binding!!

    // ─── listener ─────────────────────────────────────────────────────────────

    private var _listener: StorytellerClipsFragment.Listener? = null
    /**
     * Set in onAttach and cleared in onDetach, so it mirrors whether a host context is present.
     */
    internal var isAttached = false

    // ─── isInsideSwitcher ─────────────────────────────────────────────────────

    internal val isInsideSwitcher: Boolean by lazy {
        // Like the other lazy flags, the value is read from the bundle on first access and cached;
        // later writes to the bundle do not change it, and a missing bundle gives false.
        arguments?.getBoolean("ARG_IS_INSIDE_SWITCHER", false) ?: false
    }

    // ─── isEmbedded ───────────────────────────────────────────────────────────

    private val isEmbedded: Boolean by lazy {
        arguments?.getBoolean("ARG_CLIP_IS_EMBEDDED", false) ?: false
    }

    // ─── isFollowingEnabled ───────────────────────────────────────────────────

    internal val isFollowingEnabled: Boolean by lazy {
        // Unlike most flags this one defaults to true when the key is absent, although every
        // create overload writes an explicit value (false unless passed).
        arguments?.getBoolean("ARG_FOLLOWING_ENABLED", true) ?: true
    }

    // ─── disableNestedFollowableCategories ────────────────────────────────────

    private val disableNestedFollowableCategories: Boolean by lazy {
        arguments?.getBoolean("ARG_DISABLE_NESTED_FOLLOWABLE_CATEGORIES", false) ?: false
    }

    // ─── braneTraType ─────────────────────────────────────────────────────────

    val braneTraType: BraneTraType by lazy {
        // Uses requireArguments, so the first access throws without a bundle; an absent key falls
        // back to Default(false), the same value that turns swipe refresh off in
        // animateCategoryChange.
        BundleCompat.getParcelable(requireArguments(), "ARG_EMBEDDED_CLIPS_TYPE", BraneTraType::class.java)
            ?: BraneTraType.Default(false)
    }

    // ─── isAnimateActivity ────────────────────────────────────────────────────

    private val isAnimateActivity: Boolean by lazy {
        // Decides whether handleBackPressed suppresses the activity close transition.
        arguments?.getBoolean("ARG_IS_ANIMATED", false) ?: false
    }

    // ─── isPtrEnabled ─────────────────────────────────────────────────────────

    private val isPtrEnabled: Boolean by lazy {
        // Passed to the pager only in setNewCollection; pagers built by animateCategoryChange use
        // the pager's own default.
        arguments?.getBoolean("ARG_IS_PTR_ENABLED", true) ?: true
    }

    // ─── rememberLastClipPerCollection ────────────────────────────────────────

    private val rememberLastClipPerCollection: Boolean by lazy {
        // The internal create always writes true here, so this is false only when the arguments
        // come from onInflate.
        arguments?.getBoolean("ARG_IS_REMEMBER_LAST", false) ?: false
    }

    // ─── initialCategory ──────────────────────────────────────────────────────

    val initialCategory: String? by lazy {
        // A blank value still counts as present, but onViewCreated then sets hasInitialCategory to
        // false.
        arguments?.getString("ARG_CLIP_EMBEDDED_CATEGORY_ID")
    }

    // ─── category ─────────────────────────────────────────────────────────────

    internal var category: String? = null

    // ─── clipInnerPagerViewModelFactory ───────────────────────────────────────

    internal lateinit var clipInnerPagerViewModelFactory: ClipInnerPagerViewModelFactory

    // ─── clipPagerFragment ────────────────────────────────────────────────────

    internal var clipPagerFragment: ClipPagerFragment? = null

    // ─── openClipJob ──────────────────────────────────────────────────────────

    private var openClipJob: Job? = null
        set(value) {
            // Assigning cancels whatever job was stored before, so at most one open job is tracked
            // and a repeated setNewCollection cancels a commit that has not yet run.
            field?.cancel()
            field = value
        }

    // ─── refreshingJob ────────────────────────────────────────────────────────

    private var refreshingJob: Job? = null
        set(value) {
            // Same cancel-on-replace rule as openClipJob, so repository update listeners from an
            // earlier collection stop when a new one is built.
            field?.cancel()
            field = value
        }

    /**
     * Loaded from the arguments in onViewCreated and written to saved state; it lets the first
     * pager show back behaviour even with an empty stack.
     */
    private var isInitialBackEnabled: Boolean = false

    // ─── clipsViewModel ───────────────────────────────────────────────────────

    private val scopeHandle = ScopeHandle("StorytellerClipsFragment")
    /**
     * Resolved once from the graph on first use.
     */
    private val loggingService by lazy { StorytellerGraph.getInstance().loggingService }
    val fyfClipNavigationStack: FyfClipNavigationStack by lazy {
        StorytellerGraph.getInstance().fyfClipNavigationStack
    }

    /**
     * The factory runs only on the first access, so it captures the collectionId of that moment;
     * the ViewModel outlives configuration changes and is not rebuilt when collectionId changes.
     */
    val clipsViewModel: ClipsViewModel by viewModels {
        ClipsViewModel.factory(collectionId, scopeHandle)
    }

    /**
     * Recomputed on every access from the current scope, so it follows category changes only after
     * animateCategoryChange has stored the new category in its coroutine.
     */
    val clipsController get() = scopeManager.get().getClipsController(scope, scopeHandle)

    // ─── storytellerForYouSwitcherScreenDelegate ──────────────────────────────

    val storytellerForYouSwitcherScreenDelegate: StorytellerForYouSwitcherScreenDelegate by lazy {
        StorytellerForYouSwitcherScreenDelegate(this)
    }

    // ─── storytellerSearchDelegate ────────────────────────────────────────────

    private val storytellerSearchDelegate: StorytellerSearchDelegate by lazy {
        StorytellerGraph.getInstance().storytellerSearchDelegate
    }

    // ─── lastCollection ───────────────────────────────────────────────────────

    private var lastCollection: String = ""

    // ─── stack ────────────────────────────────────────────────────────────────

    private val stack = LinkedList<ClipNavEntry>()

    // ─── inset / ptr flows ────────────────────────────────────────────────────

    private val _topInsetFlow = MutableStateFlow(0)
    /**
     * Read-only view of the inset; onViewCreated collects it to re-run canBeRefreshed on each
     * change.
     */
    internal val topInsetFlow = _topInsetFlow.asStateFlow()

    /**
     * The getter reads the flow, so field and flow hold the same value. Example: setting 24 then 0
     * keeps 24, while setting 30 afterwards raises it to 30; zero or negative values are always
     * ignored.
     */
    var topInset: Int = 0
        get() = topInsetFlow.value
        set(value) {
            // Never set top inset to a lower value
            if (value >= field && value > 0) {
                field = value
                _topInsetFlow.value = value
            }
        }

    private val _bottomInsetFlow = MutableStateFlow(0)
    /**
     * Has no lower-bound rule, so any value, including 0, is published.
     */
    internal val bottomInsetFlow = _bottomInsetFlow.asStateFlow()

    var bottomInset: Int
        get() = bottomInsetFlow.value
        set(value) {
            _bottomInsetFlow.value = value
        }

    /**
     * Written from the root's drag state and reset to 0 when that collection ends with the view.
     */
    internal val _ptrLevel = MutableStateFlow(0f)
    override val ptrLevel: StateFlow<Float> = _ptrLevel

    // ─── backPressedCallback ──────────────────────────────────────────────────

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            // Every back press routed here takes the BACK_BUTTON_TAPPED close reason.
            override fun handleOnBackPressed() {
                onClipBackPressed()
            }
        }

    /**
     * Starts at construction time, so a reload asked for within 500 ms of creation is skipped.
     */
    private var lastReloadTime = System.currentTimeMillis()

    // ─── scopes ───────────────────────────────────────────────────────────────

    val scopeContainer
        get() = scopeManager.get().getContainer(scope, scopeHandle)

    /**
     * Looked up from the graph on each access rather than cached.
     */
    private val scopeManager
        get() = StorytellerGraph.getInstance().scopeManager

    private val screenEventsFlow
        get() = StorytellerGraph.getInstance().screenEventsFlow

    /**
     * Casts the scope container, which throws ClassCastException if the current scope's container
     * is not a ClipsScopeContainer; the tracker getter below does the same.
     */
    private val repoFlow
        get() = (scopeContainer as ClipsScopeContainer).repoFlow.get()

    internal val tracker: ClipsTracker
        get() = (scopeContainer as ClipsScopeContainer).tracker.get()

    /**
     * A stored search input always wins over the collection; otherwise the current category and
     * following flag select the collection scope.
     */
    val scope: Scope
        get() =
            if (searchInput == null) {
                CollectionScope(collectionId, 4, category, isFollowingEnabled)
            } else {
                SearchScope(searchInput, false, 4)
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetched in onCreate, so the lateinit factory is readable from onCreate onward and throws
        // before it.
        clipInnerPagerViewModelFactory = StorytellerGraph.getInstance().clipInnerPagerViewModelFactory.get()

        // Any screen event pauses playback, but only while this fragment is resumed; the
        // collection lives on the fragment lifecycle, not the view's, so it survives view
        // recreation.
        screenEventsFlow
            .get()
            .events
            .filter { isResumed }
            .onEach { onPausePlayer() }
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Stores the raw argument; setNewCollection later replaces it with the resolved id, and
        // internalReloadData compares it with collectionId.
        lastCollection = requireArguments().getString("ARG_COLLECTION_ID") ?: ""

        // Touched only when a category argument exists; a blank category sets hasInitialCategory
        // to false.
        initialCategory?.let { clipsViewModel.hasInitialCategory = !it.isBlank() }
        // A clip id from saved state overrides the start clip given in the arguments.
        val startClipById =
            savedInstanceState?.getString("ARG_CLIP_ID") ?: requireArguments().getString("ARG_START_CLIP_ID")
        val savedCategory = savedInstanceState?.getString("ARG_CLIP_CATEGORY_ID")
        // Looks in saved state first and falls back to the arguments.
        val searchInput =
            savedInstanceState?.let {
                BundleCompat.getParcelable(it, "ARG_CLIP_SEARCH_INPUT", ClipSearchInput::class.java)
            } ?: BundleCompat.getParcelable(requireArguments(), "ARG_CLIP_SEARCH_INPUT", ClipSearchInput::class.java)

        // Read from the arguments, not from saved state, even though onSaveInstanceState writes
        // the same key.
        isInitialBackEnabled = requireArguments().getBoolean("ARG_CLIP_IS_BACK_ENABLED", false)
        // Appends the saved entries to whatever the stack already holds; with no saved list
        // nothing is added.
        stack.addAll(
            savedInstanceState
                ?.let { BundleCompat.getParcelableArrayList(it, "ARG_CLIPS_NAV_STACK", ClipNavEntry::class.java) }
                ?.let { LinkedList(it) }
                ?: LinkedList(),
        )

        // Marks the session as pull-to-refresh before reloading, so the tracker sees the flag
        // during the refresh.
        binding.root.setOnRefreshListener {
            tracker.isPullToRefresh = true
            binding.root.isRefreshing = true
            internalReloadData(OpenedReason.PULL_TO_REFRESH)
        }

        _ptrLevel
            .onEach { loggingService.info("ptr level $it", "Storyteller") }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The opened reason is set only for embedded use without an initial category; a deeplink
        // flag wins over following, and the rest fall back to EMBEDDED_CLIPS_OPEN.
        if (isEmbedded && !clipsViewModel.hasInitialCategory) {
            tracker.openedReason =
                when {
                    requireArguments().getBoolean("ARG_IS_OPENED_REASON_DEEPLINK", false) -> OpenedReason.DEEPLINK
                    isFollowingEnabled -> OpenedReason.SWIPE
                    else -> OpenedReason.EMBEDDED_CLIPS_OPEN
                }
        }

        // Mirrors the root's drag progress into the pull level and drops it to 0 once the view
        // lifecycle ends the collection.
        binding.root.dragState
            .onEach { _ptrLevel.value = it }
            .onCompletion { _ptrLevel.value = 0f }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each inset change re-runs canBeRefreshed, which also sets the root's enabled state.
        launchOnViewLifecycle {
            topInsetFlow.collect { canBeRefreshed() }
        }

        // Resets per-session counters each time the view is created and clears the store's current
        // clip to Clip.EMPTY.
        tracker.apply {
            viewedClips = 0
            position = 0
            (clipsRepository.dataSource as ClipsDataSource).store.currentClip.update { Clip.EMPTY }
            sessionTimer.restart()
        }

        // When the initial category navigation finishes, the refresh state is evaluated again.
        launchOnViewLifecycle {
            clipsViewModel.hasNavigatedToInitialCategory.collect { canBeRefreshed() }
        }

        // Runs last so the refresh listener and collectors above are already in place when the
        // first pager is committed.
        setNewCollection(collectionId, savedCategory, searchInput, startClipById)
    }

    /**
     * With entries on the stack the back press only pops a category; otherwise the listener is
     * asked first. Closing is tracked when the listener handled it or when the fragment is not
     * embedded.
     */
    private fun handleBackPressed(reason: ClosedReason) {
        if (stack.isNotEmpty()) {
            if (stack.isEmpty()) tracker.trackClosed(reason.serializedValue)
            popBackCategory()
        } else {
            val hasTopLevelBackPressed = _listener?.onTopLevelBackPressed() ?: false
            if (hasTopLevelBackPressed || !isEmbedded) {
                tracker.trackClosed(reason.serializedValue)
            }

            if (isEmbedded) {
                if (hasTopLevelBackPressed) {
                    loggingService.info("Top level back was handled by the listener", "Storyteller")
                } else {
                    loggingService.info(
                        "seems like no listener handled top level back button, calling onBackPressedDispatcher",
                        "Storyteller",
                    )
                    // Turning this callback off lets the dispatcher hand the press to the next
                    // callback instead of calling back into this one; it is switched back on right
                    // after.
                    backPressedCallback.isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    backPressedCallback.isEnabled = true
                }
            } else {
                // Not embedded means this fragment owns the activity, so back finishes it; without
                // the animated flag the close transition is set to none.
                activity?.finish()

                if (!isAnimateActivity) {
                    // Up to API 33 the deprecated overridePendingTransition is used, and later
                    // levels use overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                        @Suppress("DEPRECATION")
                        activity?.overridePendingTransition(
                            0,
                            0,
                        )
                    } else {
                        activity?.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_CLOSE,
                            0,
                            0,
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty stack only clears the switcher's category. pop takes the head that push added, so
     * categories unwind last-in first-out.
     */
    private fun popBackCategory() {
        if (stack.size == 0) {
            storytellerForYouSwitcherScreenDelegate.currentCategory.value = null
            return
        }
        val old = stack.pop()
        val newCategory = old.category

        // The feed type of the pager being left becomes the previous type of the pager being
        // built.
        val clipsType = clipPagerFragment?.feedType?.value ?: BraneTraType.Default(false)

        // Example: with two entries the pop leaves one, so both this and isMovingFromChild are
        // true; with one entry both become false unless isInitialBackEnabled keeps this one true.
        val shouldUseInitialStory = stack.size > 0 || isInitialBackEnabled
        val oldCategory = category
        storytellerForYouSwitcherScreenDelegate.currentCategory.value = newCategory

        ((scopeContainer as ClipsScopeContainer).clipsRepository.get().dataSource as ClipsDataSource)
            .store
            .selectedCategory
            .update { newCategory }

        // The popped entry restores its saved clip id and feed type, so the parent category
        // reopens where the user left it.
        animateCategoryChange(
            newCategory = newCategory,
            startClipId = old.clipId,
            isGoingUp = true,
            shouldUseInitialStory = shouldUseInitialStory,
            savePrevCategory = oldCategory,
            isMovingFromChild = stack.size > 0,
            clipsType = old.feedType,
            previousType = clipsType,
        )
    }

    /**
     * Checks the name against the controller's category list and posts the change to the view's
     * queue; requireView throws when there is no view.
     */
    fun setNavigateToCategory(value: String) {
        if (isValidCategory(value)) {
            requireView().post {
                onCategoriesChanged(category, lastNonAdClip?.id, value)
            }
        } else {
            loggingService.warn("Invalid category: $value")
        }
    }

    private fun isValidCategory(category: String): Boolean {
        val availableCategories = getAvailableCategories()
        // Only an exact string match passes; an empty category list rejects every value.
        return availableCategories.find { it == category } != null
    }

    private fun getAvailableCategories(): List<String> = clipsController.state.categories.value

    /**
     * The flag lives in the companion, so while any instance has a change in progress every other
     * call returns early; animateCategoryChange clears it after its commit.
     */
    override fun onCategoriesChanged(
        oldCategory: String?,
        lastClipId: String?,
        newCategory: String,
    ) {
        if (hasTransactionInProgress) return
        hasTransactionInProgress = true

        storytellerForYouSwitcherScreenDelegate.isChangingCategory.value = true
        // The pushed entry keeps the current category, last clip id and feed type so
        // popBackCategory can restore them.
        val clipsType = clipPagerFragment?.feedType?.value ?: BraneTraType.Default(false)
        // Moving into a category always uses Default(false), so animateCategoryChange turns swipe
        // refresh off for the child pager.
        val nextType = BraneTraType.Default(false)
        stack.push(
            ClipNavEntry(
                oldCategory,
                lastClipId,
                clipsType,
            ),
        )
        // Set now for the switcher and set again in afterAction once the new pager is committed.
        storytellerForYouSwitcherScreenDelegate.currentCategory.value = newCategory

        animateCategoryChange(
            newCategory = newCategory,
            startClipId = null,
            isGoingUp = false,
            shouldUseInitialStory = true,
            savePrevCategory = oldCategory,
            isMovingFromChild = true,
            clipsType = nextType,
            previousType = clipsType,
            afterAction = {
                storytellerForYouSwitcherScreenDelegate.currentCategory.value = newCategory
            },
        )
    }

    /**
     * Each pop launches its own commit, so several pager swaps are queued on the lifecycle scope.
     */
    internal fun goBackToStart() {
        while (stack.size > 0) {
            popBackCategory()
        }
    }

    /**
     * Never finishes the activity or calls the listener, even with an empty stack.
     */
    fun goBack() {
        // Only go back in the category stack, not the fragment
        popBackCategory()
    }

    /**
     * Shares handleBackPressed with onClipNavBackPressed; only the tracked close reason differs.
     */
    override fun onClipBackPressed() {
        handleBackPressed(
            reason = ClosedReason.BACK_BUTTON_TAPPED,
        )
    }

    fun onClipNavBackPressed() {
        handleBackPressed(
            reason = ClosedReason.NAV_BUTTON_TAPPED,
        )
    }

    // ─── animateCategoryChange ────────────────────────────────────────────────

    private fun animateCategoryChange(
        newCategory: String?,
        startClipId: String?,
        isGoingUp: Boolean,
        shouldUseInitialStory: Boolean,
        savePrevCategory: String?,
        isMovingFromChild: Boolean = false,
        clipsType: BraneTraType,
        previousType: BraneTraType,
        afterAction: suspend () -> Unit = {},
    ) {
        // A Default(false) target turns refresh off; other types go through enableSwipeRefresh's
        // scope checks.
        if (clipsType == BraneTraType.Default(false)) {
            disableSwipeRefresh()
        } else {
            enableSwipeRefresh(clipsType)
        }
        // The pager currently in the container supplies the previous clip, whose id goes to the
        // new pager and to copyStateFrom.
        val active = childFragmentManager.findFragmentById(R.id.clips_container) as? ClipPagerFragment
        val prevClip = active?.viewModel?.currentClip?.value

        // The new scope is always a collection scope, even when the current one is a search scope;
        // its following flag comes from braneTraType, not from isFollowingEnabled.
        val newScope =
            CollectionScope(
                collectionId,
                4,
                newCategory,
                braneTraType is BraneTraType.Following,
            )
        (scopeManager.get().getContainer(newScope, scopeHandle) as ClipsScopeContainer)
            .uiThemeHolder
            .get()
            .uiTheme = clipsViewModel.themeState.value.uiTheme

        // The current top inset is handed on so the new pager starts with the same spacing.
        val newPagerFragment =
            ClipPagerFragment.create(
                scope = newScope,
                isEmbedded = isEmbedded,
                isInitialBackEnabled = shouldUseInitialStory,
                isAnimateActivity = false,
                isInsideSwitcher = isInsideSwitcher,
                isMovingFromChild = isMovingFromChild,
                disableNestedFollowableCategories = disableNestedFollowableCategories,
                braneTraType = clipsType,
                previousBraneTraType = previousType,
                topInset = topInset,
                previousClipId = prevClip?.id,
                startClipId = startClipId,
            )

        // Runs before category is updated, so clipsController still resolves to the old scope and
        // its state is copied into the new scope's controller.
        scopeManager.get()
            .getClipsController(newScope, scopeHandle)
            .copyStateFrom(clipsController, prevClip)

        // Releases the handle's registry entries before the replace is committed.
        scopeManager.get().registry.release(scopeHandle)
        // commitNow runs inside the coroutine, so clipPagerFragment, category and the in-progress
        // flag change only after the new pager is in place.
        lifecycleScope.launch {
            childFragmentManager.commitNow {
                replace(R.id.clips_container, newPagerFragment)
            }
            clipPagerFragment = newPagerFragment
            category = newCategory
            afterAction()
            hasTransactionInProgress = false
        }
    }

    /**
     * Rebuilds the pager from scratch for a collection or search, falling back to the search
     * delegate's collection id when the given id is blank.
     */
    private fun setNewCollection(
        collectionId: String,
        category: String?,
        searchInput: ClipSearchInput?,
        startClipId: String?,
    ) {
        val resolvedCollectionId =
            if (collectionId.isBlank()) storytellerSearchDelegate.collectionId else collectionId
        val newScope: Scope =
            if (searchInput == null) {
                CollectionScope(resolvedCollectionId, 4, category, braneTraType is BraneTraType.Following)
            } else {
                SearchScope(searchInput, false, resolvedCollectionId)
            }
        // Releases the handle's registry entries and stops any visible refresh before the new
        // scope is wired up.
        scopeManager.get().registry.release(scopeHandle)
        binding.root.isRefreshing = false

        // Every repository update hides the refresh indicator; replacing the job cancels the
        // listener of the previous collection.
        refreshingJob =
            (repoFlow as DefaultClipsRepoFlow)
                .updates
                .onEach { binding.root.isRefreshing = false }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        // Resetting this makes the collector in onViewCreated run canBeRefreshed again.
        clipsViewModel.hasNavigatedToInitialCategory.value = false
        // clipsController still resolves through the current category field, which the coroutine
        // below updates only after the commit.
        scopeManager.get().getClipsController(newScope, scopeHandle).copyStateFrom(clipsController, null)
        scopeManager.get().registry.release(scopeHandle)

        // Back behaviour is on when the arguments enabled it or the stack already holds entries.
        val pagerFragment =
            ClipPagerFragment.create(
                scope = newScope,
                isEmbedded = isEmbedded,
                isInitialBackEnabled = isInitialBackEnabled || stack.isNotEmpty(),
                isAnimateActivity = isAnimateActivity,
                isInsideSwitcher = isInsideSwitcher,
                disableNestedFollowableCategories = disableNestedFollowableCategories,
                braneTraType = braneTraType,
                topInset = topInset,
                isPtrEnabled = isPtrEnabled,
            )
        // Assigned before the commit here, unlike animateCategoryChange, so player calls can reach
        // the pager before it is added; they check isAdded.
        clipPagerFragment = pagerFragment

        openClipJob =
            lifecycleScope.launch {
                childFragmentManager.commitNow {
                    replace(R.id.clips_container, pagerFragment)
                }
                // The qualified receiver is needed because the parameter of the same name shadows
                // the property.
                this@StorytellerClipsFragmentOld.category = category
                lastCollection = resolvedCollectionId
                // The clip is opened only after the commit, on the controller of the scope just
                // built.
                scopeManager.get().getClipsController(newScope, scopeHandle).openClip(startClipId)
            }
    }

    /**
     * Keeps the play flag, last non-ad clip id, category, back flag and navigation stack; the
     * stack is copied into an ArrayList for the Bundle call.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ARG_SHOULD_PLAY", shouldPlay)
        outState.putString("ARG_CLIP_ID", lastNonAdClip?.id)
        outState.putString(
            "ARG_CLIP_CATEGORY_ID",
            category,
        )
        outState.putBoolean(
            "ARG_CLIP_IS_BACK_ENABLED",
            isInitialBackEnabled,
        )
        outState.putParcelableArrayList("ARG_CLIPS_NAV_STACK", ArrayList(stack))
    }

    // -- Lifecycle Methods --

    override fun onDestroy() {
        // Releases the handle's registry entries and cancels the tracker's impression and progress
        // jobs; resolving the tracker needs the arguments bundle.
        scopeManager.get().registry.release(scopeHandle)

        tracker.also {
            it.impressionJob?.cancel()
            it.impressionJob = null
            it.progressJob?.cancel()
            it.progressJob = null

            it.isPullToRefresh = false
        }

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onInflate(
        context: Context,
        attrs: AttributeSet,
        savedInstanceState: Bundle?,
    ) {
        super.onInflate(context, attrs, savedInstanceState)

        // Styleable index 0 is read as the collection id and index 1 as the category; the bundle
        // built here replaces any existing arguments.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StorytellerClipsFragment)
        val category = typedArray.getString(1)
        val collectionId = typedArray.getString(0)
        if (category != null) {
            arguments = bundleOf("ARG_COLLECTION_ID" to collectionId, "ARG_CLIP_EMBEDDED_CATEGORY_ID" to category)
        } else {
            // A missing collection attribute stores null, which the collectionId getter turns into
            // an empty string.
            arguments = bundleOf("ARG_COLLECTION_ID" to collectionId)
        }
        // The typed array is recycled only after both strings are copied out.
        typedArray.recycle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = StFragmentClipsBinding.inflate(inflater, container, false)
        // Goes through the binding getter, which is non-null right after the inflate above.
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the shared top-level stack for Default types and the nested stack for others.
        fyfClipNavigationStack.let {
            (if (braneTraType is BraneTraType.Default) it.topLevel else it.nested).stack.clear()
        }

        // Clears the switcher's category before the view goes away.
        storytellerForYouSwitcherScreenDelegate.currentCategory.value = null
        super.onDestroyView()
        // Nulled after super so view teardown can still reach the binding.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared after super.onDetach, so the flag is still true during the parent's detach work.
        isAttached = false
    }

    override fun onResume() {
        super.onResume()

        // Removing first stops the same callback from being added twice across resumes; inside a
        // switcher it is never registered, and it is tied to the view lifecycle.
        backPressedCallback.remove()

        if (!isInsideSwitcher) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback,
            )
        }
    }

    /**
     * With no pager refresh is allowed; otherwise the pager must be resumed and report refresh as
     * both enabled and possible.
     */
    internal fun enableSwipeRefreshInternal() {
        val clips = clipPagerFragment
        binding.root.isEnabled =
            clips == null || (
                clips.isResumed &&
                    clips.viewModel.isRefreshEnabled.value &&
                    clips.canRefresh.value
            )
    }

    internal fun disableSwipeRefresh() {
        // An ongoing refresh keeps the root enabled so its indicator is not cut off.
        if (binding.root.isRefreshing) return
        binding.root.isEnabled = false
    }

    /**
     * Default(false) re-enables only on a back press. Any other type re-enables only for a search
     * scope or a collection scope without a category, and otherwise leaves the state as it is.
     */
    internal fun enableSwipeRefresh(
        braneTraType: BraneTraType,
        fromBackPress: Boolean = false,
    ) {
        if (fromBackPress && braneTraType == BraneTraType.Default(false)) {
            enableSwipeRefreshInternal()
        } else if (braneTraType != BraneTraType.Default(false)) {
            val scope = scope
            if (scope !is CollectionScope || scope.category.isNullOrEmpty()) {
                enableSwipeRefreshInternal()
            }
        }
    }

    /**
     * Same checks as enableSwipeRefreshInternal plus an empty stack, and a missing pager disables
     * refresh; the result is applied to the root and returned.
     */
    fun canBeRefreshed(): Boolean {
        val clips = clipPagerFragment
        val active =
            clips != null &&
                clips.isResumed &&
                clips.viewModel.isRefreshEnabled.value &&
                clips.canRefresh.value &&
                !canGoBack

        binding.root.isEnabled = active

        return active
    }

    /**
     * True while any category entry can be popped.
     */
    val canGoBack: Boolean get() = stack.size > 0

    internal fun setPlayingState(shouldPlay: Boolean) {
        // Routed through shouldPlay, so the value is written to the arguments and forwarded to the
        // pager.
        this.shouldPlay = shouldPlay
    }

    /**
     * Nothing happens unless the pager is added and its playback is ready; resume runs on the
     * pager's lifecycle scope.
     */
    fun onResumePlayer() {
        val clips = clipPagerFragment
        if (clips == null || !clips.isAdded) {
            return
        }

        val pager = clipPagerFragment
        if (pager != null && pager.viewModel.playbackState.isReady.value && pager.isAdded) {
            pager.lifecycleScope.launch { pager.player.resume() }
        }
    }

    /**
     * Needs an added pager with a player view; the pause request carries whether the pager's feed
     * type is Following.
     */
    fun onPausePlayer() {
        val clips = clipPagerFragment
        if (clips != null && clips.playerView != null && clips.isAdded) {
            clips.player.pause(
                clips.viewModel.currentClip.value.id,
                PauseRequest(clips.viewModel.feedType.value is BraneTraType.Following),
            )
        }
    }

    /**
     * Unbinds only when the pager still has a player view.
     */
    fun onUnbindPlayer() {
        clipPagerFragment?.let { clips ->
            if (clips.playerView != null) {
                clips.player.unbind(clips)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stores the last non-ad clip in the process-wide map keyed by collection id, and stores
        // null when no pager is present.
        if (rememberLastClipPerCollection) {
            collectionToLastClip[collectionId] = lastNonAdClip?.id
        }
    }

    override fun onPause() {
        super.onPause()

        // Resets view tracking whenever the fragment pauses.
        clipsViewModel.viewTracker.reset()
    }

    fun reloadData() {
        internalReloadData()
    }

    /**
     * The try block makes a missing view a silent no-op; any other IllegalStateException raised
     * inside is swallowed the same way.
     */
    internal fun internalReloadData(openedReason: OpenedReason = OpenedReason.RELOAD_METHOD) {
        // Skip the reload when the view is not available
        try {
            // Throws when the view is not available
            requireView()
            // If we could go back (previous categories) use the back behaviour
            if (canGoBack) {
                // With categories on the stack a reload acts as one back step and goes no further.
                popBackCategory()
                return
            }

            // Ignore reloads requested within 500 ms of the last one
            if (System.currentTimeMillis() - lastReloadTime > 500L) {
                // Reset all the indexes in refresh
                clipPagerFragment?.let {
                    val pagerViewModel = it.viewModel
                    // Resets the pager's paging counters and pending clip so the refreshed list
                    // starts at the top.
                    pagerViewModel.currentIndex = 0
                    pagerViewModel.loadedCount = 0
                    pagerViewModel.pendingClipId = null
                }

                // Clears the category stack and the shared last-clip map, which affects every
                // instance.
                stack.clear()

                tracker.isRefreshed = true
                tracker.openedReason = openedReason
                collectionToLastClip.clear()
                // If collectionId changed since the last build, the pager is rebuilt for it before
                // the refresh.
                if (lastCollection != collectionId) {
                    setNewCollection(collectionId, null, null, null)
                }

                clipsViewModel.viewTracker.reset()
                (clipsController.clipsRepository.dataSource as ClipsDataSource).store.needsReset = true

                binding.root.isRefreshing = true
                // The callback hides the indicator when the controller finishes.
                clipsController.refresh(isFollowingEnabled) {
                    binding.root.isRefreshing = false
                }

                // Example: a reload at 1000 ms sets this; one at 1300 ms is 300 ms later and only
                // clears the indicator, and one at 1600 ms runs.
                lastReloadTime = System.currentTimeMillis()
            } else {
                binding.root.isRefreshing = false
            }
        } catch (ise: IllegalStateException) {
            // Not ready to refresh yet
        }
    }

    // -- Setup Methods --

    var collectionId: String
        get() = requireArguments().getString("ARG_COLLECTION_ID") ?: ""
        set(value) {
            // Writes the argument first, then rebuilds if a view exists; otherwise onViewCreated
            // uses the new value.
            requireArguments().putString("ARG_COLLECTION_ID", value)

            // Without a view the new collection id is picked up when the view is created
            if (view != null) setNewCollection(value, null, null, null)
        }

    internal var searchInput: ClipSearchInput?
        get() = BundleCompat.getParcelable(requireArguments(), "ARG_CLIP_SEARCH_INPUT", ClipSearchInput::class.java)
        set(value) {
            // Same pattern as collectionId: the bundle is updated, and a live view rebuilds with
            // this input.
            requireArguments().putParcelable("ARG_CLIP_SEARCH_INPUT", value)

            // Without a view the search input is picked up when the view is created
            if (view != null) setNewCollection(collectionId, null, value, null)
        }

    fun setListener(listener: StorytellerClipsFragment.Listener) {
        _listener = listener
    }

    /**
     * Read from the container rather than clipPagerFragment, so it reflects the committed pager
     * only.
     */
    private val lastNonAdClip: Clip?
        get() =
            (
                childFragmentManager.findFragmentById(R.id.clips_container)
                    as? ClipPagerFragment
            )?.lastNonAdClip

    internal fun executeInitialCategoryNavigation() {
        // The value change triggers canBeRefreshed through the collector set up in onViewCreated.
        clipsViewModel.hasNavigatedToInitialCategory.value = true
        binding.root.isRefreshing = false
    }

    /**
     * Kept in the arguments, defaulting to true; the setter forwards to the committed pager and
     * stops early when the container holds none.
     */
    var shouldPlay: Boolean
        get() = requireArguments().getBoolean("ARG_SHOULD_PLAY", true)
        set(value) {
            requireArguments().putBoolean("ARG_SHOULD_PLAY", value)
            val clipsFragment =
                childFragmentManager.findFragmentById(R.id.clips_container)
                    as? ClipPagerFragment ?: return

            if (clipsFragment.isAdded) {
                clipsFragment.viewModel.shouldPlay.value = value
            } else {
                clipsFragment.loggingService.warn("Trying to set shouldPlay while fragment is not added")
            }
        }

    fun updateClipsTheme(theme: UiTheme) {
        // Changes the theme object in place; animateCategoryChange copies it into each new scope's
        // theme holder.
        clipsViewModel.themeState.value.uiTheme = theme
    }

    @Keep
    companion object {
        /**
         * Shared by every instance, so a category change in one fragment blocks changes in all
         * others until its commit ends.
         */
        internal var hasTransactionInProgress = false
        /**
         * Process-wide map, filled in onStop only when remembering is on and cleared by every
         * completed reload.
         */
        val collectionToLastClip: MutableMap<String, String?> = mutableMapOf()

        /**
         * A non-null open reason counts as a deeplink; the result is always embedded.
         */
        fun create(
            configuration: Storyteller.StorytellerClipCollectionConfiguration,
            isInitialBackEnabled: Boolean = false,
        ): StorytellerClipsFragmentOld =
            create(
                collectionId = configuration.collectionId,
                category = configuration.categoryId,
                startClipById = configuration.clipId,
                isInitialBackEnabled = isInitialBackEnabled,
                isOpenedReasonDeeplink = configuration.openReason != null,
            )

        /**
         * Always creates an embedded, non-animated fragment with default feed type and
         * pull-to-refresh on.
         */
        fun create(
            collectionId: String,
            category: String? = null,
            startClipById: String? = null,
            isInitialBackEnabled: Boolean = false,
            isOpenedReasonDeeplink: Boolean = false,
            isFollowingEnabled: Boolean = false,
            disableNestedFollowableCategories: Boolean = false,
        ): StorytellerClipsFragmentOld =
            create(
                collectionId = collectionId,
                category = category,
                startClipById = startClipById,
                isInitialBackEnabled = isInitialBackEnabled,
                isEmbedded = true,
                isAnimateActivity = false,
                isOpenedReasonDeeplink = isOpenedReasonDeeplink,
                isFollowingEnabled = isFollowingEnabled,
                disableNestedFollowableCategories = disableNestedFollowableCategories,
            )

        internal fun create(
            collectionId: String,
            category: String? = null,
            searchInput: ClipSearchInput? = null,
            startClipById: String? = null,
            isInitialBackEnabled: Boolean = false,
            isEmbedded: Boolean = false,
            isAnimateActivity: Boolean = false,
            isOpenedReasonDeeplink: Boolean = false,
            isFollowingEnabled: Boolean = false,
            isInsideSwitcher: Boolean = false,
            disableNestedFollowableCategories: Boolean = false,
            braneTraType: BraneTraType = BraneTraType.Default(false),
            isPtrEnabled: Boolean = true,
        ): StorytellerClipsFragmentOld =
            StorytellerClipsFragmentOld().apply {
                // ARG_IS_REMEMBER_LAST is always true here, and null category, search input or
                // start clip id are stored as null entries.
                val arg =
                    listOf(
                        "ARG_CLIP_EMBEDDED_CATEGORY_ID" to category,
                        "ARG_COLLECTION_ID" to collectionId,
                        "ARG_CLIP_SEARCH_INPUT" to searchInput,
                        "ARG_START_CLIP_ID" to startClipById,
                        "ARG_CLIP_IS_BACK_ENABLED" to isInitialBackEnabled,
                        "ARG_CLIP_IS_EMBEDDED" to isEmbedded,
                        "ARG_IS_ANIMATED" to isAnimateActivity,
                        "ARG_IS_OPENED_REASON_DEEPLINK" to isOpenedReasonDeeplink,
                        "ARG_IS_REMEMBER_LAST" to true,
                        "ARG_FOLLOWING_ENABLED" to isFollowingEnabled,
                        "ARG_EMBEDDED_CLIPS_TYPE" to braneTraType,
                        "ARG_IS_INSIDE_SWITCHER" to isInsideSwitcher,
                        "ARG_DISABLE_NESTED_FOLLOWABLE_CATEGORIES" to disableNestedFollowableCategories,
                        "ARG_IS_PTR_ENABLED" to isPtrEnabled,
                    ).toTypedArray()
                // Spreads the pairs into one bundle that holds every key the lazy properties read.
                arguments = bundleOf(*arg)
            }
    }
}
