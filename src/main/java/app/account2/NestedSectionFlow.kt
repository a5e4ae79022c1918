/*
 * Wraps a flow of account sections so that each emitted section has its nested sections filled in
 * before it reaches the collector. Collecting the outer flow installs a collector that, for each
 * value, looks up every nested item's id through accountConfigurationDao, keeps the first result
 * of each lookup, and stores the non-null ones on the section.
 */
package app.account2

import account.model2.AccountSectionWithItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class NestedSectionFlow(
    private val upstream: Flow<AccountSectionWithItems?>,
    private val sources: AccountDaos
) : Flow<AccountSectionWithItems?> {
    override suspend fun collect(collector: FlowCollector<AccountSectionWithItems?>) {
        // A new collector is made on each collection, binding that run's downstream to the DAOs.
        val next = NestedSectionCollector(collector, sources)
        upstream.collect(next)
    }

    class NestedSectionCollector<T>(
        private val downstream: FlowCollector<T>,
        private val daos: AccountDaos
    ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null value skips the lookups and is still passed downstream.
            val section = (value as AccountSectionWithItems?)

            section?.let {group ->
                // Resolve each nested item to its section configuration, skipping missing ones.
                val nested = group.nestedSectionItems.mapNotNull {item->
                    daos.accountConfigurationDao.observeById(item.sectionId).firstOrNull()
                }
                // The section is changed in place, so downstream gets the same object with its
                // nested sections set.
                group.nestedSections = nested
            }
            downstream.emit(value)
        }
    }
}
