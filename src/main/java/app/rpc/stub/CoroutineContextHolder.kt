/*
 * Abstract base whose overridable coroutine context defaults to EmptyCoroutineContext.
 */
package app.rpc.stub

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineContextHolder(
    open val context: CoroutineContext = EmptyCoroutineContext
)
