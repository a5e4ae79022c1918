/*
 * On each get(), casts the wrapped provider's value to ContractMarker, throwing on a wrong type,
 * and returns a new ArgumentChecks.
 */
package app.clips.factory

import app.contract.ContractMarker

class ClipsProviderA(private val clipsRepositoryProvider: dagger.internal.Provider<*>) : dagger.internal.Provider<Any> {

    override fun get(): Any {

        val repository: ContractMarker = clipsRepositoryProvider.get() as ContractMarker
        return ArgumentChecks()
    }
}
