/*
 * Click handler that, when invoked, has the FollowContentViewModel run followButtonClicked with
 * the category, origin, module and screen captured at construction.
 */
package app.follow

class CategoryClickAction(
    private val viewModel: FollowContentViewModel,
    private val categoryId: String,
    private val origin: String,
    private val moduleId: String,
    private val screen: String,
) : () -> Unit {
    override fun invoke() {
        // The origin comes from the caller.
        viewModel.runIntent { followButtonClicked(viewModel, categoryId, origin, moduleId, screen) }
    }
}
