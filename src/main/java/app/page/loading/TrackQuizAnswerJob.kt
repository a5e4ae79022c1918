/*
 * Handles one answered quiz question by first storing the answer in the in-memory user status
 * store. It then logs one or two UserActivity events through the activity logger that the view
 * model's vote-quiz use case holds. Story and page positions, the quiz title, categories and
 * override settings are read once up front, so both events carry the same values. Metadata falls
 * back from the page to the story when the page has none. The two casts require that use case's
 * repository and analytics to be InMemoryUserStatusStore and ActivityLogger. If the second cast
 * fails, it throws ClassCastException after the answer is already stored, so no event is logged.
 */
package app.page.loading

import activity.StoryActivityTracker
import activity.ActivityLogger
import app.stories.InMemoryUserStatusStore
import app.clips.tv.ClipsTvHelper
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.stories.Story

/** Saves a quiz answer and logs the QUIZ_QUESTION_ANSWER activity, followed by
 * QUIZ_COMPLETED when the quiz has been completed. */
internal class TrackQuizAnswerJob(
    private val manager: StoryPagerViewModel,
    private val story: Story,
    private val page: Page,
    private val quizId: String,
    private val quiz: Quiz,
    private val questionId: String,
    private val answerId: String,
    private val playbackMode: String,
    private val completed: Boolean,
    private val correctAnswers: Int,
    private val state: StorytellerDataSource,
    private val extraFields: HashMap<String, String>,
) {
    /**
     * The answer is stored before any event is sent. With completed true, two events go out in the
     * order answer, then completion; with completed false, only the answer event is sent and
     * correctAnswers goes unused.
     */
    suspend fun run() {
        // Positions come from the view model's own lookups rather than from the story or page
        // objects, and both events send them as storyIndex and pageIndex.
        val storyNumber = manager.getStoryNumber(story)
        val pageNumber = manager.getPageNumber(page)
        val quizTitle = quiz.title
        // toList takes a copy, so findCategory matches the story against the same category list in
        // both events.
        val categories = state.categories.toList()
        // With null override settings, searchTerm, searchSort and searchFilter are all null. With
        // settings but no filter, only searchTerm can be set. Otherwise the filter's serialized
        // sort order and ClipsTvHelper's analytics query fill the other two.
        val overrideSettings = state.overrideSettings
        (manager.voteQuizUseCase.saveQuizAnswerUseCase.statusRepo as InMemoryUserStatusStore).addQuestionStatus(questionId, answerId)
        (manager.voteQuizUseCase.storyAnalyticsUseCases as ActivityLogger).log(
            activity = UserActivity(
                type = UserActivity.EventType.QUIZ_QUESTION_ANSWER,
                storyId = story.id,
                storyIndex = storyNumber,
                storyTitle = story.titles.internal,
                storyDisplayTitle = story.titles.longDisplay,
                storyPageCount = story.pageCount,
                pageId = page.id,
                pageType = page.type.value,
                pageIndex = pageNumber,
                pageTitle = page.title,
                pageActionType = page.action?.type?.value,
                pageHasAction = page.hasAction,
                pageActionText = page.action?.text,
                pageActionUrl = StoryActivityTracker.resolveActionUrl(page.action?.url, page),
                searchTerm = overrideSettings?.title,
                searchSort = overrideSettings?.filter?.sortOrder?.serializedValue,
                searchFilter = overrideSettings?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                storyPlaybackMode = playbackMode,
                triviaQuizAnswerId = answerId,
                triviaQuizId = quizId,
                triviaQuizQuestionId = questionId,
                triviaQuizTitle = quizTitle,
                categories = story.categoryNames,
                currentCategory = StoryCategoryFinder.findCategory(story, categories),
                categoryDetails = story.categories,
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow,
            )
        )
        // QUIZ_COMPLETED repeats the answer event's fields, drops quizAnswerId, and adds
        // the quiz score from correctAnswers.
        if (completed) {
            (manager.voteQuizUseCase.storyAnalyticsUseCases as ActivityLogger).log(
                activity = UserActivity(
                    type = UserActivity.EventType.QUIZ_COMPLETED,
                    storyId = story.id,
                    storyIndex = storyNumber,
                    storyTitle = story.titles.internal,
                    storyDisplayTitle = story.titles.longDisplay,
                    storyPageCount = story.pageCount,
                    pageId = page.id,
                    pageType = page.type.value,
                    pageIndex = pageNumber,
                    pageTitle = page.title,
                    pageActionType = page.action?.type?.value,
                    pageHasAction = page.hasAction,
                    pageActionText = page.action?.text,
                    pageActionUrl = StoryActivityTracker.resolveActionUrl(page.action?.url, page),
                    searchTerm = overrideSettings?.title,
                    searchSort = overrideSettings?.filter?.sortOrder?.serializedValue,
                    searchFilter = overrideSettings?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                    storyPlaybackMode = playbackMode,
                    triviaQuizId = quizId,
                    triviaQuizQuestionId = questionId,
                    triviaQuizTitle = quizTitle,
                    triviaQuizScore = correctAnswers,
                    categories = story.categoryNames,
                    currentCategory = StoryCategoryFinder.findCategory(story, categories),
                    categoryDetails = story.categories,
                    metadata = page.metadata ?: story.metadata,
                    eyebrow = story.eyebrow,
                )
            )
        }
    }
}
