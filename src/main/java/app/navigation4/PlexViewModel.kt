package app.navigation4

import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.bridge2.PlexNavigator
import app.bridge2.PlexView
import data.remote.LocaleProvider
import data.remote.ThemeSource
import infobar.InfobarModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import app.device.LoadState
import app.feed6.NavigationBarModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.viewmodel.container
import readarticle.EvroNoEvent
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import app.privacy2.SnackbarPlacement
import direction.ScrollDirection
import app.ui.compose.ObstructionStoreImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each UI callback below does one or more of three things: logs analytics through interactor,
 * posts a one-off EvroNoEvent side effect, or reduces PlexViewState. Most of these run inside
 * launch so they can reach Orbit's state, reduce and postSideEffect. infobarRepository and
 * feedRepository share one type, but snackbar observation uses only feedRepository.
 */
@HiltViewModel
internal class PlexViewModel @Inject constructor(
    internal val session: ObstructionStoreImpl,
    internal val interactor: PlexAnalyticsTracker,
    private val infobarRepository: PrivacyPolicySnackbarConfigurationUseCase,
    internal val appConfigurationCacheRepository: ThemeSource,
    private val feedRepository: PrivacyPolicySnackbarConfigurationUseCase,
    internal val plexRepository: LocaleProvider,
    internal val dispatcher: CoroutineDispatcher
) : ViewModel(),
    ContainerHost<PlexViewState, EvroNoEvent>,
    PlexView,
    PlexNavigator {

    /**
     * The web view url starts empty and the infobar starts as the empty model, so nothing is
     * shown before the first snackbar configuration arrives.
     */
    override val container: Container<PlexViewState, EvroNoEvent> = container(
        initialState = PlexViewState(
            navigationBarModel = NavigationBarModel.EXTENDED,
            infobarModel = InfobarModel.EmptyInfobar,
            webViewUrl = "",
            dataLoadingStatus = LoadState.INITIAL,
            savedState = null
        ),
        onCreate = {
            launch { with(LoadNavigationBarModelContinuation(this@PlexViewModel)) { invoke() } }
            showPrivacyPolicySnackbar()
            launch { with(GetConfigContinuation(this@PlexViewModel)) { invoke() } }
        }
    )

    /**
     * Only records a story view through the tracker. It does not reload configuration or change
     * state.
     */
    override fun refresh() {
        launch {
            interactor.trackStoryView()
        }
    }

    override fun onNavBarClicked(destination: String) {
        interactor.trackNavbarClick(destination)
    }

    override fun navigateToDestination(destination: String) {
        // postSideEffect needs the Orbit Syntax scope, so even this plain navigation goes through
        // launch.
        launch {
            postSideEffect(NavigateToDestination(destination))
        }
    }

    override fun onScrolled(direction: ScrollDirection, length: Float) {
        // The event type is the enum constant's name in lower case, so a constant named DOWN is
        // sent as "down". The length is sent as text, so 12.5f becomes "12.5".
        val event = AnalyticsEvent(
            "c_plex_scroll",
            mapOf(
                "screen" to "plex_feed",
                "type" to direction.name.lowercase(),
                "length" to length.toString()
            )
        )
        interactor.firebaseAnalyticsStrategy.logEvent(event)
    }

    override fun openAccount() {
        launch {
            // Tracking comes before the side effect inside the same intent, so the settings click
            // is logged before any observer reacts.
            interactor.trackSettingsClick()
            postSideEffect(PlexErrorState.INSTANCE)
        }
    }

    override fun observeAll() = launch {
        // The state is read when the intent runs. With an empty or CTA infobar the call does
        // nothing: no cache refresh and no close tracking.
        if (state.infobarModel is InfobarModel.MessageInfobar) {
            infobarRepository.refreshCacheSession()
            interactor.trackStoryClose()
        }
    }

    override fun observeItem(
        linkText: String
    ) = launch {
        // This uses the same message-infobar guard as observeAll, so link taps are ignored unless
        // a message infobar is in state.
        if (state.infobarModel is InfobarModel.MessageInfobar) {
            postSideEffect(PlexEmptyState.INSTANCE)
            interactor.sendStoryEvent(linkText)
        }
    }

    /**
     * Unlike observeItem, this has no infobar guard. The route side effect and the story event are
     * sent every time.
     */
    override fun observeSearch(url: String, linkText: String) = launch {
        postSideEffect(MoveToRoute(url))
        interactor.sendStoryEvent(linkText)
    }

    override fun onErrorScreen() {
        interactor.trackError(
            modalType = "content_loading",
            errorMessage = null,
            errorReason = null
        )
    }

    override fun onPageLoaded() {
        val event = AnalyticsEvent(
            "c_plex_load",
            mapOf(
                "screen" to "plex_feed",
                "status" to "success"
            )
        )
        interactor.firebaseAnalyticsStrategy.logEvent(event)
    }

    override fun onRetryClicked(buttonTitle: String, message: String) {
        interactor.trackRetryClick()
        // The loading reduction and the config reload are two separate intents, queued in this
        // order after the retry is tracked.
        launch {
            reduce(LoadingStateReducer() as SimpleContext<PlexViewState>.() -> PlexViewState)
        }
        launch { with(GetConfigContinuation(this@PlexViewModel)) { invoke() } }
    }

    override fun onErrorRetryClicked() {
        interactor.trackRetryClick()
    }

    override fun saveState(bundle: Bundle) {
        launch {
            // The bundle is kept in view state, so it stays while this ViewModel lives.
            reduce { state.copy(savedState = bundle) }
        }
    }

    /**
     * Every intent in this class passes through here with the same true flag to Orbit's intent.
     * The returned Job lets callers cancel a single flow.
     */
    internal fun launch(flowScope: suspend Syntax<PlexViewState, EvroNoEvent>.() -> Unit): Job =
        intent(true, flowScope)

    // Shows the privacy snackbar in the infobar unless a CTA infobar is displayed
    internal fun showPrivacyPolicySnackbar(): Job = launch {
        // The collection keeps running for as long as the flow emits. Each emission is turned into
        // a MessageInfobar carrying its disclaimer text and visibility.
        feedRepository.observeSnackbarConfiguration(SnackbarPlacement.FEED).collect { snackbar ->
            val infobarModel =
                InfobarModel.MessageInfobar(snackbar.disclaimerText, snackbar.isSnackbarVisible)

            // A CTA infobar takes priority. Every emission is checked against the current state,
            // so configurations that arrive while a CTA is shown are dropped, not queued.
            if (state.infobarModel !is InfobarModel.CtaInfobar) {
                reduce {
                    state.copy(
                        infobarModel = infobarModel
                    )
                }
            }
        }
    }

    /**
     * A new standalone Job is returned on each call. It is not tied to the container or to any
     * launched intent.
     */
    override fun observeState(): Job = Job()
}
