/*
 * Collects domain results from a flow and turns each one into a state change. Each emission bumps
 * a counter. A failure reduces to the error state. A value goes to the view model's debugHandle
 * with its zero-based position. Empty results are skipped but still counted.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.garretix.viewmodel.GarretixViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DomainDataCollector(
    private val viewModel: GarretixViewModel,
    private val collector: FlowScope<GarretixViewState, NavigateEvent>
) : FlowCollector<DomainResult> {
    /**
     * Counts the results received so far, so the first value is passed on with position 0 (index -
     * 1).
     */
    private var index: Int = 0

    override suspend fun emit(value: DomainResult) {
        ++index
        if (index - 1 < 0)
            throw ArithmeticException("Index overflow has happened")
        when (value) {
            is Failure -> collector.reduce(ErrorStateReducer())
            is Success.Value -> viewModel.debugHandle(collector, value.value, index - 1)
            is Success.Empty -> {/* Do nothing */
            }
        }
    }
}
