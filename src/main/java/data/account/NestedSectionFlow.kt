/*
 * Turns the app.account2.NestedSectionFlow stream into domain results, passing each non-null value
 * through config.eventTracker.flattenSection. Each collect call collects the wrapped stream and
 * emits exactly one result per upstream value.
 */
package data.account

import account.model.NestedMenuModel
import account.model2.AccountSectionWithItems
import app.result3.DomainResult
import com.lanvora.lib.domain.core.DomainResultFailureReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NestedSectionFlow(
    private val flow: app.account2.NestedSectionFlow,
    private val config: AccountDependencies,
) : Flow<DomainResult<NestedMenuModel>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<NestedMenuModel>>) {
        flow.collect(object : FlowCollector<AccountSectionWithItems?> {
            override suspend fun emit(value: AccountSectionWithItems?) {
                // A null becomes an InternalError failure without stopping collection, so later
                // values still arrive as successes.
                if (value == null) {
                    collector.emit(DomainResult.Failure(DomainResultFailureReason.InternalError()))
                    return
                }
                collector.emit(DomainResult.Success.Value(config.eventTracker.flattenSection(value)))
            }
        })
    }
}
