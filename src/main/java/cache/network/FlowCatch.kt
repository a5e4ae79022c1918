@file:JvmName("FlowCatch")

package cache.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** The flow's `catch` operator for the Java callers (`catch` is a Java keyword): [action] handles the upstream error. */
public fun <T> catchErrors(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
