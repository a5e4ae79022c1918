package app.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.search2.SearchUiState
import app.ui.lists.rememberStorytellerListState
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerListViewDelegate
import storyteller.ui.grid.GridScrollState
import tiles.getFontFamily

/**
 * The search results: one LazyColumn whose content (stories row, then clips grid, each with its
 * title) is SearchResultsLazyColumnLambda.
 */
@Composable
internal fun SearchResults(
    theme: UiTheme.Theme,
    uiState: SearchUiState,
    storiesDelegate: StorytellerListViewDelegate,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDelegate: StorytellerListViewDelegate,
    clipsDataModel: StorytellerClipsDataModel,
) {
    // Primary text of the white set in the dark theme and of the black set in the light one.
    val textColor = if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary
    val textStyle = getFontFamily(
        theme.lists.title.font,
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR,
    ) ?: FontFamily.Default
    val listState = rememberLazyListState()
    val storiesState = rememberStorytellerListState()
    val clipsState = remember { GridScrollState() }
    // The lists' insets and spacing in pixels; the clips grid adds them up as its nested scroll
    // offset.
    val density = LocalDensity.current
    val lists = theme.lists
    val offsetTop = with(density) { lists.grid.topInset.dp.toPx() }
    val offsetMiddle = with(density) { lists.grid.tileSpacing.dp.toPx() }
    val offsetBottom = with(density) { lists.grid.bottomInset.dp.toPx() }
    val offsetEnd = with(density) { lists.row.endInset.dp.toPx() }
    val offsetStart = with(density) { lists.row.startInset.dp.toPx() }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = SearchResultsLazyColumnLambda(
            uiState,
            theme,
            textColor,
            textStyle,
            offsetTop,
            offsetMiddle,
            offsetBottom,
            offsetEnd,
            offsetStart,
            clipsState,
            clipsDataModel,
            clipsDelegate,
            listState,
            0,
            storiesState,
            storiesDataModel,
            storiesDelegate,
        ),
    )
}
