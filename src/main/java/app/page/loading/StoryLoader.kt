/*
 * Calls the owner's `fetchData` with loading shown and `flag` passed as `fromUser`. Once that
 * suspending call returns, it runs `block` in the owner's `uiScope` context.
 */
package app.page.loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StoryLoader(
    private val owner: StorytellerDataSource,
    private val primaryId: String,
    private val secondaryId: String,
    private val tertiaryId: String,
    private val flag: Boolean,
    private val block: suspend () -> Unit,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.fetchData(
            showLoading = true,
            primaryId = primaryId,
            secondaryId = secondaryId,
            tertiaryId = tertiaryId,
            fromUser = flag,
        )
        withContext(owner.uiScope) { block() }
    }
}
