package repository

import app.network2.StoriesResponse

/**
 * Fetches one response by its URL; null when there is none. ApiRepository implements it over
 * StorytellerApi.fetch, and BottomSheetRepositoryImpl reads the bottom sheets through it.
 */
interface ResponseFetcher {
    suspend fun fetchResponse(url: String?): StoriesResponse?
}
