/*
 * SearchFragment hosts a Compose search screen and reads its arguments (a scope query, optional
 * story and clip parcels, an analytics map) lazily from the bundle that create fills. The scope
 * query finds a ScopeContainer in the page store, and that container is cast to AppGraph2 to
 * supply the theme, data source and activity tracker, so scope must be present before any of those
 * lazy values is read. onSaveInstanceState stores the current request and onCreate puts its query
 * and filter back into the view model. onViewCreated records where the search came from, then
 * collects three view-model event flows; each reports the search through trackSearchAndReset and
 * then either finishes the activity or pushes a new CategoryModel.
 */
package com.torsano.ui.search

import activity.SearchAnalyticsTracker
import androidx.annotation.Keep
import androidx.core.os.BundleCompat
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.Query
import app.page.loading.ScopeHandle
import app.search.CategoryModel
import app.search.ClipParcel
import app.search.DeferredSearchValue
import app.search.SearchArgs
import app.search.SearchFilter
import app.search.SearchListDelegate
import app.search.SearchListDelegate2
import app.search.SearchResultsDataModelProvider
import app.search.SearchRequest
import app.search.SearchScreenContent
import app.search.SearchViewModel
import app.search.SearchViewModelFactory
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.SearchFrom
import androidx.core.view.WindowInsetsControllerCompat as InsetController
import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph2
import common.ContentHelper
import activity.ActivityLogger
import androidx.core.view.WindowInsetsCompat
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import scope.ScopeContainer
import theme2.ThemeProvider
import extensions.setFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.search4.SearchServiceHolder

class SearchFragment : Fragment() {
    @Keep
    companion object {
        /**
         * The keys written here must match the ones the lazy properties below read back. scope is
         * read with !!, so a fragment built without this key fails the first time scope is used.
         */
        internal fun create(
            scope: Query,
            playbackState: SearchArgs?,
            clipContext: ClipParcel?,
            analyticsContext: HashMap<String, String>?
        ) = SearchFragment().apply {
            this.setFragmentArgs(
                "ARG_SCOPE_ID" to scope,
                "ARG_STORY_PARCEL" to playbackState,
                "ARG_CLIP_PARCEL" to clipContext,
                "ARG_ANALYTICS_CONTEXT" to analyticsContext
            )
        }
    }

    private val logger = ScopeHandle(SearchFragment::class.java.simpleName)

    /**
     * onDestroyView reports this value as it stands, so any other reason must be assigned before
     * the view is destroyed.
     */
    var closedReason: ClosedReason = ClosedReason.BACK_BUTTON_TAPPED

    internal val themeProvider: ThemeProvider by lazy { (scopeContainer as AppGraph2).theme.get() }
    /**
     * Everything cast from scopeContainer depends on this value, because it is the key used to
     * look that container up.
     */
    val scope by lazy { BundleCompat.getParcelable(requireArguments(), "ARG_SCOPE_ID", Query::class.java)!! }
    private val searchArgs by lazy { requireArguments().getParcelable<SearchArgs>("ARG_STORY_PARCEL") }
    private val clipContext by lazy { requireArguments().getParcelable<ClipParcel>("ARG_CLIP_PARCEL") }

    @Suppress("UNCHECKED_CAST")
    internal val analyticsContext by lazy {
        // as? gives null when the entry is missing or is not a HashMap, and analytics then uses an
        // empty map.
        requireArguments().getSerializable("ARG_ANALYTICS_CONTEXT") as? HashMap<String, String>
    }
    private val searchStateUseCase by lazy { dataSource() }
    val storiesDataModel by lazy { SearchResultsDataModelProvider(this)() as StorytellerStoriesDataModel }
    /**
     * This is a Lazy object, not a delegated property, so searchPresenter delegates to it. Both
     * names share one tracker, which is created the first time either is used.
     */
    internal val analytics = lazy {
        SearchAnalyticsTracker((scopeContainer as AppGraph2).activityTrackerProvider.get() as ActivityLogger, analyticsContext ?: HashMap())
    }
    private val searchPresenter by analytics

    internal var windowInsets: InsetController? = null
    var activityLogger: SearchServiceHolder? = null

    /**
     * The view model is scoped to this fragment and outlives configuration changes, and onCreate
     * writes the restored input into it.
     */
    val searchViewModel: SearchViewModel by viewModels { SearchViewModelFactory(this) }
    /** The clips results' list delegate (the stories' one is [listDelegate]). */
    internal val activityTracker = SearchListDelegate2(this)
    /**
     * Stays null until the first restart or suggestion event in onViewCreated.
     */
    val categoryModel = MutableStateFlow<CategoryModel?>(null)
    val clipsDataModel = lazy { DeferredSearchValue(this, 0)() as StorytellerClipsDataModel }

    private val sentinel = MutableStateFlow<Any?>(null)

    val listDelegate = SearchListDelegate(this)

    internal fun dataSource(): StorytellerDataSource =
        (scopeContainer as AppGraph2).dataSourceProvider.get() as StorytellerDataSource

    /**
     * The graph of this fragment's scope, from the page store: SearchActivity created it (under its
     * own handle) before adding this fragment, as SearchFilterSheet reads it too.
     */
    private val scopeContainer: ScopeContainer by lazy {
        ContentHelper.getGlobalComponent().pageStoreProvider.get().observeQuery(scope)
    }

    /** Hides the soft keyboard (the IME insets) of the fragment's window. */
    fun hideKeyboard() {
        windowInsets?.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Reports the current state and then clears hasStories. If hasStories is true, this call
     * reports searchPerformed as true, and a second call straight after reports false.
     */
    fun trackSearchAndReset() {
        searchPresenter.trackSearchPerformed(
            searchPerformed = searchViewModel.hasStories.value,
            initialInput = searchViewModel.lastQuery.value,
            searchTerm = searchViewModel.createRequest().query,
            searchFilter = searchViewModel.panelState.value,
        )
        searchViewModel.hasStories.update { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ContentHelper.getGlobalComponent()
        activityLogger = SearchServiceHolder(component.clipsStoreProvider.get())

        // The bundle is null on first creation, so there is nothing to restore; the restore also
        // happens only when the saved request is present.
        savedInstanceState?.let { bundle ->
            val viewModel = searchViewModel
            bundle.getParcelable<SearchRequest>("SAVED_STATE_SEARCH_INPUT")?.let { input ->
                viewModel.queryText.value = input.query
                viewModel.panelState.value = input.filter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // SearchScreenContent builds the whole UI and receives both this view and the fragment.
        val view = ComposeView(requireContext())
        view.setContent {
            SearchScreenContent(view, this)
        }
        return view
    }

    override fun onDestroyView() {
        // This runs each time the view is destroyed, using whatever closedReason holds at that
        // moment.
        searchPresenter.trackSearchDismissed(closedReason)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // createRequest packs the current query and filter, and onCreate reads them back under
        // this same key.
        outState.putParcelable(
            "SAVED_STATE_SEARCH_INPUT",
            searchViewModel.createRequest()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val storyArgs = searchArgs
        val clipArgs = clipContext
        // Setting search from to track where user started search from for logging purpose
        val searchActivity = activity as? SearchActivity
        if (searchActivity != null) {
            val analytics = searchPresenter
            val searchFromValue = searchActivity.intent.getStringExtra("ARG_SEARCH_FROM")
            // An extra such as a value that matches no serializedValue, or a missing extra, both
            // end up as INSTANCE_METHOD.
            val searchFrom = if (searchFromValue != null) {
                SearchFrom.values().firstOrNull { it.serializedValue == searchFromValue }
                    ?: SearchFrom.INSTANCE_METHOD
            } else {
                SearchFrom.INSTANCE_METHOD
            }

            when (scope) {
                is ClipsScope -> {}
                is AdScopeId -> {}
                else -> {}
            }
            analytics.searchFrom = searchFrom
            // Only the player origins attach a parcel, and that parcel is null when it was not
            // passed to create.
            when (searchFrom) {
                SearchFrom.CLIPS_PLAYER -> analytics.playbackState = clipArgs
                SearchFrom.STORIES_PLAYER -> analytics.searchArgs = storyArgs
                else -> {}
            }
        }
        // hideKeyboard uses a null-safe call, so it does nothing until this line has run.
        this.windowInsets = InsetController(requireActivity().window, view)
        // This gets the fragment's lifecycleScope, unlike the collectors below, which use the
        // view's lifecycle scope.
        searchStateUseCase.subscribe(lifecycleScope, {}, {})

        searchPresenter.trackSearchOpened()

        // The collectors run in the view lifecycle's scope, so they stop with the view and start
        // again on the next onViewCreated. If the fragment is detached, activity is null and the
        // event is only tracked.
        searchViewModel.dismissEvents.onEach {
            trackSearchAndReset()
            activity?.finish()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Reset event
        searchViewModel.restartEvents.onEach {
            // The search is reported before the new request is published, which also clears
            // hasStories for the refreshed lists.
            trackSearchAndReset()
            // Restart hands the lists the current request (the filter just applied), so they
            // refresh the results.
            categoryModel.value = searchViewModel.createRequest().let { request -> CategoryModel(request.query, request.filter) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Set query to search event
        searchViewModel.suggestionEvents.onEach {
            // The event itself carries the query and filter, so the lists get the suggested
            // request rather than the view model's current input.
            trackSearchAndReset()
            // The request becomes the lists' search input (its query and filter), which
            // replaces the previous one.
            categoryModel.value = CategoryModel(it.query, it.filter)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
