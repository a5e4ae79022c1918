/*
 * Shows one quiz page of a story: it inflates the aspect layout, builds a QuizUi over it and
 * renders that UI again whenever the page view model's loading, answer, question or quiz flows
 * emit. Arguments and global services are read either lazily or at construction, and the story
 * view model is shared with the parent fragment. From onResume to onPause the fragment is
 * registered as a listener on the stories navigator, and onComplete resets the quiz timer. The
 * binding exists only from onCreateView to onDestroyView.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.page.loading.PageStore
import app.page.loading.UnusedContract
import app.quiz.answers.QuizUi
import app.pager.StoryViewModel
import app.storyteller.bindings.QuizLayoutBinding
import app.storyteller.bindings.QuizShortBinding
import app.storyteller.bindings.StorytellerAspectBinding
import common.ContentHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.common.ClipPrefetchRepository
import ui.common.RequestResultListener

class QuizFragment : Fragment(), Callback, UnusedContract {
    /**
     * Null outside the view lifecycle; the non-null assertions in onViewCreated and onResume rely
     * on the view existing at those points.
     */
    var binding: StorytellerAspectBinding? = null

    /**
     * Assigned in onViewCreated, and onResume and onPause read it, so it is always set by the time
     * they run.
     */
    lateinit var quizUI: QuizUi

    val themeProvider by lazy(DependencyProvider(this))

    val buttonGroupController by lazy(FieldSupplier(this, 0))

    val pageRepository = ContentHelper.getGlobalComponent().pageRepositoryProvider.get() as PageStore

    val quizFactory: QuizFactory = ContentHelper.getGlobalComponent().quizFactoryHolder.instance as QuizFactory

    lateinit var loadingManager: ClipPrefetchRepository

    init {
        loadingManager = ContentHelper.getGlobalComponent().loadingManagerProvider.get() as ClipPrefetchRepository
    }

    val _singleLockId by lazy(ClipsArgumentProvider(this, 0))

    /**
     * Throws IllegalArgumentException on first access if ARG_PAGE_ID is absent.
     */
    val dialogDismiss by lazy { requireNotNull(requireArguments().getString("ARG_PAGE_ID")) { "Bundle missing required extra: [pageId] ARG_PAGE_ID" } }

    val _singleValueLocals by lazy(PlaybackModeArgReader(this))

    val clipsVsScope by lazy(ScopeIdArgumentProvider(this))

    val analyticsContextArg by lazy(MultiCaseLambda(this, 0))

    /**
     * Scoped to the parent fragment, so pages under the same parent get the same StoryViewModel
     * instance.
     */
    val clipsPlayer: StoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val scopeEvent by lazy(SharedProgressSupplier(this, 0))

    val messages by lazy(ActivityActionProvider(this, 0))

    /**
     * Evaluated once, so the add in onResume and the remove in onPause act on the same navigator.
     */
    internal val listenerRegistry by lazy { quizPageViewModel.storyData.storiesNavigator }

    val quizPageViewModel: QuizPageViewModel by viewModels(factoryProducer = CreateModelAction(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = StorytellerAspectBinding.inflate(inflater, container)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(quizPageViewModel)

        val rootView = binding!!
        val quizPageModel = quizPageViewModel
        val themeProvider = themeProvider
        val scope = viewLifecycleOwner.lifecycleScope
        val buttonGroupController = buttonGroupController
        val quizUI = QuizUi(rootView, quizPageModel, themeProvider, scope, buttonGroupController as app.ui.components.ButtonGroupController?)
        this.quizUI = quizUI
        quizUI.onRetry = QuizAnswerCallback(this, 0)
        val ui = quizUI
        val isLandscape = ui.viewModel.isSummary
        val viewStub = ui.container
        val inflater = ui.inflater
        // Inflating with attachToParent adds the quiz layout to the container before binding it
        if (isLandscape) {
            ui.summaryBinding = QuizShortBinding.inflate(inflater, viewStub, true)
        } else {
            ui.questionBinding = QuizLayoutBinding.inflate(inflater, viewStub, true)
        }

        // The first render treats the page as not resumed; onResume renders it again with true.
        ui.render(false)

        // Collecting in the view lifecycle scope stops each flow when the view is destroyed, and
        // every render passes whether the fragment is resumed at that moment.
        quizPageViewModel.isLoading.onEach { quizUI.render(isResumed) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Loading ends whether the background image succeeds or fails, and that change triggers
        // the isLoading collector above.
        loadingManager.loadImage(
            binding!!.imageView,
            quizPageViewModel.quiz.background,
            RequestResultListener(
                { quizPageViewModel.isLoading.value = false },
                { quizPageViewModel.isLoading.value = false }
            )
        )

        // When answerId or questionSelected is null, nothing is collected for it.
        quizPageViewModel.answerId?.onEach { quizUI.render(isResumed) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

        quizPageViewModel.questionSelected?.onEach { quizUI.render(isResumed) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

        quizPageViewModel.quizFlow.onEach { quizUI.render(isResumed) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        // Adding here and removing in onPause keeps the fragment listening only while it is
        // resumed.
        listenerRegistry.listeners += this

        quizUI.render(true)

        // The question is read out to accessibility services each time the page resumes with
        // question text.
        if (quizPageViewModel.hasQuestionText) {
            binding!!.root.announceForAccessibility(
                "Quiz question: ${quizPageViewModel.quiz.question}"
            )
        }
    }

    override fun onPause() {
        super.onPause()

        quizUI.render(false)

        listenerRegistry.listeners -= this
    }

    override fun onComplete() {
        quizPageViewModel.timer.elapsedMs = 0L
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    companion object
}
