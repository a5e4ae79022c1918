/*
 * Supplies the body of the search results LazyColumn as a function object over LazyListScope, all
 * inside a single lazy item. It composes a stories header and row, then a clips header and grid.
 * Headers appear only when the matching visibility flag in SearchUiState is set. The row and grid
 * are always composed and get the flags as parameters instead. When a section is hidden and the
 * search is not loading, an effect resets that section through its own state holder: loadMore for
 * stories and clipsLoader for clips.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lists.StorytellerStoriesRowForSearch
import app.ui.lists.StorytellerListState
import app.search2.ContentPadding
import app.search2.FieldWidth
import app.search2.SearchUiState
import app.search2.applyThemeTextCase
import com.torsano.R
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerListViewDelegate
import storyteller.ui.grid.GridScrollState
import storyteller.ui.grid.StorytellerClipsGridForSearch

// Content of the search results LazyColumn: a stories section followed by a clips section
internal class SearchResultsLazyColumnLambda(
    private val searchState: SearchUiState,
    private val theme: UiTheme.Theme,
    private val textColor: Int,
    private val textStyle: FontFamily,
    private val offsetTop: Float,
    private val offsetMiddle: Float,
    private val offsetBottom: Float,
    private val offsetEnd: Float,
    private val offsetStart: Float,
    private val clipsLoader: GridScrollState,
    private val clipsDataModel: StorytellerClipsDataModel,
    private val clipsListDelegate: StorytellerListViewDelegate,
    private val listState: LazyListState,
    private val flags: Int,
    private val loadMore: StorytellerListState,
    private val storiesDataModel: StorytellerStoriesDataModel,
    private val storiesListDelegate: StorytellerListViewDelegate
) : Function1<LazyListScope, Unit> {
    /**
     * Called by the LazyColumn with its scope. Every call reads searchState as captured at
     * construction, so new state needs a new instance.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Stories and clips share this one item, so the row and grid are placed as one lazy entry.
        // The grid's nestedScrollOffset is the plain sum of the five offsets: for example, top 24,
        // middle 8, bottom 16 and start/end 0 give 48.
        lazyListScope.item {
            Column(
                modifier = Modifier
            ) {
                // Stories section header
                if (searchState.storiesVisible) {
                    // The title string passes through applyThemeTextCase. Size and line height
                    // come from theme.lists.title and are converted to sp.
                    Text(
                        text = applyThemeTextCase(
                            stringResource(R.string.search_stories_title),
                            theme
                        ),
                        modifier = Modifier
                            .padding(top = ContentPadding, bottom = 16.dp)
                            .wrapContentWidth(),
                        color = Color(textColor),
                        fontSize = theme.lists.title.textSize.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = textStyle,
                        lineHeight = theme.lists.title.lineHeight.sp
                    )
                }
                
                // Stories row
                StorytellerStoriesRowForSearch(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(FieldWidth),
                    state = loadMore,
                    model = storiesDataModel,
                    delegate = storiesListDelegate,
                    categoryModel = searchState.searchInput,
                    selectable = searchState.searchVisible,
                    animateItems = searchState.storiesVisible
                )
            }
            
            // Runs when the stories section is hidden and nothing is loading
            if (!searchState.storiesVisible && !searchState.isLoading) {
                // Keyed on Unit, so the effect starts when this branch enters composition and is
                // not restarted by recomposition. It is cancelled when the branch leaves and runs
                // again the next time stories are hidden with nothing loading.
                LaunchedEffect(Unit) {
                    // Runs on loadMore, the same state object the stories row receives.
                    loadMore.scrollAndNotify()
                }
            }

            // Clips section header
            if (searchState.clipsVisible) {
                // Styled exactly like the stories header above; keep both in step when changing
                // typography.
                Text(
                    text = applyThemeTextCase(
                        stringResource(R.string.search_clips_title),
                        theme
                    ),
                    modifier = Modifier
                        .padding(top = ContentPadding, bottom = 16.dp)
                        .wrapContentWidth(),
                    color = Color(textColor),
                    fontSize = theme.lists.title.textSize.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = textStyle,
                    lineHeight = theme.lists.title.lineHeight.sp
                )
            }
            
            // Clips grid
            StorytellerClipsGridForSearch(
                modifier = Modifier.fillMaxSize(),
                pagination = clipsLoader,
                clips = clipsDataModel,
                listDelegate = clipsListDelegate,
                isSearching = searchState.searchVisible,
                searchQuery = searchState.searchInput,
                listState = listState,
                nestedScrollOffset = offsetTop + offsetMiddle + offsetBottom + offsetEnd + offsetStart,
                shouldLoad = searchState.clipsVisible
            )
            
            // Runs when the clips section is hidden and nothing is loading
            if (!searchState.clipsVisible && !searchState.isLoading) {
                // Same entry rules as the stories effect: it runs once each time clips become
                // hidden while no load is in progress.
                LaunchedEffect(Unit) {
                    // Asks clipsLoader, the grid's pagination state, to scroll to index 0.
                    clipsLoader.scrollToIndex(0)
                }
            }
        }
    }
}
