package app.stories.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.CategoryModel
import app.ui.lists.StorytellerStoriesRow
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.list.StorytellerListViewDelegate

/** The stories row of a category's search (StorytellerStoriesRow, filtered by [searchInput]). */
@Composable
fun StoriesRow(
    modifier: Modifier,
    dataModel: StorytellerStoriesDataModel,
    listViewDelegate: StorytellerListViewDelegate,
    searchInput: CategoryModel,
) {
    StorytellerStoriesRow(modifier, model = dataModel, delegate = listViewDelegate, categoryModel = searchInput)
}
