/*
 * Each get() checks that the wrapped provider yields a ContractMarker, throwing ClassCastException
 * otherwise, then returns a new EmptyFactoryY.
 */
package app.clips.factory

import app.contract.ContractMarker

class ClipsRepositoryProvider(private val appModuleProvider: dagger.internal.Provider<*>) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        val dataSourceScopeProvider = appModuleProvider

        dataSourceScopeProvider.get() as ContractMarker

        return EmptyFactoryY()
    }
}
