/*
 * Each get() pulls three dependencies and casts them to ContractMarker, LoadClipAdUseCase and
 * CoroutineDispatcher. It then returns a new EmptyFactoryH, which is built without any of them.
 */
package app.clips.factory

import app.contract.ContractMarker
import clips.factories.LoadClipAdUseCase
import kotlinx.coroutines.CoroutineDispatcher

class HandlerProvider(
    private val repositoryProvider: dagger.internal.Provider<*>,
    private val useCaseProvider: dagger.internal.Provider<*>,
    private val loggingProvider: dagger.internal.Provider<*>
) : dagger.internal.Provider<Any> {

    override fun get(): Any {

        // The casts run in this order, so a wrong repository type fails before the other two
        // providers are called.
        val repository = repositoryProvider.get() as ContractMarker
        val interactionService = useCaseProvider.get() as LoadClipAdUseCase
        // Despite the provider's name, its value must be a CoroutineDispatcher.
        val applicationScope = loggingProvider.get() as CoroutineDispatcher
        return EmptyFactoryH()
    }
}
