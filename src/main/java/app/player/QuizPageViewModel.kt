package app.player

import androidx.lifecycle.viewModelScope
import app.page.loading.QuizData
import app.page.loading.StorytellerDataSource
import app.pager.StoryViewModel
import storyteller.player.ReleaseReason
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import app.progress.AdsProgress
import scope.ScopeContainer
import app.stories.pipeline.SettingsRepository
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import java.util.HashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Quiz page state; the page timer pauses whenever loading, paused, scrolling, sheet-open or
 * buffering holds, and the player itself follows only loading or paused.
 */
class QuizPageViewModel internal constructor(
    val playbackMode: String,
    internal val dataSource: StorytellerDataSource,
    storyManager: StoryViewModel,
    initIndex: String,
    currentFragment: String,
    playbackFlow: ScopeContainer,
    val analyticsContext: HashMap<String, Any?>?,
    storytellerPlayer: StorytellerPlayerBase,
    settingsRepository: SettingsRepository
) : StoryPageStateHolder(
    dataSource,
    storyManager,
    initIndex,
    currentFragment,
    playbackFlow,
    analyticsContext,
    storytellerPlayer,
    settingsRepository
) {
    override fun createScreenState(): StateFlow<Boolean> = isLoading

    fun isAnswerValid(): Boolean {
        val answerSelected = answerId?.value != null
        val questionTimeout = questionSelected?.value ?: false
        return answerSelected || questionTimeout
    }

    /**
     * Declared after createScreenState, which returns it; property initialisers run in declaration
     * order.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val quiz: Quiz = page.engagementData.quiz

    val isSummary: Boolean = quiz.isSummary

    /**
     * The map read is guarded by the repository lock; an unknown quiz id falls back to
     * QuizData.EMPTY, leaving questionData null.
     */
    internal val quizRepository = storyManager.storyRepository

    internal val quizData = synchronized(quizRepository) {
        quizRepository.quizData
    }[quiz.quizId] ?: QuizData.EMPTY

    internal val questionData = quizData.questions[quiz.questionId]

    val answers = questionData?.answers

    val hasQuestionText = quiz.question.isNotEmpty()

    val questionCount = quizData.questions.size

    val answerId = questionData?.answered

    val questionSelected = questionData?.timeOut

    val quizFlow = quizData.onAnswerProvided

    /** Pages this quiz page asks the story to move to (a retry: the quiz's first question). */
    val pageEvents = MutableSharedFlow<Page>(extraBufferCapacity = 1)

    init {
        // Eagerly started with false, so both collectors below see a value before any source
        // emits.
        val isPlaybackBlocked = combine(isLoading, pausedState) { loading, paused ->
            loading || paused
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

        val isTimerPaused = combine(
            isPlaybackBlocked,
            storyManager.isDisplayed,
            storyManager.bottomSheetStateAdapter,
            (storytellerPlayer as StorytellerPlayerImpl).ifPaused
        ) { blocked, scrolling, sheetOpen, buffering ->
            blocked || scrolling || sheetOpen || buffering
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

        isTimerPaused.onEach { paused ->
            if (paused) timer.pause() else timer.resume()
        }.launchIn(viewModelScope)

        isPlaybackBlocked.onEach { blocked ->
            if (blocked) storytellerPlayer.setSubtitleUrl(null) else storytellerPlayer.prepare(pageId, 1, false, ReleaseReason.instance)
        }.launchIn(viewModelScope)

        pageEvents.onEach {
            storyManager.onQuizPageEvent(page, it)
        }.launchIn(viewModelScope)

        // Pauses the timer directly on isPaused as well, without waiting for the combined flow.
        pausedState.onEach { paused ->
            if (paused) timer.pause()
        }.launchIn(viewModelScope)

        // Any quiz state emission clears loading, which unblocks playback and can resume the
        // timer.
        quizFlow.onEach {
            isLoading.value = false
        }.launchIn(viewModelScope)

        // Page duration is in seconds; for example 15 gives 15000 ms. The counters are reset so
        // every new view model starts a fresh countdown.
        timer.durationMs = page.duration * 1000L
        timer.elapsedMs = 0L
        timer.isFinished = false
        timer.completed.value = false
        timer.listener = QuizProgressAction(storyManager, timer, this, currentFragment)
    }

    /**
     * Marks the current question as timed out and answers it with
     * its first incorrect answer.
     */
    fun onQuestionTimeout() {
        val currentQuizTimeout = quiz

        // Throws IllegalStateException instead of answering when ids or question data are absent.
        val quizId = currentQuizTimeout.quizId
            ?: error("timeoutQuestion quiz.quizId is null")
        val questionId = currentQuizTimeout.questionId
            ?: error("timeoutQuestion quiz.questionId is null")
        val questionData =
            quizRepository.quizData[quizId]?.questions?.get(questionId)
                ?: error("timeoutQuestion quizData[quizId].questions.get(questionId) is null")

        questionData.timeOut.value = true

        // Throws when every answer is correct, since no incorrect one exists to submit.
        val first = checkNotNull(questionData.answers.firstOrNull {
            !it.isCorrect
        })
        quizRepository.answerQuizQuestion(
            story,
            page,
            quiz,
            first.id,
            playbackMode,
            dataSource,
            analyticsContext
        )
    }

    /**
     * The summary's retry: clears every answer and timeout of the quiz, then asks the story to go
     * back to the quiz's first question page.
     */
    fun retryQuiz() {
        quizData.questions.values.forEach { question ->
            question.answered.value = null
            question.timeOut.value = false
        }
        val firstQuestion = quizData.pagesFromQuiz.firstOrNull { !it.engagementData.quiz.isSummary } ?: return
        pageEvents.tryEmit(firstQuestion)
    }

    companion object
}
