/*
 * Loads story rows from the remote data source and turns them into the story feed that the rest of
 * the app reads. Each entry point hands loadStories a fetch lambda. loadStories fetches poll and
 * quiz data for the engagement pages, then maps the rows with mapStories. It applies stored read,
 * vote and quiz-answer state and marks ad slots when ads are configured. Finally it publishes the
 * sorted result to storiesState and the session list, with start and completion events sent on the
 * delegate channel.
 */
package app.stories

import ui.common.ContentNotFoundSink
import ui.common.ContentNotFoundChannel
import ui.common.FetchStoriesComplete
import ui.common.NoOpPolicy
import ui.common.TimeUtils
import app.story.remote.StoryRemoteDataSource
import app.polls.Poll
import app.polls.PollAnswer
import app.stories.pipeline.SettingsRepository
import app.stories.pipeline.SettingsRepositoryImpl
import app.stories.list.StoryList
import app.settings.LocalSettingsNotFoundError
import app.settings.entities.AdsDisplayType
import app.story.StoryAutoReloadConfig
import app.story.StoryFeed
import app.search.CategoryModel
import app.search.SearchRequest
import app.search.DateRange
import app.ads.usecases.StoryAdsRepositoryHolder
import app.ads.usecases.StoryAdsTracker
import app.ads.usecases.StoryComparators
import app.ads4.StorytellerAdsManager
import app.logging3.LoggingService
import model.PageType
import status.ReadStatus
import providers.UserService
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.pages.EngagementData
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.quiz.QuizAnswer
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryTitles
import com.torsano.domain.entities.thumbnails.Thumbnails
import app.settings.entities.ShareMethod
import com.torsano.domain.settings.entities.fromName
import com.torsano.domain.settings.entities.StoryAdsConfiguration.BetweenStories
import com.torsano.domain.settings.entities.StoryAdsConfiguration.BetweenStoriesAndPages
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.remote.dtos.PollDto
import com.torsano.remote.dtos.StoryDto
import com.torsano.remote.dtos.StoryRowDto
import com.torsano.remote.dtos.TriviaQuizDto
import java.util.concurrent.CancellationException

/**
 * Several constructor dependencies are typed by interface but cast to concrete classes at use
 * (StoryRemoteDataSource, InMemoryUserStatusStore, SettingsRepositoryImpl, SessionState,
 * ContentNotFoundChannel, StorytellerAdsManager), so passing another implementation makes those
 * calls throw ClassCastException.
 */
internal class StoriesLoader(
    val loggingService: LoggingService,
    val storiesListRepo: StorytellerBase,
    val statusRepo: Contract,
    val delegate: ContentNotFoundSink,
    val storyRemoteDataSource: StorytellerComponent,
    val pollDtoRepo: ReadStatusFetcher,
    val quizDtoRepo: ClipStatusFetcher,
    val settingsRepository: SettingsRepository,
    val userAttributes: StorytellerUserAttributes,
    val userService: UserService,
    val markStoryAsAdRequesterUseCase: StoryAdsTracker,
    val markPageAsAdRequesterUseCase: StoryAdsRepositoryHolder
) {

    /**
     * Full result of the last completed loadStories, ad stories included, with its auto reload
     * config; it is replaced only at the end of a successful load.
     */
    var storiesState: StoryFeed = StoryFeed.DEFAULT

    /**
     * Set from the fetched row's enableReadUnreadOrdering, or true when the fetch returned null;
     * mapStories copies it into each story's showNew.
     */
    var hasMore: Boolean = true

    /**
     * Calls the search endpoint with the query, the serialized sort order, the content type and
     * the date scope, plus the current custom attributes and user id, and returns the raw row or
     * null.
     */
    suspend fun fetchSearchStories(request: SearchRequest): StoryRowDto? {
        val customAttributes = userAttributes.customAttributes
        val userId = userService.getUserId()
        val api = (storyRemoteDataSource as StoryRemoteDataSource).searchAuthorizedApiService
        val filter = request.filter
        val scope = filter.datePosted
        // DateRange.ALL is sent as the literal "all"; every other range sends its own value.
        val scopeValue = if (scope == DateRange.ALL) "all" else scope.value
        return api.searchStories(
            request.query,
            filter.sortOrder.serializedValue,
            filter.contentType.serializedValue,
            scopeValue,
            customAttributes,
            userId
        )
    }

    /**
     * Routes through loadStories, so the same poll, quiz, status and ad processing applies to both
     * search and feed results.
     */
    suspend fun fetchStories(
        startFromStart: Boolean,
        storyIds: List<String>? = null,
        category: String? = null,
        all: String? = null,
        limit: String? = null,
        request: SearchRequest? = null,
    ) {
        loadStories {
            // A search request takes precedence; otherwise a non-null category is sent as a
            // one-element list in place of storyIds, so storyIds is used only when category is
            // null.
            if (request != null) {
                fetchSearchStories(request)
            } else {
                (storyRemoteDataSource as StoryRemoteDataSource).fetchStoryFeed(startFromStart, category?.let { listOf(it) } ?: storyIds, userAttributes.customAttributes, userService.getUserId())
            }
        }
    }

    /**
     * Loads the stories the data source asks for (StoryRowFetch picks the source): the story, page
     * or external id when one is given, else the override's search, else the feed of [categories].
     */
    suspend fun requestStories(
        isNavigation: Boolean,
        categories: List<String> = emptyList(),
        storyId: String? = null,
        pageId: String? = null,
        collectionId: String? = null,
        overrideSettings: CategoryModel? = null,
    ) {
        // The StoryRowFetch is built with this loader and invoked inside the lambda, so it runs
        // only after loadStories has emitted its start event.
        loadStories { StoryRowFetch(this, categories, storyId, pageId, collectionId, overrideSettings, isNavigation)() }
    }

    /**
     * Returns the story count for one category from the count endpoint, converting the response's
     * count with TimeUtils.toIntOrZero.
     */
    suspend fun fetchStoriesCount(categoryId: String): Int {
        return try {
            TimeUtils.toIntOrZero(
                (storyRemoteDataSource as StoryRemoteDataSource).fetchCount(
                    categoryId,
                    userAttributes.customAttributes,
                    userService.getUserId()
                )?.count
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still cancels; any other failure
            // is logged and reported as 0.
            if (e is CancellationException) {
                throw e
            }
            loggingService.error("Problem fetching stories count", "Storyteller", e)
            0
        }
    }

    /**
     * Emits NoOpPolicy on the delegate channel before running fetch, so listeners see a start
     * signal even if the fetch throws. A failed poll or quiz lookup emits an unsuccessful
     * FetchStoriesComplete and throws ContentNotFoundError without touching storiesState;
     * otherwise the method ends by publishing and emitting a successful completion.
     */
    suspend fun loadStories(fetch: suspend () -> StoryRowDto?) {
        (delegate as ContentNotFoundChannel).channel.emit(NoOpPolicy.INSTANCE)
        val storyFetch = fetch()
        // A null fetch result counts as having more, the same rule mapStories applies again.
        hasMore = storyFetch == null || storyFetch.enableReadUnreadOrdering

        val stories: List<StoryDto>? = storyFetch?.stories

        // Fetch Polls
        val pollIds = (stories?.flatMap { it.pageDtos }?.filter { it.type == PageType.POLL }
            ?.mapNotNull { it.engagementUnit?.id }?.distinct() ?: emptyList()).toSet()
        // The poll lookup runs only when at least one POLL page has an engagement unit id; with
        // none, polls stays null and no request is made.
        val polls: List<PollDto>? = if (pollIds.isEmpty()) {
            null
        } else {
            try {
                pollDtoRepo.fetchReadStatuses(pollIds)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                // On a poll lookup failure the failed completion is emitted first, then the error
                // is thrown to the caller.
                delegate.channel.emit(FetchStoriesComplete(false, StorytellerError.ContentNotFoundError, 0))
                throw StorytellerError.ContentNotFoundError
            }
        }

        // Fetch Quizzes
        val quizIds = (stories?.flatMap { it.pageDtos }?.filter { it.type == PageType.QUIZ }?.distinct()
            ?.mapNotNull { it.engagementUnit?.id } ?: emptyList()).toSet()
        // Quiz ids come from QUIZ pages the same way, deduplicated by the set; no QUIZ pages means
        // no quiz request.
        val quizzes: List<TriviaQuizDto>? = if (quizIds.isEmpty()) {
            null
        } else {
            try {
                quizDtoRepo.fetchClipStatuses(quizIds)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                // Unlike the poll path, a quiz failure is also logged before the failed completion
                // is emitted and the error thrown.
                loggingService.error("Problem loading stories", "Storyteller", e)
                delegate.channel.emit(FetchStoriesComplete(false, StorytellerError.ContentNotFoundError, 0))
                throw StorytellerError.ContentNotFoundError
            }
        }

        // realTimeUpdate (seconds) is converted to milliseconds, for example 30 gives 30000. A
        // missing value gives 0, which turns auto reload off below.
        val autoReloadMillis = storyFetch?.realTimeUpdate?.let { it * 1000L } ?: 0L
        val theme = storyFetch?.theme

        // If settings are not available locally, mapping yields an empty list and loading
        // continues, so an empty feed is published and reported as a success.
        val mappedStories = try {
            mapStories(storyFetch, quizzes, polls)
        } catch (e: LocalSettingsNotFoundError) {
            emptyList()
        }

        val statusRepoImpl = statusRepo as InMemoryUserStatusStore
        // Placeholders are dropped here, and read status is computed under the status store's
        // lock. A story is READ only when every page id is in readPageIds: pages {a, b} with only
        // a read gives UNREAD, and a story with no page ids gives READ.
        val storiesWithStatus = synchronized(statusRepoImpl) {
            mappedStories.filter { !it.isPlaceholder }.map { story ->
                val unreadPageIds = story.pageIds.subtract(statusRepoImpl.readPageIds.toSet())
                story.copy(readStatus = if (unreadPageIds.isEmpty()) ReadStatus.READ else ReadStatus.UNREAD)
            }
        }

        // Page states are rebuilt under the same lock, page by page, so read ids, votes and quiz
        // answers come from one consistent view of the store.
        val storiesWithPages = storiesWithStatus.map { story ->
            val pages = story.pages
            val updatedPages = synchronized(statusRepoImpl) {
                pages.map { page ->
                    val pageStatus = if (statusRepoImpl.readPageIds.contains(page.id)) ReadStatus.READ else ReadStatus.UNREAD
                    when (page.type) {
                        PageType.POLL -> {
                            // A POLL page is expected to carry poll engagement data here; the !!
                            // operators throw if it is missing.
                            val engagementData = page.engagementData!!
                            val poll = page.engagementData!!.poll!!
                            // The voted answer is the first of this poll's answers found among the stored votes
                            val votedAnswerId = poll.answers.map { it.id }
                                .intersect(statusRepoImpl.answerIds.toSet())
                                .firstOrNull()
                            page.copy(
                                readStatus = pageStatus,
                                engagementData = engagementData.copy(poll = poll.copy(selectedAnswerId = votedAnswerId)),
                            )
                        }
                        PageType.QUIZ -> {
                            val engagementData = page.engagementData!!
                            val quiz = page.engagementData!!.quiz!!
                            // questionStatuses maps a question id to the chosen answer id, where a
                            // null value records a question that was left without an answer.
                            val quizAnswers = statusRepoImpl.questionStatuses.toMap()
                            val isAnswered = quizAnswers[quiz.questionId] != null
                            // A key with a null value marks the quiz as timed out. An absent key
                            // leaves both answered and timeout false, and any non-null answer
                            // marks it answered.
                            val isSkipped = quizAnswers[quiz.questionId] == null && quizAnswers.containsKey(quiz.questionId)
                            // Only the answer whose id equals the stored answer for this question
                            // is flagged selected; the rest are cleared.
                            val answers = quiz.answers.map { answer ->
                                answer.copy(isSelected = quizAnswers[quiz.questionId] == answer.id)
                            }
                            page.copy(
                                readStatus = pageStatus,
                                engagementData = engagementData.copy(
                                    quiz = quiz.copy(answers = answers, answered = isAnswered, timeout = isSkipped)
                                ),
                            )
                        }
                        else -> page.copy(readStatus = pageStatus)
                    }
                }
            }
            story.copy(pages = updatedPages)
        }

        val settingsRepositoryImpl = settingsRepository as SettingsRepositoryImpl
        val settings = settingsRepositoryImpl.getSettings()
        if (settings != null) {
            val adsSource = settings.adSource
            // Ad slots are marked only when settings exist, the ad source is set and is not NoAds,
            // and a stories ad config is present.
            if (adsSource != null && adsSource != AdsDisplayType.NoAds) {
                val storyAds = settingsRepositoryImpl.getSettings()?.adConfig?.storiesConfig
                if (storyAds != null) {
                    // With BetweenStories every loaded story is recorded as an ad slot.
                    if (storyAds == BetweenStories) {
                        for (story in storiesWithPages) {
                            markStoryAsAdRequesterUseCase.recordStoryAdsSeen(story)
                        }
                    } else if (storyAds is BetweenStoriesAndPages) {
                        // frequency sets the page interval, buffer is the minimum gap measured in
                        // positions between ad slots, and initialIndex is the first position that
                        // gets one.
                        val frequency = storyAds.frequency
                        val minSpacing = storyAds.buffer
                        val offset = storyAds.initialIndex
                        // Positions count pages across all stories, starting at 1
                        var position = 1
                        var lastAdPosition = 0
                        for (story in storiesWithPages) {
                            for (page in story.pages) {
                                // With offset 2 and frequency 3, positions 5, 8, 11 and so on fall
                                // on the interval; positions at or below the offset never do.
                                val onInterval = (position - offset) % frequency == 0 && position > offset
                                val nextPosition = position + 1
                                // Because && binds tighter than ||, the offset position always
                                // gets a slot while interval positions also need enough gap.
                                // Example with offset 2, frequency 3, buffer 2: position 2
                                // qualifies and sets lastAdPosition to 3; position 5 has next 6, 6
                                // - 3 = 3 ≥ 2, so it qualifies. When the page's index plus buffer
                                // passes the story's last index (index 2 of a 4-page story, 2 + 2
                                // > 3), the story is recorded instead of the page.
                                if (onInterval && nextPosition - lastAdPosition >= minSpacing || position == offset) {
                                    // Not enough pages left in the story: mark the story instead of the page
                                    if (story.pages.indexOf(page) + minSpacing > story.pages.lastIndex) {
                                        markStoryAsAdRequesterUseCase.recordStoryAdsSeen(story)
                                    } else {
                                        (markPageAsAdRequesterUseCase.storyAdsRepository as StorytellerAdsManager).let {
                                            // The page id is added to shownAdIds and removed from
                                            // pageAdIds on the ads manager.
                                            it.shownAdIds.add(page.id)
                                            it.pageAdIds.remove(page.id)
                                        }
                                    }
                                    // lastAdPosition holds the position after the slot, which is
                                    // what the next gap check measures from.
                                    lastAdPosition = nextPosition
                                }
                                position = nextPosition
                            }
                            // After a story's pages, position is the next unused one; the story
                            // itself becomes a slot when that gap reaches the buffer or lands
                            // exactly on the offset.
                            if (position - lastAdPosition >= minSpacing || position == offset) {
                                markStoryAsAdRequesterUseCase.recordStoryAdsSeen(story)
                                lastAdPosition = position
                            }
                        }
                    }
                }
            }
        }

        // originalIndex records each page's place in its story on the final page objects, before
        // any later reordering.
        for (story in storiesWithPages) {
            story.pages.forEachIndexed { index, page ->
                page.originalIndex = index
            }
        }

        // Stories are ordered by StoryComparators.pinnedFirst; sortedWith is stable, so stories
        // the comparator treats as equal keep the fetched order.
        val sortedStories = storiesWithPages.sortedWith(StoryComparators.pinnedFirst)
        // Auto reload is on only when the converted interval is non-zero.
        val autoReloadConfig = StoryAutoReloadConfig(autoReloadMillis != 0L, autoReloadMillis, theme)
        storiesState = StoryFeed(sortedStories, autoReloadConfig)
        // storiesState keeps ad stories, but the session list holds only non-ad stories, and an
        // empty result uses StoryList.EMPTY.
        val storyList = if (sortedStories.isNotEmpty()) {
            StoryList(sortedStories.filter { !it.isAd })
        } else {
            StoryList.EMPTY
        }
        (storiesListRepo as SessionState).session.value = storyList
        // The reported count is the number of raw stories in the fetched row before placeholder or
        // ad filtering, or 0 when the fetch returned null.
        delegate.channel.emit(FetchStoriesComplete(true, null, stories?.size ?: 0))
    }

    /**
     * Converts a fetched row into Story objects with every story and page UNREAD; read state is
     * applied later by loadStories. Each page is matched to its poll or quiz by engagement unit
     * id, and a page with no match is built as a plain page.
     */
    @Throws(LocalSettingsNotFoundError::class)
    fun mapStories(
        storyFetch: StoryRowDto?,
        quizzes: List<TriviaQuizDto>?,
        polls: List<PollDto>?,
    ): List<Story> {
        val rawStories: List<StoryDto>?
        val settings = (settingsRepository as SettingsRepositoryImpl).getSettings() ?: throw LocalSettingsNotFoundError()
        // Recomputes hasMore with the same rule loadStories uses, so it is set even when
        // mapStories is called on its own.
        hasMore = storyFetch?.enableReadUnreadOrdering ?: true

        // A null row or a null story list gives an empty result, but only after settings were
        // found.
        rawStories = storyFetch?.stories ?: return emptyList()


        val stories: List<Story> = rawStories.map { rawStory ->
            val pages = rawStory.pageDtos.map { rawPage ->
                val rawPoll: PollDto? = if (rawPage.type == PageType.POLL) {
                    // The first PollDto whose engagementUnitId matches the page's engagement unit
                    // id is used; non-POLL pages never look one up.
                    polls?.firstOrNull { it.engagementUnitId == rawPage.engagementUnit?.id }
                } else {
                    null
                }
                val rawQuiz: TriviaQuizDto? = if (rawPage.type == PageType.QUIZ) {
                    quizzes?.firstOrNull { it.engagementUnitId == rawPage.engagementUnit?.id }
                } else {
                    null
                }

                val storyId = rawStory.id
                val pageShareMethod = rawPage.shareMethod
                val background = rawPage.background

                if (rawPoll != null) {
                    val answers = rawPoll.answers.map {
                        PollAnswer(it.imageUrl ?: "", it.voteCount, it.title ?: "", it.id)
                    }
                    val poll = Poll(
                        pollId = rawPoll.id,
                        engagementUnitId = rawPoll.engagementUnitId,
                        answers = answers,
                        showVoteCount = rawPoll.showVoteCount,
                        question = rawPoll.question,
                        sideBySideLayout = rawPoll.sideBySideLayout,
                    )
                    // A share method set on the page, converted by name, overrides the share
                    // method from settings.
                    val shareMethod = if (pageShareMethod != null) {
                        ShareMethod.fromName(pageShareMethod.name)
                    } else {
                        settings.shareMethod
                    }
                    Page(
                        id = rawPage.id,
                        storyId = storyId,
                        type = rawPage.type,
                        title = rawPage.title,
                        uri = rawPage.url,
                        playCardUri = rawPage.playcardUrl,
                        showSwipeUpUi = rawPage.showSwipeUpUi,
                        isSkippable = rawPage.skippable,
                        readStatus = ReadStatus.UNREAD,
                        duration = rawPage.duration,
                        deepLink = rawPage.deepLink,
                        shareMethod = shareMethod,
                        engagementData = EngagementData(poll = poll),
                        timestamp = rawPage.timestamp ?: "",
                        metadata = rawPage.metadata,
                        background = background.toPageBackground(),
                        action = rawPage.action?.toAction(false),
                    )
                } else if (rawQuiz != null) {
                    val questions = rawQuiz.questions
                    val questionCount = questions?.size ?: 0
                    // The question is picked by the page's questionId. If none matches, the page
                    // becomes a summary quiz with no answers that lists every question id.
                    val question = questions?.firstOrNull { rawPage.questionId == it.id }
                    val fallbackImageUrl = rawPage.playcardUrl
                    val title = rawQuiz.title
                    // Quiz pages are built by toPage with the settings share method. Missing
                    // answer text, title and question become empty strings, a missing correctness
                    // flag becomes false, and a missing sort order becomes 0.
                    if (question != null) {
                        val answers = (question.answers ?: emptyList()).map {
                            QuizAnswer(it.id, it.isCorrect ?: false, it.answer ?: "", false)
                        }
                        rawPage.toPage(
                            storyId,
                            settings.shareMethod,
                            Quiz(
                                questionId = question.id,
                                title = title ?: "",
                                quizId = rawQuiz.id,
                                isSummary = false,
                                question = question.question ?: "",
                                background = background.url ?: fallbackImageUrl,
                                sortOrder = question.sortOrder ?: 0,
                                answers = answers,
                                questionCount = questionCount,
                            )
                        )
                    } else {
                        rawPage.toPage(
                            storyId,
                            settings.shareMethod,
                            Quiz(
                                questionId = null,
                                title = title ?: "",
                                quizId = rawQuiz.id,
                                isSummary = true,
                                question = "",
                                background = background.url ?: fallbackImageUrl,
                                answers = emptyList(),
                                questionCount = questions?.size ?: 0,
                                questionIds = questions?.map { it.id }?.toSet() ?: emptySet(),
                            )
                        )
                    }
                } else {
                    val shareMethod = if (pageShareMethod != null) {
                        ShareMethod.fromName(pageShareMethod.name)
                    } else {
                        settings.shareMethod
                    }
                    Page(
                        id = rawPage.id,
                        storyId = storyId,
                        type = rawPage.type,
                        title = rawPage.title,
                        uri = rawPage.url,
                        playCardUri = rawPage.playcardUrl,
                        showSwipeUpUi = rawPage.showSwipeUpUi,
                        isSkippable = rawPage.skippable,
                        readStatus = ReadStatus.UNREAD,
                        duration = rawPage.duration,
                        deepLink = rawPage.deepLink,
                        shareMethod = shareMethod,
                        timestamp = rawPage.timestamp ?: "",
                        metadata = rawPage.metadata,
                        background = background.toPageBackground(),
                        subtitleUrl = rawPage.subtitle?.vtt ?: "",
                        action = rawPage.action?.toAction(false),
                    )
                }
            }

            // Tile titles show unless the row's theme explicitly sets the tile title show flag; a
            // missing theme path gives true.
            val showTitle = storyFetch?.theme?.appearance?.tiles?.title?.show ?: true
            val rawTitles = rawStory.titles

            // Each of the internal, long and short titles falls back to the story's plain title
            // when the titles object or that field is null.
            Story(
                id = rawStory.id,
                titles = StoryTitles(
                    rawTitles?.internal ?: rawStory.title,
                    rawTitles?.longDisplay ?: rawStory.title,
                    rawTitles?.shortDisplay ?: rawStory.title
                ),
                profilePictureUri = rawStory.profilePictureUrl,
                readStatus = ReadStatus.UNREAD,
                pageCount = rawStory.pageDtos.size,
                timestamp = rawStory.timestamp,
                thumbnails = rawStory.thumbnails.run { Thumbnails(small, medium, large) },
                pages = pages,
                categories = rawStory.categories.map { it.toStorytellerCategory() },
                isLive = rawStory.isLive ?: false,
                isPinned = rawStory.isPinned ?: false,
                chipText = rawStory.chipText,
                customLiveChipText = rawStory.customLiveChipText,
                publishAt = rawStory.publishAt,
                sortOrder = rawStory.sortOrder,
                isClip = false,
                showNew = hasMore,
                metadata = rawStory.metadata,
                showTileTitle = showTitle,
                eyebrow = rawStory.eyebrow,
            )
        }

        return stories
    }
}
