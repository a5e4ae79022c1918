/*
 * Flow collector whose behaviour is picked by an integer kind given at construction. Kind 0 takes
 * a map of lists and forwards them merged to a delegate list collector. Any other kind takes a
 * nullable ViewModelFactoryBase and a nullable context as delegate. It finishes that context only
 * when the factory is an EmptyViewModelFactory and the context is an Activity.
 */
package app.story.state

import android.app.Activity
import android.content.Context
import app.tv.clips.EmptyViewModelFactory
import app.tv.clips.ViewModelFactoryBase
import kotlinx.coroutines.flow.FlowCollector

internal class ValuesCollectorOrFinisher(
    private val delegate: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards the lists held in the map as one list
                val collected = (value as Map<String, List<Any?>>).values.flatten().distinct()
                // Lists are joined in map order and only the first copy of each value is kept, so
                // {a=[1,2], b=[2,3]} emits [1,2,3].
                @Suppress("UNCHECKED_CAST")
                (delegate as FlowCollector<List<*>>).emit(collected)
            }
            else -> {
                // Closes the hosting activity, if there is one
                val factory = value as ViewModelFactoryBase?
                if (factory is EmptyViewModelFactory) {
                    // A null or non-Activity context is left alone, so nothing is finished.
                    val context = delegate as Context?
                    if (context is Activity) {
                        context.finish()
                    }
                }
            }
        }
    }
}
