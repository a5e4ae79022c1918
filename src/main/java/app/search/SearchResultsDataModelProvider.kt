/*
 * Builds the stories data model for search results from the fragment's theme. Grid columns are
 * forced to 4 on tablets and 2 otherwise, in both the light and dark variants. The model uses
 * square cells, no categories and the fragment's analytics context.
 */
package app.search

import com.torsano.R
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.ui.search.SearchFragment

internal class SearchResultsDataModelProvider(private val fragment: SearchFragment) : () -> Any {
    override fun invoke(): Any {
        val theme = fragment.themeProvider.getTheme()
        val gridColumns = if (fragment.resources.getBoolean(R.bool.is_tablet)) 4 else 2
        // Only the grid column count changes; the nested copy calls keep every other theme field.
        val resultsTheme = theme.light.let { it.copy(lists = it.lists.copy(grid = it.lists.grid.copy(columns = gridColumns))) }
        val tileTheme = theme.dark.let { it.copy(lists = it.lists.copy(grid = it.lists.grid.copy(columns = gridColumns))) }
        val resultTheme = theme.copy(light = resultsTheme, dark = tileTheme)
        val listStyle = fragment.themeProvider.listViewStyle
        return StorytellerStoriesDataModel(
            categories = null,
            theme = resultTheme,
            uiStyle = listStyle,
            cellType = StorytellerListViewCellType.SQUARE,
            context = fragment.analyticsContext
        )
    }
}
