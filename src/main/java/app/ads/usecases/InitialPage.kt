/*
 * Chooses the page a story opens on: the first unread page in pageIds order, or a quiz question
 * that is not yet answered. Quiz pages come from quizzesQuestion by quiz id, limited to this story
 * and to non-summary pages. A question counts as answered once its questionId is in
 * completedQuestions. Missing pages or quiz entries throw instead of falling back.
 */
package app.ads.usecases

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import model.PageType

internal fun <T : Page> resolveInitialPage(
    story: Story,
    readPages: Set<String>,
    quizzesQuestion: Map<String?, List<T>>,
    completedQuestions: Set<String>,
): T {
    val unreadPages = (story.pageIds subtract readPages)
    // For pageIds [a, b, c] and readPages {a} this picks b; with all three read it falls back to
    // c.
    val firstUnreadPageId = story.pageIds.find { unreadPages.contains(it) } ?: story.pageIds.lastOrNull()

    // Only a story with no page ids fails here.
    require(firstUnreadPageId != null) { "Getting initial page failed. storyId=${story.id} does not contain any pages" }
    val firstUnreadPage =
        requireNotNull(story.getPage(firstUnreadPageId) as? T) {
            "Getting initial page failed. storyId=${story.id} does not contain pageId=$firstUnreadPageId"
        }

    if (firstUnreadPage.type == PageType.QUIZ) {
        val quizId = firstUnreadPage.engagementData.quiz.quizId
        val quizPages = checkNotNull(quizzesQuestion[quizId]) { "quizToPages does not contain quizId=$quizId" }
        val storyQuizPages = quizPages.filter { it.storyId == story.id }
        val questionPages =
            storyQuizPages.filter {
                !it.engagementData.quiz.isSummary
            }

        val unfinishedQuestions = questionPages.firstOrNull { !completedQuestions.contains(it.engagementData.quiz.questionId) }

        // When the chosen page is a quiz, its first unanswered question wins wherever it sits in
        // the story.
        return unfinishedQuestions ?: firstUnreadPage
    } else if (story.pages.isNotEmpty()) {
        if (!story.pages.any { it.type == PageType.QUIZ }) {
            return firstUnreadPage
        }

        val quizIds = story.pages.filter { it.type == PageType.QUIZ }.map {
            it.engagementData.quiz.quizId
        }.distinct()

        val quizPages = quizIds.map { quizId ->
            checkNotNull(quizzesQuestion[quizId]) { "quizToPages does not contain quizId=$quizId" }
        }.flatten()

        val storyQuizPages = quizPages.filter { it.storyId == story.id }
        val questionPages =
            storyQuizPages.filter {
                !it.engagementData.quiz.isSummary
            }

        val unfinishedQuestions = questionPages.firstOrNull { !completedQuestions.contains(it.engagementData.quiz.questionId) }

        // An unanswered question replaces the unread page only when it comes earlier in pageIds;
        // an id missing from pageIds gives -1, so it also counts as earlier.
        return if (unfinishedQuestions == null || (story.pageIds.indexOf(unfinishedQuestions.id) >= story.pageIds.indexOf(firstUnreadPage.id))) {
            firstUnreadPage
        } else {
            unfinishedQuestions
        }
    } else {
        return firstUnreadPage
    }
}
