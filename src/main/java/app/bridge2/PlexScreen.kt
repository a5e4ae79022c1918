package app.bridge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation.bar.BottomBarAnimatedColumnHost
import app.navigation4.PlexViewModel
import app.navigation4.PlexViewState
import app.theme3.LocalAppColors
import app.ui.compose.ObstructionStore
import app.ui6.FullScreenErrorFrame
import tv.belsario.tplay.CastButton
import ui.verticals.VerticalTopAppBar
import ui.webview.ContentWebView
import ui.webview.JsInterfaceBinding

/**
 * Hosts the cast button's platform view.
 */
@Composable
fun CastIcon() {
    AndroidView(factory = { context -> CastButton(context) })
}

/**
 * Hands the view model to the content twice: as the screen's actions and as its navigator.
 */
@Composable
internal fun plexScreen(
    viewState: PlexViewState,
    host: PlexViewModel,
    onRetry: PlexViewModel,
    obstructionStore: ObstructionStore,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    plexScreenContent(viewState, onRetry, host, obstructionStore, snackbarHostState, modifier)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun plexScreenContent(
    viewState: PlexViewState,
    host: PlexViewModel,
    onRetry: PlexViewModel,
    obstructionStore: ObstructionStore,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    // Builds the scaffold with top bar, bottom slot, snackbar and content.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                VerticalTopAppBar(
                    onAccountClick = remember(onRetry) { PlexActionRefA(0, onRetry) },
                    isSignedIn = false,
                    actions = PlexScreenComposables.topBarLambda,
                )
            }
        },
        bottomBar = {
            // The navigation bar starts visible; the state is kept across recompositions.
            val isNavBarVisible = remember { mutableStateOf(true) }
            BottomBarAnimatedColumnHost(
                isNavBarVisible,
                viewState.infobarModel,
                onRetry,
                "plex",
                remember(onRetry) { PlexSearchRef(onRetry) },
                remember(host) { PlexTextRef(host) },
                obstructionStore,
                viewState.navigationBarModel,
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, Modifier.systemBarsPadding(), PlexScreenComposables.snackbarLambda)
        },
        containerColor = colors.background,
    ) { paddingValues ->
        // Padding is applied before filling so the content stays inside the scaffold insets.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colors.background),
        ) {
            // An empty URL always takes the error branch.
            if (viewState.webViewUrl.isNotEmpty()) {
                // Each handler reference is remembered and renewed when the view model changes.
                val onPageLoaded = remember(onRetry) { onRetry::onPageLoaded }
                // The JS bridge is rebuilt on every composition and is not remembered, unlike the
                // handlers.
                val jsInterfaces = JsInterfaceBinding(JsBridge(PlexClickHandler(onRetry, context), PlexNavigationTracker(onRetry)))
                // savedState and the save handler let the web view restore and persist its state
                // through the view model.
                ContentWebView(
                    url = viewState.webViewUrl,
                    modifier = Modifier.fillMaxSize(),
                    onScroll = remember(onRetry) { PlexScrollRef(onRetry) },
                    onPageFinished = onPageLoaded,
                    config = jsInterfaces,
                    errorContent = PlexScreenComposables.bodyLambda,
                    onLoading = remember(onRetry) { PlexErrorScreenRef(onRetry) },
                    onRetry = remember(onRetry) { PlexRetryRef(onRetry) },
                    savedState = viewState.savedState,
                    onSaveState = remember(onRetry) { PlexSaveStateRef(onRetry) },
                )
            } else {
                // The error frame gets the retry handler and the loading status from the view state.
                FullScreenErrorFrame(
                    onRetryClicked = remember(onRetry) { PlexRetryClickRef(onRetry) },
                    dataLoadingStatus = viewState.dataLoadingStatus,
                )
            }
        }
    }
}
