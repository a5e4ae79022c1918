package garretix.view

/**
 * Reloads the current domain's data; both error arguments are ignored.
 */
class ReloadHandler(
    private val viewModel: garretix.viewmodel.GarretixViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // Reads the domain at call time, so a retry reloads whatever domain the arguments
        // currently hold.
        val viewModel = viewModel
        val domainId = viewModel.arguments.domainId
        viewModel.loadDomainData(domainId)
    }
}
