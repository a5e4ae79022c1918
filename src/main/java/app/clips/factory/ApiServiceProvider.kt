/*
 * Switches on providerIndex. Index 0 checks that the wrapped provider yields a ContractMarker and
 * returns a new EmptyFactoryF. Any other index creates a StorytellerApi client from the Retrofit
 * instance the same provider yields.
 */
package app.clips.factory

import app.contract.ContractMarker
import app.stories.api.StorytellerApi
import retrofit2.Retrofit

/** Provider whose [providerIndex] selects the binding it creates. */
class ApiServiceProvider(
    private val appModuleProvider: dagger.internal.Provider<*>,
    private val providerIndex: Int
) : dagger.internal.Provider<Any> {

    override fun get(): Any {

        return when (providerIndex) {
            0 -> {
                // The cast still runs even though s is not passed on, so a value of the wrong type
                // throws ClassCastException.
                val s = appModuleProvider.get() as ContractMarker

                EmptyFactoryF()
            }
            else -> {
                val appModuleProvider1 = appModuleProvider

                val storytellerRetrofit = appModuleProvider1.get() as Retrofit

                storytellerRetrofit.create(StorytellerApi::class.java)
            }
        }
    }
}
