/*
 * Collects the state flow through a StoryEventEmitter holding a fresh, empty AtomicReference; the
 * call suspends until cancelled, because StateFlow collection never completes.
 */
package activity

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ReferenceAwaiter(private val flow: MutableStateFlow<*>) {

    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val reference = AtomicReference<Any>()
        flow.collect(StoryEventEmitter(reference, collector))
    }
}
