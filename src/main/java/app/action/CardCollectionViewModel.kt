package app.action

import activity.StoryPlayerSession
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.CardsRepository as CardRepository
import app.cards.CardsRepository as ClipsRepository
import app.cards.CardsRepository as ProgressRepository
import app.lifecycle2.AppBackgroundSubscriber
import app.logging3.LoggingService
import ui.card.CardBehaviorModel as PlayerState
import app.player.ViewModelExtrasProvider
import app.player3.PlayerProvider
import theme2.ThemeProvider
import com.torsano.Storyteller
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.EmptyStatus
import resources.LoadedStatus
import resources.LoadingError

/**
 * Opts the whole class into deprecated Storyteller APIs flagged as errors, such as the internal
 * lifecycle listener used in onCleared.
 */
@Suppress("DEPRECATION_ERROR")
internal class CardCollectionViewModel(
    val exoPlayerFactory: PlayerProvider,
    val themeHolder: ThemeProvider,
    val loggingService: LoggingService,
    val actionManager: ActionManager,
    val collectionId: String,
    val extraParams: HashMap<String, Any>?,
    val contentRepository: ClipsRepository,
    val analyticsTracker: StoryPlayerSession,
    val cardRepository: CardRepository,
    val progressRepository: ProgressRepository
): ViewModel() {

    // Backing flow, exposed read-only as [state]
    val stateFlow = MutableStateFlow(CardCollectionUiState())
    val state: StateFlow<CardCollectionUiState> = stateFlow.asStateFlow()

    /**
     * The running card collection loader; relaunched by [ensureEffectJob] once it is no longer active.
     */
    var collectJob: Job? = null

    /**
     * Starts at ON_ANY, meaning no real lifecycle event has been seen yet.
     */
    val lifecycleEvents = MutableStateFlow(Lifecycle.Event.ON_ANY)

    var isPaused: Boolean = false

    var playerState: PlayerState? = null

    // Removed from the app lifecycle listener in onCleared()
    val actionListener = AppBackgroundSubscriber(ViewModelExtrasProvider(this, 1))

    /**
     * All collectors run in viewModelScope, so they stop when the view model is cleared; the
     * loader is started last, after the loading-status collector is already subscribed.
     */
    init {
        viewModelScope.launch(block = ForegroundReloadCollector(this))
        viewModelScope.launch(block = ExitReloadCollector(this))
        viewModelScope.launch {
            actionManager.actionFlow.collect { event ->
                when (event) {
                    is CardEvent.MediaLoadingEvent -> {
                        // Empty status means media is still pending, so the spinner shows; a
                        // loaded result or an error both end loading, and other statuses leave the
                        // state untouched.
                        when (event.event) {
                            is EmptyStatus -> stateFlow.update {
                                it.copy(isLoading = true)
                            }
                            is LoadedStatus -> stateFlow.update {
                                it.copy(isLoading = false)
                            }
                            is LoadingError -> stateFlow.update {
                                it.copy(isLoading = false)
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
        // Starts the first loader; later calls reuse it while it is still active.
        ensureEffectJob()
    }

    /**
     * Starts the card collection loader unless one is already active.
     */
    fun ensureEffectJob() {
        val js = collectJob
        // A finished or cancelled job counts as absent, so a completed load can be restarted, but
        // two loaders never run at once.
        if (js != null && js.isActive) {
            return
        }

        collectJob = viewModelScope.launch(block = CardsCollectionLoader(this))
    }

    /** The lifecycle of the screen that shows the collection (CardCollection's LifecycleListenerEffect). */
    fun updateLifecycleEvent(event: Lifecycle.Event) = LifecycleEventHandler(this).invoke(event)

    /** A reload that the host asked for (StorytellerCard's ReloadState). */
    fun reload() = DismissReference(this).invoke()

    /** A card came into view. */
    fun trackCardViewed(card: CardUiModel) = TrackCardViewedLambda(this).invoke(card)

    /** A tap on a card: runs its action and, for tapped ordering, reloads (CardActionHandler). */
    fun onCardClick(activity: Activity, card: CardUiModel) {
        viewModelScope.launch { CardActionHandler(this@CardCollectionViewModel, activity, card).handle() }
    }

    /**
     * Cancels the action manager's scope and removes [actionListener] from the
     * app lifecycle listener.
     */
    override fun onCleared() {
        super.onCleared()
        // The action manager's scope is not viewModelScope, so it must be cancelled here or its
        // work outlives the view model.
        actionManager.coroutineScope.cancel(null)
        // Without this the process-wide listener keeps a reference to this view model after it is
        // cleared.
        Storyteller.internalApplicationLifecycleListener.removeListener(actionListener)
    }
}
