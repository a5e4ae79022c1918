/*
 * Builds the next state from the view model's current state, setting the item list and the
 * selected count from page.
 */
package app.evtaria

import kotlin.jvm.functions.Function1
import app.zalmebex.model.NewsCategoryModel

class ArticlesPageReducer(private val viewModel: ZalmeBexViewModel,
                          private val articles: List<NewsCategoryModel>,
                          private val page: Int) : Function1<ZalmeBexState, ZalmeBexState> {
	override fun invoke(state: ZalmeBexState): ZalmeBexState {
		val previousState = viewModel.state.value
		val selectedNumberOfItems = page
		val totalNumberOfItems = articles.size

		// The incoming state is ignored; for example, 4 articles with page 3 give
		// allCategoriesSelected false.
		return previousState.copy(itemList = articles, selectedNumberOfItems = selectedNumberOfItems, allCategoriesSelected = (totalNumberOfItems == selectedNumberOfItems), areActionButtonsEnabled = viewModel.hasSelectionChanged(articles))
	}
}
