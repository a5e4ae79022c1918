/*
 * Keeps the view model's action listener registered with Storyteller's application lifecycle
 * listener while the lifecycle runs. It adds the listener on start and removes matching entries on
 * destroy. Entries are weak references, so the list does not keep the listener alive. Other events
 * are ignored.
 */
package app.action

import androidx.lifecycle.Lifecycle
import app.lifecycle2.StaleRefFilter
import com.torsano.Storyteller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.lang.ref.WeakReference

internal class ForegroundReloadCollector(
    @JvmField val the: CardCollectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        the.lifecycleEvents.collect(object : FlowCollector<Lifecycle.Event> {
            override suspend fun emit(value: Lifecycle.Event) {
                when (value) {
                    Lifecycle.Event.ON_START -> {
                        // Start can arrive many times, so the check compares each stored referent
                        // with the listener before adding.
                        val l = Storyteller.internalApplicationLifecycleListener
                        val v = the.actionListener
                        // Register the listener only once
                        if (!l.listeners.any { it.get() == v }) l.listeners.add(WeakReference(v))
                        Unit
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        val l = Storyteller.internalApplicationLifecycleListener
                        val v = the.actionListener
                        l.listeners.removeAll(StaleRefFilter(v))
                        Unit
                    }
                    else -> Unit
                }
            }
        })
    }
}
