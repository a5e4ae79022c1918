/*
 * Holds the state of one story pager: which stories it shows and in what order, which story and
 * page are active, which pages are read, and the quiz and poll answers. loadStories is the entry
 * point. It resets read pages, quiz data and poll data, orders the stories, and builds a StoryData
 * entry for each story through addStories. It then publishes the list and makes the first story
 * active from a launched coroutine. activePage and activeStoryPageIds switch to the flows of the
 * active story's StoryData, so a story needs an entry in storiesData before it becomes active.
 * onPageViewed spreads a read page to every view model obtained through datasourceManager and
 * recomputes their read flags.
 */
package app.page.loading

import app.ads.usecases.GetInitialPageUseCase
import app.ads.usecases.StoryComparators
import app.ads.usecases.StoryReadStatus
import app.logging3.LoggingService
import app.mute.MuteStateCoordinator
import app.story.StoryAutoReloadConfig
import app.story.wiring.PageReadTracker
import app.story.wiring.QuizAnswerAnalytics
import app.story.wiring.VoteAnalyticsHolder
import app.storyteller6.AppGraph2
import com.torsano.Storyteller
import com.torsano.domain.entities.arePageReadsDisabled
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.common.ClipPrefetchRepository
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import model.PageType
import gesture.PageEvent

internal class StoryPagerViewModel(
    private val loadingManager: ClipPrefetchRepository,
    private val markPageAsReadUseCase: PageReadTracker,
    private val getInitialPageUseCase: GetInitialPageUseCase,
    private val orderStoriesInTheListUseCases: StoryComparators,
    val votePollUseCase: VoteAnalyticsHolder,
    val voteQuizUseCase: QuizAnswerAnalytics,
    private val datasourceManager: PageStore,
    private val coroutineScope: CoroutineScope,
    private val loggingService: LoggingService,
    val globalMuteStateManager: MuteStateCoordinator,
) {
    /**
     * Set from forwardExit by each loadStories call. The coroutine launched there reads it only
     * when it runs, so a later load that happens first changes the direction that coroutine uses.
     */
    private var forwardOrder = true
    var sharedStateHolder: Job? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    /**
     * Starts with DEFAULT_ITEMS, and loadStories and onPageViewed fall back to DEFAULT_ITEMS
     * whenever a recomputed list is empty.
     */
    private val _storyItems = MutableStateFlow<List<StoryReadState>>(StoryReadState.DEFAULT_ITEMS)
    val storyItems: StateFlow<List<StoryReadState>> = _storyItems

    internal val _pageEvents =
        MutableSharedFlow<PageEvent>()

    val pagerStories = MutableStateFlow<List<Story>>(listOf())

    val isForward = MutableStateFlow(true)

    private val _activeStory = MutableStateFlow<Story?>(null)
    @JvmField
    val activeStory = _activeStory

    /**
     * With replay 1 and DROP_OLDEST, tryEmit in changeActivePage succeeds without suspending.
     * Back-to-back signals collapse into the latest one, and a collector that subscribes later
     * still gets that one replayed.
     */
    val pageChangeEvents =
        MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Switches to the activePage flow of the active story's StoryData and emits null when no story
     * is active or storiesData has no entry for it. The lookup happens only when the story
     * changes, which is why updateStoryPages keeps the same activePage flow object instead of
     * creating a new one. It is shared eagerly, so value is current even with no collectors.
     */
    @JvmField
    val activePage: StateFlow<Page?> =
        _activeStory
            .flatMapLatest { story ->
                story?.let { storiesData[it.id]?.activePage } ?: flowOf(null)
            }
            .stateIn(
                coroutineScope,
                SharingStarted.Eagerly,
                null
            )

    /**
     * Null stories are skipped, so the last ids stay in place when loadStories clears the active
     * story. Without a storiesData entry it uses the story's own pages. It emits only when the id
     * list changes, so replacing pages with new objects that have the same ids emits nothing.
     */
    val activeStoryPageIds: Flow<List<String>> =
        _activeStory
            .filterNotNull()
            .flatMapLatest { story ->
                storiesData[story.id]?.pages ?: flowOf(story.pages)
            }
            .map { pages -> pages.map(Page::id) }
            .distinctUntilChanged()

    /**
     * Keyed by the id of each poll page, rebuilt by feedPollsData on every load.
     */
    internal var pollStates: Map<String, PollData> = emptyMap()

    /**
     * Keys come from quiz.quizId in feedQuizData, so a null key is possible.
     */
    var quizData: Map<String?, QuizData> = emptyMap()

    /**
     * Never changed in place by the code here. addStories, updateStoryPages and loadStories each
     * assign a new map, so a reader holding the old reference keeps a snapshot that does not
     * change.
     */
    var storiesData: ConcurrentHashMap<String, StoryData> = ConcurrentHashMap<String, StoryData>()

    /**
     * Stories behind storyItems, kept current eagerly for getPageById.
     */
    private val visibleStories =
        _storyItems
            .map { storyItems -> storyItems.map(StoryReadState::story) }
            .stateIn(
                coroutineScope,
                SharingStarted.Eagerly,
                listOf()
            )

    /**
     * A concurrent set because onPageViewed in other instances adds ids to it directly.
     */
    val readPages = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /**
     * Searches the pages of all visible stories in order, so if two stories share a page id the
     * first one wins.
     */
    fun getPageById(id: String): Page? {
        return visibleStories.value.flatMap { it.pages }.firstOrNull { it.id == id }
    }

    /**
     * Duplicate story ids keep their first occurrence, so ids a, a, b give at most a, b. For each
     * story, the initial page comes from getInitialPageUseCase, given the read pages, the pages of
     * each quiz and the answered question ids. Its pages are deduplicated by id. A story whose
     * setup throws is logged and left out, so the result can be shorter than the input, and
     * callers use it in place of the input.
     */
    fun addStories(stories: List<Story>): List<Story> {
        val ret = mutableListOf<Story>()

        val uniqueStories =
            stories
                .distinctBy(Story::id)

        uniqueStories.forEach { story ->

            try {

                fun addStoryData() {
                    val initialPage =
                        getInitialPageUseCase.invoke(
                            story = story,
                            readPages = readPages,
                            quizzesQuestion =
                                quizData.map { (quizId, data) ->
                                    quizId to data.pagesFromQuiz
                                }
                                    .toMap(),
                            completedQuestions = getAnsweredQuestionIds(),
                        )

                    val uniquePages =
                        story.pages.distinctBy { page ->
                            page.id
                        }

                    val storyData =
                        StoryData(
                            story = story,
                            pages = MutableStateFlow(uniquePages),
                            activePage = MutableStateFlow(initialPage),
                        )

                    // Copies the map, adds or overwrites this story's entry, and swaps in the
                    // copy. This happens once per story, and only after the initial page was
                    // computed without throwing.
                    storiesData =
                        ConcurrentHashMap(
                            storiesData.toMutableMap()
                                .apply {
                                    set(
                                        key = story.id,
                                        value = storyData,
                                    )
                                },
                        )

                    // Added only after storiesData holds the entry, so each returned story can be
                    // passed to changeActiveStory.
                    ret.add(story)
                }
                addStoryData()
            }

            catch (e: Exception) {
                loggingService.error(
                    "addStoriesData failed",
                    "StoriesDataModel",
                    e,
                )
            }

        }

        return ret
    }

    /**
     * For an unknown story it logs a warning and returns without emitting. Otherwise it sets that
     * story's activePage flow, which shows in activePage only when that story is active.
     * pageChangeEvents is signalled in either case.
     */
    fun changeActivePage(page: Page) {
        val storyData = storiesData[page.storyId]
        if (storyData == null) {
            loggingService.warn(
                message = "changeActivePage storiesData does not contain storyId=${page.storyId}",
            )
            return
        }
        storyData.activePage.value = page
        pageChangeEvents.tryEmit(Unit)
    }

    /**
     * Only stories that already have an entry are changed; for others the map is replaced by an
     * equal copy. The existing pages flow gets the deduplicated pages, so collectors switched to
     * it by activeStoryPageIds see them. The active page is kept as it is.
     */
    fun updateStoryPages(story: Story) {
        val storiesDataClone = storiesData.toMutableMap()

        storiesDataClone[story.id]
            ?.let { storyData ->

                val uniquePages =
                    story.pages.distinctBy { page ->
                        page.id
                    }

                storiesDataClone[story.id] =
                    StoryData(
                        story = story,
                        pages = storyData.pages.apply { value = uniquePages },
                        activePage = storyData.activePage,
                    )

            }

        storiesData = ConcurrentHashMap(storiesDataClone)
    }

    /**
     * Requires the story to be in pagerStories (by equality) and to have a storiesData entry;
     * otherwise it throws IllegalStateException. isForward is written before the story, so it
     * already holds the new direction when the active story changes.
     */
    fun changeActiveStory(story: Story, forward: Boolean) {
        val state = pagerStories.value
        check(state.contains(story)) {
            "changeActiveStory pagerStories does not contain story=$story"
        }

        val storyData = storiesData[story.id]

        checkNotNull(storyData) {
            "changeActiveStory Required value was null. StoriesData storyId=${story.id} storiesData.size=${storiesData.size}"
        }

        isForward.value = forward
        _activeStory.value = story
    }

    /**
     * Does nothing while page reads are disabled. The read use case is called only when this
     * instance finds the story and page and its own readPages lacks the page. Every instance from
     * datasourceManager, which may include this one, then gets the id in readPages and recomputes
     * the read flags of its storyItems. Instances that already had the id are skipped.
     */
    fun onPageViewed(
        storyId: String,
        pageId: String,
    ) {

        fun markRead() {

            val story = pagerStories.value.find { s -> s.id == storyId }
            val page = story?.getPage(pageId)

            if (story != null && page != null && !readPages.contains(page.id)) {
                markPageAsReadUseCase.markPageAsRead(page)
            }

            val storytellerInstances =
                datasourceManager.getItems()
                    .map { component ->
                        (component as AppGraph2).storyPagerViewModelProvider.get()
                    }

            storytellerInstances.forEach { storyteller ->

                val isRead = storyteller.readPages.contains(pageId)
                if (isRead) return@forEach

                val readPageIds = listOf(pageId)

                if (!Storyteller.arePageReadsDisabled) {
                    storyteller.readPages.addAll(
                        elements = readPageIds,
                    )
                }

                val storyReadStates =
                    storyteller._storyItems
                        .value
                        .map { storyItem ->
                            StoryReadState(
                                story = storyItem.story,
                                isRead = storyteller.isStoryRead(storyItem.story),
                            )
                        }

                val storyReadStatesClone =
                    storyReadStates.ifEmpty { StoryReadState.DEFAULT_ITEMS }

                storyteller._storyItems.apply { value = storyReadStatesClone }
            }
        }

        if (Storyteller.arePageReadsDisabled) return

        markRead()
    }

    fun loadStories(
        stories: List<Story>,
        readPageIds: Set<String>,
        removedPollIds: Set<String>,
        followList: Map<String, String?>,
        forwardExit: Boolean,
        autoReloadConfig: StoryAutoReloadConfig,
    ) {
        forwardOrder = forwardExit

        // Clearing the active story makes activePage emit null until the launched coroutine
        // activates the first new story.
        _activeStory.value = null

        // Read pages are replaced, not merged. When page reads are disabled the set stays empty.
        this.readPages.clear()
        val readPageIdList = readPageIds.toList()
        if (!Storyteller.arePageReadsDisabled) {
            this.readPages.addAll(readPageIdList)
        }

        // Cleared before rebuilding, so if feedQuizData throws, quizData is left empty instead of
        // holding the previous load's data. The same holds for pollStates below.
        this.quizData = emptyMap()
        this.quizData =
            feedQuizData(
                stories = stories,
                questionAnswers = followList,
            )

        this.pollStates = emptyMap()
        this.pollStates =
            feedPollsData(
                stories = stories,
                answeredPolls = removedPollIds,
            )

        // Read flags use the readPages just loaded, so the ordering sees the new read state.
        val storiesWithRead =
            stories.map { story ->
                StoryReadStatus(
                    story = story,
                    isRead = isStoryRead(story),
                )
            }

        val orderedStories =
            orderStoriesInTheListUseCases(
                storiesWithRead,
                forwardExit,
            )
                .map(StoryReadStatus::story)

        // Emptied before addStories so no entries from the previous load remain.
        storiesData = ConcurrentHashMap()

        val addedStories = addStories(stories = orderedStories)

        val storyReadStates =
            addedStories.map { story ->
                StoryReadState(story, isStoryRead(story))
            }

        val storyItems = storyReadStates.ifEmpty { StoryReadState.DEFAULT_ITEMS }

        this._storyItems.value = storyItems

        var isUpdated = false

        // pagerStories is replaced by compare-and-set in a loop, so a concurrent writer cannot be
        // lost silently; the loop retries until this call's addedStories is the value it swapped
        // in.
        while (!isUpdated) {
            val currentStories = pagerStories.value

            if (pagerStories.compareAndSet(currentStories, addedStories)) {
                isUpdated = true
            }
        }

        // The active story is chosen asynchronously, after pagerStories holds addedStories,
        // because changeActiveStory checks that the story is in pagerStories and has storiesData.
        coroutineScope.launch {
            // Reads pagerStories when the coroutine runs, so it may pick the first story of a
            // later load.
            val activeStory =
                pagerStories.value.firstOrNull()

            if (activeStory != null) {
                changeActiveStory(
                    activeStory,
                    forward = forwardOrder,
                )
            }
        }
    }

    // Groups the quiz pages by quizId and builds the question state of every non-summary page
    private fun feedQuizData(
        stories: List<Story>,
        questionAnswers: Map<String, String?>,
    ): Map<String?, QuizData> {
        // Suppose a quiz has question pages q1 and q2 followed by a summary page. Then the result
        // holds one QuizData whose pagesFromQuiz lists all three pages in story order and whose
        // questions are q1 and q2. A non-summary page without questionId throws and fails the
        // whole load. If pages share a questionId, the quiz of the last one is kept.
        val quizByQuestionId = LinkedHashMap<String?, Quiz>()
        val pagesByQuizId = LinkedHashMap<String?, MutableList<Page>>()
        val questionIdsByQuizId = LinkedHashMap<String?, MutableSet<String>>()

        stories
            .flatMap { story ->
                story.pages
            }
            .filter { page ->
                page.type == PageType.QUIZ
            }
            .forEach { page ->
                val quiz = page.engagementData.quiz

                pagesByQuizId.getOrPut(quiz.quizId) { ArrayList() }.add(page)

                val questionIds = questionIdsByQuizId.getOrPut(quiz.quizId) { LinkedHashSet() }

                if (!quiz.isSummary) {
                    val questionId = checkNotNull(quiz.questionId) { "feedQuizData quiz.questionId is null" }
                    questionIds.add(questionId)
                    quizByQuestionId[quiz.questionId] = quiz
                }
            }

        return questionIdsByQuizId
            .map { (quizId, questionIds) ->

                val questions =
                    questionIds
                        .map { questionId ->

                            val answer = questionAnswers[questionId]
                            // A key present with a null value gives timeOut true and a null
                            // answer. A key with a value sets answered. A missing key leaves both
                            // unset.
                            val quizAnswered =
                                questionAnswers.containsKey(questionId) && answer == null

                            val quiz = quizByQuestionId[questionId]
                            checkNotNull(quiz) { "feedQuizData questionAnswers do not contain key=$questionId" }

                            questionId to
                                QuizQuestion(
                                    id = questionId,
                                    answers = quiz.answers,
                                    answered = MutableStateFlow(answer),
                                    timeOut = MutableStateFlow(quizAnswered),
                                )
                        }
                        .toMap()

                val pagesFromQuiz = pagesByQuizId[quizId]
                checkNotNull(pagesFromQuiz) { "feedQuizData pagesFromQuiz do not contain quizId=$quizId" }

                quizId to
                    QuizData(
                        questions = questions,
                        pagesFromQuiz = pagesFromQuiz.toList(),
                        onAnswerProvided =
                            MutableSharedFlow(
                                extraBufferCapacity = 1,
                                onBufferOverflow = BufferOverflow.DROP_OLDEST,
                            ),
                    )
            }
            .toMap()
    }

    /**
     * Keyed by page id, so a repeated page id keeps its last poll. The selected answer is the
     * first option whose id is in answeredPolls, or null if none is.
     */
    private fun feedPollsData(
        stories: List<Story>,
        answeredPolls: Set<String>,
    ): Map<String, PollData> =
        stories.flatMap {
            it.pages
        }
            .filter {
                it.type == PageType.POLL
            }
            .associate { page ->
                val poll = page.engagementData.poll
                val selectedPollId = poll.answers.firstOrNull { option ->
                    answeredPolls.contains(option.id)
                }?.id

                page.id to
                    PollData(
                        MutableStateFlow(selectedPollId),
                    )
            }

    /**
     * Requires non-null quizId and questionId and an existing quizData entry; otherwise it throws.
     * It stores answerId on the question and then counts correct answers, so the count includes
     * this answer. It signals onAnswerProvided, which with buffer 1 and DROP_OLDEST takes the
     * emit. Finally it launches TrackQuizAnswerJob, passing an empty map when customParameters is
     * null.
     */
    fun answerQuizQuestion(
        story: Story,
        page: Page,
        quiz: Quiz,
        answerId: String,
        playbackMode: String,
        dataSource: StorytellerDataSource,
        customParameters: HashMap<String, Any?>?,
    ) {

        fun answerQuiz() {

            val quizId = checkNotNull(quiz.quizId) { "answerQuizQuestion quiz.quizId is null" }

            val questionId = checkNotNull(quiz.questionId) { "answerQuizQuestion quiz.questionId is null" }

            val quizData = this.quizData[quizId]
            checkNotNull(quizData) { "answerQuizQuestion quizData[quizId] does not contain quizId=$quizId" }

            // last() throws when the quiz has only summary pages. Equality with page decides the
            // completed flag sent with the answer.
            val isLastQuestion =
                quizData.pagesFromQuiz
                    .filterNot { pageFromQuiz ->
                        pageFromQuiz.engagementData.quiz.isSummary
                    }
                    .last() == page

            val questionData = quizData.questions[questionId]

            checkNotNull(questionData) {
                "answerQuizQuestion questionId=$questionId is not present in quizData=$quizData"
            }

            val answeredQuiz = questionData.answered

            answeredQuiz.value = answerId

            // Counted after the new answer is stored, so the count includes the current question.
            val numberOfCorrectAnswers = quizData.countCorrect()

            val isEmitted = quizData.onAnswerProvided.tryEmit(Unit)

            check(isEmitted) {
                "answerQuizQuestion Could not emit onAnswerProvided quizId=$quizId"
            }

            coroutineScope.launch {
                TrackQuizAnswerJob(
                    this@StoryPagerViewModel,
                    story,
                    page,
                    quizId,
                    quiz,
                    questionId,
                    answerId,
                    playbackMode,
                    isLastQuestion,
                    numberOfCorrectAnswers,
                    dataSource,
                    (customParameters ?: hashMapOf()) as HashMap<String, String>,
                ).run()
            }
        }

        answerQuiz()
    }

    /**
     * Returns the 1-based position of the page in its story. A page that is not in the pages
     * searched gives indexOf -1 and so 0.
     */
    fun getPageNumber(page: Page): Int {
        val story = getStoryById(page.storyId) ?: Story.EMPTY
        return story.pages.indexOf(page) + 1
    }

    /**
     * 1-based position in pagerStories by equality, and 0 when the story is absent.
     */
    fun getStoryNumber(story: Story): Int = pagerStories.value.indexOf(story) + 1

    fun getStoryById(storyId: String): Story? = pagerStories.value.find { story -> story.id == storyId }

    /**
     * Collects ids of questions with a non-null answer across all quizzes. Questions that only
     * timed out have a null answer and are left out.
     */
    fun getAnsweredQuestionIds(): Set<String> = quizData
        .flatMap { (_, quizData) ->
            quizData
                .questions
                .values
                .filter { quizQuestion ->
                    quizQuestion.answered.value != null
                }
        }
        .map { question ->
            question.id
        }
        .toSet()

    /**
     * A story with no pages counts as read. For pages a and b with readPages {a}, the result is
     * false.
     */
    fun isStoryRead(story: Story): Boolean {
        val storyPageIds = story.pages.map { page -> page.id }

        if (storyPageIds.isEmpty()) return true

        val isStoryRead = storyPageIds.all(readPages::contains)

        return isStoryRead
    }
}
