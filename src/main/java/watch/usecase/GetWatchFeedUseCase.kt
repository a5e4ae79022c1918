package watch.usecase

import androidx.paging.PagingData
import app.feed.model.Identifiable
import data.remote.TokenStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The watch screen's feed of one category: the paged items that the watch feed repository
 * (TokenStore's saveToken, AdConfigRepository) loads from the content server.
 */
class GetWatchFeedUseCase @Inject constructor(
    private val repository: TokenStore,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(categoryId: String): Flow<PagingData<Identifiable>> =
        repository.saveToken(categoryId) as Flow<PagingData<Identifiable>>
}
