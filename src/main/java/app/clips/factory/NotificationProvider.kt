/*
 * Switches on index. Index 0 checks that the wrapped provider yields a ContractMarker and returns
 * a new FloatPairPacker. Any other index wraps the SearchApi it yields in a new
 * SearchServiceHolder.
 */
package app.clips.factory

import app.contract.ContractMarker
import app.search4.SearchApi
import app.search4.SearchServiceHolder

/** Provider whose [index] selects the binding it creates. */
class NotificationProvider(
    private val appModuleProvider: dagger.internal.Provider<*>,
    private val index: Int
) : dagger.internal.Provider<Any> {

    override fun get(): Any {

        return when (index) {
            0 -> {
                // The cast runs even though s is not passed on, so a wrong type throws
                // ClassCastException.
                val s = appModuleProvider.get() as ContractMarker

                FloatPairPacker()
            }
            else -> {
                val s = appModuleProvider.get() as SearchApi

                SearchServiceHolder(s)
            }
        }
    }
}
