package app.state2

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that SearchBarViewModel launches in its scope on its dispatcher for each text
 * change: it runs the text-changed search.
 */
class LaunchInScopeContinuation(
    private val block: SearchTextChangedContinuation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.search()
    }
}
