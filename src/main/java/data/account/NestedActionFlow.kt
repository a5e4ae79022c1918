/*
 * Turns a stream of nullable nested action entities into domain results, mapping each value
 * through config.eventTracker.mapNestedActions. Each collect call collects the wrapped flow and
 * emits exactly one result per upstream value.
 */
package data.account

import account.model.NestedMenuModel
import account.model2.AccountNestedWithActionItems
import app.result3.DomainResult
import com.lanvora.lib.domain.core.DomainResultFailureReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NestedActionFlow(
    private val flow: Flow<AccountNestedWithActionItems?>,
    private val config: AccountDependencies,
) : Flow<DomainResult<NestedMenuModel>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<NestedMenuModel>>) {
        flow.collect(object : FlowCollector<AccountNestedWithActionItems?> {
            override suspend fun emit(value: AccountNestedWithActionItems?) {
                // A null yields an InternalError failure but does not end the stream, so later
                // non-null values still emit successes.
                if (value == null) {
                    collector.emit(DomainResult.Failure(DomainResultFailureReason.InternalError()))
                    return
                }
                collector.emit(DomainResult.Success.Value(config.eventTracker.mapNestedActions(value)))
            }
        })
    }
}
