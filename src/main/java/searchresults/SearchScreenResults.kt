/*
 * Renders the search results area for stories and clips. It derives a text color, a text style and
 * clip sizes in pixels from the theme and search state, then passes them, with the list states,
 * data models and delegates, to searchResults inside one LazyColumn. Clip top margin, horizontal
 * padding and border width drop to zero when titles are hidden. The list appears once results
 * exist or loading has finished; otherwise a loading placeholder takes its place. When not
 * visible, the list stays in the layout but is drawn transparent.
 */
package searchresults

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerListViewDelegate
import fonts.rememberTextStyle
import history.rememberSearchHistoryState
import searchstate.SearchDimens
import searchstate.SearchResultsState
import suggestions.rememberSearchSuggestionsState

/**
 * Lists the search results for stories and clips, or a placeholder while they are loading.
 */
@Composable
fun StorytellerSearchResults(
    theme: UiTheme.Theme,
    searchConfig: SearchResultsState,
    storiesDelegate: StorytellerListViewDelegate,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDelegate: StorytellerListViewDelegate,
    clipsDataModel: StorytellerClipsDataModel,
) {
    // Dark themes use primary white text and light themes use primary black.
    val textColor = if (theme.isDark) {
        theme.colors.white.primary
    } else {
        theme.colors.black.primary
    }
    // Uses the list title font at regular weight for result text.
    val contentTextStyle = rememberTextStyle(
        theme.lists.title.font,
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR,
    )
    val resultsLazyListState = rememberLazyListState()
    val density = LocalDensity.current
    // Twice the title spacing in pixels when titles are shown, else zero; for example, 8dp spacing
    // at density 2 gives 16px, doubled to 32px.
    val clipMarginTop = with(density) {
        (if (searchConfig.showTitles) theme.lists.title.spacing.toPx() else 0f) * 2
    }
    // The bottom margin is the grid spacing in pixels and applies whether or not titles are shown.
    val clipMarginBottom = with(density) { theme.lists.grid.spacing.toPx() }
    // Horizontal padding and border width are both zero when titles are hidden, so clips sit
    // without a frame.
    val clipPaddingHorizontal =
        with(density) { if (searchConfig.showTitles) SearchDimens.clipPaddingHorizontal.toPx() else 0f }
    val clipBorderWidth =
        with(density) { if (searchConfig.showTitles) SearchDimens.clipBorderWidth.toPx() else 0f }
    // The corner radius is always applied, unlike the padding and border above.
    val clipCornerRadius =
        with(density) { SearchDimens.clipCornerRadius.toPx() }

    // History and suggestion list states are remembered here and passed down together with the
    // results list state.
    val searchHistoryLazyListState = rememberSearchHistoryState()
    val searchSuggestionsLazyListState = rememberSearchSuggestionsState()
    Box {
        // The list shows whenever there are results, even during a load; the placeholder shows
        // only while loading with no results yet.
        if (searchConfig.hasResults || !searchConfig.isLoading) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).then(
                    if (searchConfig.isVisible) {
                        Modifier
                    } else {
                        // Kept in the layout but drawn fully transparent
                        Modifier.alpha(0f)
                    }
                ),
                state = resultsLazyListState,
            ) {
                // Hands every computed size, style, list state, data model and delegate into this
                // LazyColumn's content.
                searchResults(
                    searchConfig,
                    theme,
                    textColor,
                    contentTextStyle,
                    clipMarginTop,
                    clipMarginBottom,
                    clipPaddingHorizontal,
                    clipBorderWidth,
                    clipCornerRadius,
                    searchSuggestionsLazyListState,
                    clipsDataModel,
                    clipsDelegate,
                    resultsLazyListState,
                    searchHistoryLazyListState,
                    storiesDataModel,
                    storiesDelegate,
                )
            }
        } else {
            SearchResultsLoading(null, theme)
        }
    }
}
