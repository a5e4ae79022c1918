/*
 * Shows a search field that can appear over the lock screen, opens the keyboard and focuses the
 * field. Editing, clearing, touches, scrolling and result clicks are handed to listener objects
 * that take this activity. Suggestions flow from searchBarState into SearchViewStateCollector,
 * while viewState decides when to clear the field, show the clear icon or close. The activity
 * finishes on Idle, on Success and whenever it stops, so each launch starts fresh.
 */
package com.lanvora.toolbar.sdk.features.search.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvora.toolbar.sdk.R
import com.squareup.picasso.Picasso
import app.context.EventLogger
import base.BaseActivity
import javax.inject.Inject
import app.state2.AppState
import app.state2.SearchBarViewModel
import app.search.suggestions.SearchTermAdapter
import app.search.listeners.SearchClickListener
import app.search.listeners.SearchEditorActionListener
import app.search.listeners.SearchResultClickHandler
import app.search.listeners.SearchResultsScrollListener
import app.search.listeners.SearchTermSubmitHandler
import app.search.listeners.SearchTextWatcher
import app.search.listeners.SearchTouchListener
import app.search.listeners.SearchViewStateCollector
import app.providers3.ViewModelFactory

/**
 * SearchBarActivity is responsible for handling all search interactions,
 * including user input, result display, and navigation.
 */
class SearchBarActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settings: EventLogger

    internal lateinit var resultsAdapter: SearchTermAdapter

    @Inject
    lateinit var picasso: Picasso

    lateinit var searchBarContainer: ConstraintLayout
    private lateinit var searchEditText: EditText
    internal lateinit var searchElementIcon: ImageView
    private lateinit var clearTextIcon: ImageView
    internal lateinit var searchTitleContainer: ConstraintLayout
    internal lateinit var searchBarDivider: View
    lateinit var listRecyclerView: RecyclerView
    internal lateinit var trendingTitle: TextView
    private lateinit var emptyArea: ScrollView

    /**
     * viewModelFactory is read only on the first access to viewModel, so that access must follow
     * injection.
     */
    val viewModelLazy: Lazy<SearchBarViewModel> = viewModels(factoryProducer = { viewModelFactory })
    val viewModel: SearchBarViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        setShowWhenLocked(true)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.search_suggestions_view)

        // Applies a fade to the opening transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        searchBarContainer = findViewById(R.id.constraintLayout_searchBar_container)!!
        searchElementIcon = findViewById(R.id.imageVew_searchElementIcon)!!
        clearTextIcon = findViewById(R.id.imageView_searchBar_clearTextIcon)!!
        searchEditText = findViewById(R.id.editText_searchBar)!!
        searchTitleContainer = findViewById(R.id.constraintLayout_trendingSearchTitle_container)!!
        searchBarDivider = findViewById(R.id.view_searchBar_divider)!!
        listRecyclerView = findViewById(R.id.recyclerView_elementsList_container)!!
        trendingTitle = findViewById(R.id.textView_trendingSearches_title)!!
        emptyArea = findViewById(R.id.scrollView_emptyArea)!!

        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            0
        )

        // The keyboard is requested implicitly just before the field takes focus.
        searchEditText.requestFocus()

        // An optional provider URL from the launching intent replaces viewModel.searchUrlTemplate.
        // With no extras or no such key, the template is left as it is.
        intent.extras?.let { bundle ->
            bundle.getString("search_provider_url")?.let { viewModel.searchUrlTemplate = it }
        }

        searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        clearTextIcon.setOnClickListener(SearchClickListener(this))

        emptyArea.setOnTouchListener(SearchTouchListener(this))

        lifecycleScope.launchWhenStarted {
            // Collection runs only while the activity is at least started and is suspended
            // otherwise.
            viewModel.searchBarState.collect(SearchViewStateCollector(this@SearchBarActivity))
        }

        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        listRecyclerView.setHasFixedSize(true)

        // Vertical, top-to-bottom layout with items placed from the start, not the end.
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).apply {
            stackFromEnd = false
            reverseLayout = false
            listRecyclerView.layoutManager = this
        }

        listRecyclerView.addOnScrollListener(SearchResultsScrollListener(this))

        // The adapter gets separate handlers for submitting a term and for clicking a result.
        resultsAdapter = SearchTermAdapter(SearchTermSubmitHandler(this), SearchResultClickHandler(this))
        listRecyclerView.adapter = resultsAdapter

        viewModel.viewState.observe(this) { state ->
            when (state) {
                // Idle closes the screen with a fade, and onBackPressed is one place that sets it.
                AppState.Idle.instance -> {
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }

                // Loading empties the field and hides the clear icon, since there is then no text
                // to clear.
                AppState.Loading.instance -> {
                    searchEditText.text.clear()
                    clearTextIcon.visibility = View.INVISIBLE
                }

                AppState.Failure.instance -> {
                    clearTextIcon.visibility = View.VISIBLE
                }

                // Unlike Idle, Success hides the keyboard using the empty area's window token
                // before finishing.
                AppState.Success.instance -> {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        emptyArea.windowToken,
                        0
                    )
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }

    /**
     * Public counterpart of the keyboard hiding in the Success branch.
     */
    fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            emptyArea.windowToken,
            0
        )
    }

    /**
     * Finishing on every stop means the screen never stays in the back stack once it leaves the
     * foreground, for example when the user switches apps.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Setting Idle after the default back handling also notifies the viewState observer, whose
        // Idle branch calls finish with a fade.
        viewModel.viewState.value = AppState.Idle.instance
    }
}
