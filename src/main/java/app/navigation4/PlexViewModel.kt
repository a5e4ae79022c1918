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
import org.orbitmvi.orbit.viewmodel.container
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as PrivacyPolicySnackbarConfigurationUseCase
import app.privacy2.SnackbarPlacement
import direction.ScrollDirection
import app.ui.compose.ObstructionStoreImpl

class PlexViewModel(
    private val session: ObstructionStoreImpl,
    private val interactor: PlexAnalyticsTracker,
    private val infobarRepository: PrivacyPolicySnackbarConfigurationUseCase,
    private val appConfigurationCacheRepository: ThemeSource,
    private val feedRepository: PrivacyPolicySnackbarConfigurationUseCase,
    private val plexRepository: LocaleProvider,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(),
    ContainerHost<ViewState, EvroNoEvent>,
    PlexView,
    PlexNavigator {

    /**
     * The page view name starts empty and the infobar starts as the empty model, so nothing is
     * shown before the first snackbar configuration arrives.
     */
    override val container: Container<ViewState, EvroNoEvent> = container(
        initialState = ViewState(
            navigationBarModel = NavigationBarModel.EXTENDED,
            infobarModel = InfobarModel.EmptyInfobar.EMPTY,
            analyticsPageView = "",
            loadState = LoadState.INITIAL,
            savedState = null
        ),
        onCreate = PlexContainerInitializer(
            plexView = this,
        )
    )

    override fun onInfobarShow() {
        launch {
            interactor.trackStoryView()
        }
    }

    override fun accept(destination: String) {
        interactor.trackNavbarClick(destination)
    }

    override fun navigateToDestination(destination: String) {
        launch {
            postSideEffect(NavigateToDestination(destination))
        }
    }

    override fun onScrolled(direction: ScrollDirection, length: Float) {
        val event = AnalyticsEvent(
            "c_plex_scroll",
            mapOf(
                "screen" to "plex_feed",
                "type" to direction.name.lowercase(),
                "length" to length.toString()
            )
        )
        interactor.analytics.logEvent(event)
    }

    override fun openAccount() {
        launch {
            interactor.trackSettingsClick()
            postSideEffect(PlexErrorState.INSTANCE)
        }
    }

    override fun onInfobarClose() = launch {
        // Closing only refreshes the cache session and tracks the close when a message infobar is
        // showing; for an empty or CTA infobar the close is ignored.
        if (state.infobarModel is InfobarModel.MessageInfobar) {
            infobarRepository.refreshCacheSession()
            interactor.trackStoryClose()
        }
    }

    override fun onInfobarLinkClick(
        linkText: String
    ) = launch {
        // The side effect and the story event are sent only while a message infobar is displayed.
        if (state.infobarModel is InfobarModel.MessageInfobar) {
            postSideEffect(ActivityTracker)
            interactor.sendStoryEvent(linkText)
        }
    }

    /**
     * Unlike the single-argument overload, this one navigates to the url and logs the event
     * whatever infobar is showing.
     */
    override fun onInfobarLinkClick(url: String, linkText: String) = launch {
        postSideEffect(MoveToRoute(url))
        interactor.sendStoryEvent(linkText)
    }

    override fun showProgress() {
        interactor.trackError(
            screen = "content_loading",
            error = null,
            errorMsg = null
        )
    }

    override fun onRefresh() {
        val event = AnalyticsEvent(
            "c_plex_load",
            mapOf(
                "screen" to "plex_feed",
                "status" to "success"
            )
        )
        interactor.analytics.logEvent(event)
    }

    override fun onRetryClicked(buttonTitle: String, message: String) {
        // The retry is tracked synchronously, before either intent runs; the loading reducer and
        // the follow-up intent are queued as separate intents.
        interactor.trackRetryClick()
        launch {
            reduce(LoadingStateReducer())
        }
        launch(
            BottomSheetWebViewCallback(
                plexViewModel = this,
            )
        )
    }

    override fun hideProgress() {
        interactor.trackRetryClick()
    }

    override fun saveState(bundle: Bundle) {
        launch {
            // The bundle is kept in state as given, so it is held for as long as the state is.
            reduce { state.copy(savedState = bundle) }
        }
    }

    /**
     * Every intent is launched through orbit's intent with its first argument set to true, so all
     * view callbacks share this one entry point into the container.
     */
    private fun launch(flowScope: suspend Syntax<ViewState, EvroNoEvent>.() -> Unit): Job =
        intent(true, flowScope)

    // Shows the privacy snackbar in the infobar unless a CTA infobar is displayed
    internal fun showPrivacyPolicySnackbar(): Job = launch {
        feedRepository.observeSnackbarConfiguration(SnackbarPlacement.FEED).collect { snackbar ->
            val infobarModel =
                InfobarModel.MessageInfobar(snackbar.disclaimerText, snackbar.isSnackbarVisible)

            // A CTA infobar is never replaced by the snackbar message; the check reads the latest
            // state for each emitted configuration, so a CTA shown later also blocks subsequent
            // emissions.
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
     * Each call returns a new Job that no state collection is attached to.
     */
    override fun observeState(): Job = Job()
}
