package app.usecase

import data.remote.KeyValueStore
import kotlinx.coroutines.flow.distinctUntilChanged

class LoadModularFeedUseCase(
    val modularFeedRepository: KeyValueStore,
) {

    /**
     * The feed id is passed through as given, null included; distinctUntilChanged() is applied to whatever
     * readOptionalString returns.
     */
    suspend fun fetchModularFeed(feedId: String?) =
        modularFeedRepository.readOptionalString(feedId).distinctUntilChanged()
}
