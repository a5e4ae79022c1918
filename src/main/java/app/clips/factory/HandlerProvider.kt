package app.clips.factory

import app.contract.ContractMarker
import clips.factories.LoadClipAdUseCase
import kotlinx.coroutines.CoroutineDispatcher

class HandlerProvider(
    private val repositoryProvider: Sv.d_2,
    private val useCaseProvider: Sv.d_2,
    private val loggingProvider: Sv.d_2
) : Sv.d_2 {

    /**
     * All three dependencies are fetched and cast, which fails fast on a wrong binding, but none
     * is used.
     */
    override fun get(): Any {

        val repository = repositoryProvider.get() as ContractMarker
        val interactionService = useCaseProvider.get() as LoadClipAdUseCase
        val applicationScope = loggingProvider.get() as CoroutineDispatcher
        return EmptyFactoryH()
    }
}
