package app.readarticle2

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import direction.ScrollDirection
import app.ui.appbar.CenterAlignedTopAppBarWithTitle
import ui.webview.AppWebViewWithTopBar
import ui.webview.LoadState

/**
 * Top app bar for the article screen.
 */
@Composable
fun ArticleTopAppBar(
    title: String?,
    onNavigationClick: () -> Unit,
    onBackClick: () -> Unit,
    showNavigation: Boolean,
    pageTitle: String,
    modifier: Modifier = Modifier
) {
    // The back arrow goes to the start slot, and the icon at pageTitle, which calls onBackClick, to
    // the end slot.
    CenterAlignedTopAppBarWithTitle(title = title, startButton = {
        ArticleTopAppBarContent(onNavigationClick)
    }, endButtons = {
        CenterAlignedTopAppBarTitle(
            title = pageTitle, showNavigation = showNavigation, onBackClick = onBackClick
        )
    })
}

/**
 * WebView component for article content.
 */
@Composable
fun ArticleWebView(
    url: String,
    title: String?,
    navigateBack: () -> Unit,
    onRetryClicked: (String, String) -> Unit,
    registerWebView: (WebView) -> Unit,
    onGaldefenClick: () -> Unit,
    showGaldefen: Boolean,
    galdefenIconUrl: String,
    modifier: Modifier = Modifier,
    onLoadingChanged: ((Boolean) -> Unit)? = null,
    onPageStarted: (() -> Unit)? = null,
    onPageFinished: (() -> Unit)? = null,
    onErrorRetry: (() -> Unit)? = remember { {} },
    onScrollChanged: ((ScrollDirection, Float) -> Unit)? = null,
    onContentHeightChanged: (Dp) -> Unit = {}
) {
    val finalModifier = modifier.fillMaxSize()
    // The page-started action ignores both arguments and only invokes onPageStarted; remembered
    // on onPageStarted so a new lambda is made only when that callback changes. A null
    // onPageStarted makes it do nothing.
    val pageStartedAction: (WebView, String?) -> Unit = remember(onPageStarted) {
        { _, _ -> onPageStarted?.invoke() }
    }
    // The top bar receives positional arguments, so navigateBack fills onNavigationClick and the
    // re-engagement values fill onBackClick, showNavigation and pageTitle. Reordering
    // ArticleTopAppBar's parameters silently rewires these.
    AppWebViewWithTopBar(
        url = url,
        title = title,
        loadingContent = { ReadArticleLoadingScreen(Modifier.fillMaxSize()) },
        topBar = { _, topBarTitle ->
            ArticleTopAppBar(
                topBarTitle, navigateBack, onGaldefenClick, showGaldefen, galdefenIconUrl
            )
        },
        onRetryClicked = onRetryClicked,
        registerWebView = registerWebView,
        modifier = finalModifier,
        onLoadingStateChanged = { onLoadingChanged?.invoke(it == LoadState.LOADING) },
        onPageStarted = pageStartedAction,
        onPageFinished = onPageFinished,
        onErrorRetry = onErrorRetry,
        onScrollChanged = onScrollChanged,
        onContentHeightChanged = onContentHeightChanged
    )
}
