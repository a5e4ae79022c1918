/*
 * Runs a single reduce step on the Orbit scope, using DataStoreInitializerFunction built with the
 * argument 2 as the reducer.
 */
package garretix.viewmodel

import app.datastore.DataStoreInitializerFunction
import org.orbitmvi.orbit.syntax.Syntax

class ContainerActionCoroutine(
    private val viewModel: GarretixViewModel,
) : suspend (Syntax) -> Unit {
    override suspend fun invoke(scope: Syntax) {
        scope.reduce(DataStoreInitializerFunction(2))
    }
}
