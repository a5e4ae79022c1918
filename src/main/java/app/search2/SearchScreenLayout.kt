/*
 * Picks which search panels to draw from the flags in SearchUiState and stacks them in one
 * full-size column. Each block checks its own condition, so more than one can show at the same
 * time. Nothing is stored here. Suggestion actions go out through onAction, and the list delegates
 * and data models pass unchanged to SearchResults.
 */
package app.search2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.search.SearchEventHandler
import app.search.ui.SearchErrorView
import app.search.ui.SearchNoResultsView
import app.search.ui.SearchResults
import app.search3.SearchSuggestion
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * Stateless content block rendered inside the Scaffold's padded region.
 * Houses the error/no-results screens, suggestion/results containers, and
 * the loading indicator.
 */
@Composable
internal fun SearchScreenLayout(
    paddingValues: PaddingValues,
    uiState: SearchUiState,
    theme: UiTheme.Theme,
    onAction: SearchEventHandler,
    listDelegate: StorytellerListViewDelegate,
    storiesModel: StorytellerStoriesDataModel,
    clipsDelegate: StorytellerListViewDelegate,
    clipsModel: StorytellerClipsDataModel,
) {
    // The 4 dp top padding is applied after the scaffold padding, so it adds to the top inset from
    // paddingValues and does not replace it.
    Column(
        Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Search Error Page
        if (uiState.searchError) {
            // In a Column, fillMaxSize takes all the height that is still free. Any block after it
            // in this column that also shows gets no height left.
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                SearchErrorView(theme)
            }
        }

        // No Search Results
        if (uiState.isShowNoResults && uiState.searchSuggestionContainer) {
            // Needs the suggestion container flag as well. For example, isShowNoResults true with
            // searchSuggestionContainer false draws nothing here.
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                SearchNoResultsView(theme = theme)
            }
        }

        // Suggestions
        if (uiState.searchSuggestionContainer && !uiState.searchSuggestionSpinner) {
            // Shows only while the container is open and its spinner is off, so container true
            // with spinner true hides the list. It can draw together with the no-results box.
            SearchSuggestion(
                uiState = uiState,
                theme = theme,
                onAction = onAction,
            )
        }

        // Loading Indicator (Spinner)
        if (uiState.isLoading) {
            // Picks the white set's primary colour in the dark theme and the black set's in the
            // light one, as resolveThemeColor does.
            val indicatorColor =
                if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // indicatorColor is a packed Int, which Color(Int) reads as ARGB.
                CircularProgressIndicator(
                    modifier = Modifier.wrapContentSize(),
                    color = Color(indicatorColor),
                )
            }
        }

        // Search Results
        if (uiState.searchInput != null && !uiState.searchSuggestionContainer) {
            // Needs a chosen category in searchInput and a closed suggestion container.
            // Suggestions need that container open, so the two blocks never draw together.
            SearchResults(
                theme,
                uiState,
                listDelegate,
                storiesModel,
                clipsDelegate,
                clipsModel,
            )
        }
    }
}
