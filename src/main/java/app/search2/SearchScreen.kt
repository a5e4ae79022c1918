/*
 * Builds the search screen as a Scaffold, with SearchScreenContent as the top bar and
 * SearchScreenLayout as the body. onEvent is passed to both, so user actions from either part
 * reach the caller through the same handler. The whole Scaffold is clickable and marked invisible
 * to accessibility services, and its background color follows the theme. Three dp constants are
 * declared alongside.
 */
package app.search2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.search.SearchEventHandler
import app.search.SearchViewModel
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
internal fun SearchScreen(
    theme: UiTheme.Theme,
    onEvent: SearchEventHandler,
    uiState: SearchUiState,
    searchViewModel: SearchViewModel,
    storiesDelegate: StorytellerListViewDelegate,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDelegate: StorytellerListViewDelegate,
    clipsDataModel: StorytellerClipsDataModel
) {
    // Zero insets on every side, so the Scaffold pads its body only for the top bar and not for
    // system bars.
    val insets: WindowInsets = WindowInsets(0)

    // Keying remember on onEvent rebuilds the click callback only when the handler changes, and
    // indication = null draws no ripple.
    Scaffold(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onEvent) { RetrySearchCallback(onEvent) }
            )
            .semantics(properties = SearchSemanticsSetter),
        topBar = { SearchScreenContent(theme, searchViewModel, uiState, onEvent) },

        containerColor = Color(if (theme.isDark) theme.colors.black.primary else theme.colors.white.primary),
        contentWindowInsets = insets
    ) {
        SearchScreenLayout(
            paddingValues = it,
            uiState = uiState,
            theme = theme,
            onAction = onEvent,
            listDelegate = storiesDelegate,
            storiesModel = storiesDataModel,
            clipsDelegate = clipsDelegate,
            clipsModel = clipsDataModel
        )
    }
}

val MinTouchTarget = 48.dp

val FieldWidth = 226.dp

val ContentPadding = 16.dp
