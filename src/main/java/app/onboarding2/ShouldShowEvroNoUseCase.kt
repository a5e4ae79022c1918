/*
 * Runs four checks in order and returns false at the first that holds, so later sources are not
 * read; the result is true only when all checks pass.
 */
package app.onboarding2

import data.remote.HistoryRepository
import data.remote.TopicSource
import kotlinx.coroutines.flow.first

class ShouldShowEvroNoUseCase(
    val cacheSessionRepository: TopicSource,
    val userSessionRepository: HistoryRepository
) {
    suspend fun shouldShowEvroNo(): Boolean {

        if (userSessionRepository.deleteHistory()) {
            return false
        }

        if (cacheSessionRepository.followTopic()) {
            return false
        }

        if (cacheSessionRepository.followedTopics().first()) {
            return false
        }

        // first() waits for one emission; 0 topics passes, while 1 or more returns false.
        if ((cacheSessionRepository.topicIds().first()) > 0) {
            return false
        }

        return true
    }
}
