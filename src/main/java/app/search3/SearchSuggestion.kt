package app.search3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.SearchEventHandler
import app.search2.SearchUiState
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * The suggestions list under the search bar: one focusable row per suggestion of [uiState]; a
 * tapped row goes to [onAction].
 */
@Composable
internal fun SearchSuggestion(
    uiState: SearchUiState,
    theme: UiTheme.Theme,
    onAction: SearchEventHandler,
) {
    LazyColumn(modifier = Modifier.fillMaxSize(), content = LazyColumnContentLambda(uiState, theme, onAction))
}
