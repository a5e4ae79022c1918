/*
 * Switches on providerIndex. Index 0 checks that the wrapped provider yields a ContractMarker and
 * returns a new Clock. Any other index creates a HighlightApi client from the Retrofit instance
 * the same provider yields.
 */
package app.clips.factory

import app.contract.ContractMarker
import app.highlights.HighlightApi
import app.time.Clock
import retrofit2.Retrofit

/** Provider whose [providerIndex] selects the binding it creates. */
class HighlightServiceProvider(
    private val appModuleProvider: dagger.internal.Provider<*>,
    private val providerIndex: Int
) : dagger.internal.Provider<Any> {

    override fun get(): Any {

        return when (providerIndex) {
            0 -> {
                // The cast runs even though s is not passed on, so a value of the wrong type
                // throws ClassCastException.
                val s = appModuleProvider.get() as ContractMarker

                Clock()
            }
            else -> {
                val appModuleProvider1 = appModuleProvider

                val storytellerRetrofit = appModuleProvider1.get() as Retrofit

                storytellerRetrofit.create(HighlightApi::class.java)
            }
        }
    }
}
