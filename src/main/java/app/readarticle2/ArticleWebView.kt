package app.readarticle2

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.appbar.CenterAlignedTopAppBarWithTitle
import ui.webview.AppWebViewWithTopBar

/**
 * Top app bar for the article screen.
 */
@Composable
fun ArticleTopAppBar(
    title: String,
    onNavigationClick: () -> Unit,
    onBackClick: () -> Unit,
    showNavigation: Boolean,
    pageTitle: String,
    modifier: Modifier = Modifier
) {
    // The title string is passed as the logo vector, and navigation goes to the content slot while
    // the title slot gets the back action and page title.
    CenterAlignedTopAppBarWithTitle(logoVector = title, navigationIcon = {
        ArticleTopAppBarContent(onNavigationClick)
    }, title = {
        CenterAlignedTopAppBarTitle(
            pageTitle = pageTitle, showNavigation = showNavigation, onBackClick = onBackClick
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
    onRetryClicked: (Int, String) -> Unit,
    registerWebView: (WebView) -> Unit,
    onGaldefenClick: () -> Unit,
    showGaldefen: Boolean,
    galdefenIconUrl: String,
    modifier: Modifier = Modifier,
    onNavigationClick: ((String) -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onAction: (() -> Unit)? = remember { {} },
    onLinkClick: ((String, Boolean) -> Unit)? = null,
    onScrollChanged: ((Int) -> Unit)? = null
) {
    val finalModifier = modifier.fillMaxSize()
    // Retry ignores both arguments and only invokes onBackClick; remembered on onBackClick so a
    // new lambda is made only when that callback changes. A null onBackClick makes retry do
    // nothing.
    val retryAction: (Int, String) -> Unit = remember(onBackClick) {
        { _, _ -> onBackClick?.invoke() }
    }
    // The top bar receives positional arguments, so navigateBack fills onNavigationClick and the
    // re-engagement values fill onBackClick, showNavigation and pageTitle. Reordering
    // ArticleTopAppBar's parameters silently rewires these.
    AppWebViewWithTopBar(
        url = url,
        title = title,
        snackbarHost = ComposableSingletons.snackbarLambda,
        topBar = { topBarTitle ->
            ArticleTopAppBar(
                topBarTitle, navigateBack, onGaldefenClick, showGaldefen, galdefenIconUrl
            )
        },
        onRetryClicked = onRetryClicked,
        registerWebView = registerWebView,
        modifier = finalModifier,
        onNavigationClick = onNavigationClick,
        retryAction = retryAction,
        onClose = onClose,
        onAction = onAction,
        onLinkClick = onLinkClick,
        onScrollChanged = onScrollChanged,
        showTopBar = true
    )
}
