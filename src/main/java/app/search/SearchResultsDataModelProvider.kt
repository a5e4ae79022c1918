package app.search

import com.torsano.R
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.ui.search.SearchFragment

internal class SearchResultsDataModelProvider(private val fragment: SearchFragment) : () -> Any {
    override fun invoke(): Any {
        val theme = fragment.listConfiguration().getTheme()
        // Tablets show four grid columns and phones two; both light and dark themes get the same
        // count.
        val gridColumns = if (fragment.resources.getBoolean(R.bool.is_tablet)) 4 else 2
        val resultsTheme = theme.light.let { SponsoredItemLambda.withColumns(it, gridColumns) }
        val tileTheme = theme.dark.let { SponsoredItemLambda.withColumns(it, gridColumns) }
        val resultTheme = theme.copy(light = resultsTheme, dark = tileTheme)
        val listStyle = fragment.listConfiguration().listViewStyle
        // Categories stay null because results come from search, not from a category list.
        return StorytellerStoriesDataModel(
            categories = null,
            theme = resultTheme,
            listStyle = listStyle,
            cellType = StorytellerListViewCellType.SQUARE,
            analyticsContext = (fragment.analyticsContext.value as HashMap<String, String>?)
        )
    }
}
