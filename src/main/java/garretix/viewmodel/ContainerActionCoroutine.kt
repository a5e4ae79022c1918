package garretix.viewmodel

import app.datastore.DataStoreInitializerFunction
import mvi.FlowScope

class ContainerActionCoroutine(
    private val viewModel: GarretixViewModel,
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(scope: FlowScope) {
        // Reduces with DataStoreInitializerFunction using argument 2; the viewModel field is not
        // used here.
        scope.reduce(DataStoreInitializerFunction(2))
    }
}
