package app.stories

import com.torsano.domain.entities.UserStatusStore
import providers.PreferenceDelegate
import providers.ReadStatusService

/**
 * Thread-safe in-memory store for read/answered/shared status tracking.
 *
 * Seeded from [readStatusService] on construction. All mutations are
 * synchronized. [snapshot] deduplicates each list and keeps only its newest
 * entries (oldest items are at the front) — page/shared keep up to 4000
 * entries, answers and questions up to 1000.
 */
internal class InMemoryUserStatusStore(
    val readStatusService: ReadStatusService,
    inMemoryClipLikeService: Store,
    inMemoryClipShareService: ClipSharedStatusContract,
) : Contract {
    private val persisted = readStatusService as PreferenceDelegate
    val readPageIds = persisted.getStatusStore().readPagesStore.toMutableList()
    internal val answerIds = persisted.getStatusStore().pollAnswerStore.toMutableList()
    /**
     * This persisted list may be null, so it is seeded as empty. The other three are used as
     * given.
     */
    internal val questionStatuses = (persisted.getStatusStore().quizAnswerStore ?: emptyList()).toMutableList()
    val sharedIds = persisted.getStatusStore().viewedClipsStore.toMutableList()

    @Synchronized
    fun markPageRead(pageId: String) {
        if (pageId !in readPageIds) readPageIds.add(pageId)
    }

    @Synchronized
    fun markAnswerRead(answerId: String) {
        if (answerId !in answerIds) answerIds.add(answerId)
    }

    @Synchronized
    fun addQuestionStatus(questionId: String, tapAnswerId: String?) {
        // Keyed by question id only, so the first recorded tap wins and later answers for that
        // question are ignored.
        if (questionId !in questionStatuses.map(Pair<String, String?>::first)) {
            questionStatuses.add(questionId to tapAnswerId)
        }
    }

    @Synchronized
    fun clear() {
        // Clears only the in-memory lists. Nothing here writes back to the persisted source.
        readPageIds.clear()
        answerIds.clear()
        questionStatuses.clear()
        sharedIds.clear()
    }

    @Synchronized
    fun snapshot(): UserStatusStore {
        // takeLast keeps the newest entries. For example, 4500 distinct ids leave the last 4000
        // added.
        val readPages = readPageIds.distinct().takeLast(4000)
        val sharedPages = sharedIds.distinct().takeLast(4000)
        val readAnswers = answerIds.distinct().takeLast(1000)
        // distinct compares whole pairs here, but markers above already keep ids unique. Persisted
        // seed data may still repeat an id with a different answer.
        val readQuestions = questionStatuses.distinct().takeLast(1000)
        return UserStatusStore(
            readPagesStore = readPages,
            pollAnswerStore = readAnswers,
            quizAnswerStore = readQuestions,
            viewedClipsStore = sharedPages,
        )
    }
}
