package com.moloco.sdk.internal.utils

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Block withElementContext runs inside the context that carries the mutex key: it takes the mutex
 * and runs the caller's block while holding it.
 */
internal class WithElementContextBlock(
    private val mutex: Mutex,
    private val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.withLock { (block as suspend () -> Any?).invoke() }
}
