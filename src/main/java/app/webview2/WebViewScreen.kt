/*
 * Builds a full-screen web page with a top bar and wires web view events to the view model. Load
 * and scroll events update the view model, intercepted requests are passed to it, and the bar's
 * button sends it a back request. When the web view is created it gets dark-mode settings from the
 * view state, and it is registered with the mobile ads registrar.
 */
package app.webview2

import ad.components.AdInstanceHolder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.modifiers.WebViewViewModel
import app.compose.modifiers.WebViewViewState
import app.theme3.LocalAppColors
import app.ui.appbar.CloseButtonTopAppBar
import app.ui.appbar.DefaultTopAppBar
import ui.webview.LoadState
import ui.webview.AppWebViewWithTopBar

@Composable
fun WebViewScreen(
    viewState: WebViewViewState,
    viewModel: WebViewViewModel,
    listener: WebViewViewModel,
    modifier: Modifier = Modifier
) {
    val appColors = LocalAppColors.current
    // Retry does not reload the page; it calls onBackPressed on the listener. setLoading receives
    // true only for LoadState.ERROR and false for every other state. A null web view is skipped
    // rather than registered, and the interception callback always returns false, whatever
    // onShouldOverrideUrl does with the request.
    AppWebViewWithTopBar(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = appColors.background, shape = RectangleShape
            ),
        url = viewState.url,
        title = viewState.title,
        loadingContent = { WebViewComponents.WebViewLoadingScreen(Modifier.fillMaxSize()) },
        topBar = { _, title -> WebViewTopAppBar(viewState, title, viewModel) },
        onRetryClicked = { _, _ -> listener.onBackPressed() },
        registerWebView = { webView -> webView?.let(MobileAdsWebViewRegistrar(AdInstanceHolder.INSTANCE)::invoke) },
        onCreated = AlgorithmicDarkeningConfigurator(viewState)::invoke,
        onLoadingStateChanged = { loadState -> viewModel.setLoading(loadState == LoadState.ERROR) },
        onPageFinished = { viewModel.onPageLoadFinished() },
        onPageStarted = null,
        onErrorRetry = null,
        onScrollChanged = { direction, scrollY -> viewModel.trackScroll(direction, scrollY.toFloat()) },
        onRequestIntercepted = { webView, request ->
            viewModel.onShouldOverrideUrl(webView, request)
            false
        },
    )
}

@Composable
fun WebViewTopAppBar(
    viewState: WebViewViewState,
    title: String?,
    viewModel: WebViewViewModel,
    modifier: Modifier = Modifier
) {
    // Only the bar style differs: both bars call onBack(true).
    if (viewState.isBackArrowButton) {
        DefaultTopAppBar(title = title, { viewModel.onBack(true) }, modifier)
    } else {
        CloseButtonTopAppBar(title = title, { viewModel.onBack(true) }, modifier)
    }
}
