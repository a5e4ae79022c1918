package app.usecase

import data.remote.KeyValueStore
import tx.j

class LoadModularFeedUseCase(
    val modularFeedRepository: KeyValueStore,
) {

    /**
     * The feed id is passed through as given, null included; j() is applied to whatever
     * readOptionalString returns.
     */
    suspend fun fetchModularFeed(feedId: String?) =
        modularFeedRepository.readOptionalString(feedId).j()
}
