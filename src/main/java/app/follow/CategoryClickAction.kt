package app.follow

class CategoryClickAction(
    private val viewModel: FollowContentViewModel,
    private val categoryId: String,
    private val origin: String,
    private val moduleId: String,
    private val screen: String,
) : () -> Unit {
    override fun invoke() {
        // The trailing null is passed as the continuation's final argument; the origin comes from
        // the caller.
        viewModel.runIntent(FollowButtonClickedContinuation(viewModel, categoryId, origin, moduleId,screen, null))
    }
}
