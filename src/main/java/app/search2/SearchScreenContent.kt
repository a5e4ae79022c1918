/*
 * Draws the search screen's top bar by passing the theme, view model, UI state and action handler
 * unchanged to SearchTopBar with an empty Modifier.
 */
package app.search2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.SearchEventHandler
import app.search.SearchViewModel
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
internal fun SearchScreenContent(
    theme: UiTheme.Theme,
    searchState: SearchViewModel,
    uiState: SearchUiState,
    onAction: SearchEventHandler,
) {
    SearchTopBar(
        modifier = Modifier,
        theme = theme,
        searchViewModel = searchState,
        searchUiState = uiState,
        searchEventHandler = onAction,
    )
}
