/*
 * Copies the view model's current state with the given article list, using page as the selected
 * count, and flags all categories selected plus whether action buttons should be enabled.
 */
package app.evtaria

import kotlin.jvm.functions.Function1
import app.zalmebex.model.NewsCategoryModel

class ArticleListReducer(private val viewModel: ZalmeBexViewModel,
                        private val articles: ArrayList<NewsCategoryModel>,
                        private val page: Int) : Function1<ZalmeBexState, ZalmeBexState> {

	override fun invoke(state: ZalmeBexState): ZalmeBexState {
		val previousState = viewModel.state.value
		val selectedNumberOfItems = page
		val totalNumberOfItems = articles.size

		// Builds from viewModel.state.value, not the passed-in state; for example, 5 articles with
		// page 5 give allCategoriesSelected true.
		return previousState.copy(
			itemList = articles,
			selectedNumberOfItems = selectedNumberOfItems,
			allCategoriesSelected = (totalNumberOfItems == selectedNumberOfItems),
			areActionButtonsEnabled = viewModel.hasSelectionChanged(articles)
		)
	}
}
