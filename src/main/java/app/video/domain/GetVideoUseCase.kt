/*
 * Serves video lookups from a StringCache. Invoke returns a cold flow that calls fetch and emits
 * its result each time the flow is collected. The neighbouring IDs come from the cache's get and
 * put methods.
 */
package app.video.domain

import data.remote.StringCache
import kotlinx.coroutines.flow.flow

class GetVideoUseCase(private val videoRepository: StringCache) {

    operator fun invoke(videoId: String) = flow {
        emit(videoRepository.fetch(videoId))
    }

    fun nextVideoId(videoId: String): String = videoRepository.getCachedString(videoId)

    fun previousVideoId(videoId: String): String = videoRepository.putCachedString(videoId)
}
