@file:JvmName("AppWebViewKt")

package ui.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import app.ui6.ErrorFrame
import direction.ScrollDirection
import com.lanvora.lib.designsystem.theme.AppTheme
import androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight as TopBarHeight

/**
 * Shows [url] in a web view below [topBar], with [loadingContent] while the page loads
 * and an error view with a retry action when loading fails.
 */
@Composable
fun AppWebViewWithTopBar(
    url: String,
    title: String?,
    loadingContent: @Composable () -> Unit,
    topBar: @Composable (Dp, String?) -> Unit,
    onRetryClicked: (String, String) -> Unit,
    registerWebView: (WebView) -> Unit,
    modifier: Modifier,
    onCreated: (WebView) -> Unit = {},
    onLoadingStateChanged: ((LoadState) -> Unit)?,
    onPageStarted: ((WebView, String?) -> Unit)?,
    onPageFinished: (() -> Unit)?,
    onErrorRetry: (() -> Unit)?,
    onScrollChanged: ((ScrollDirection, Float) -> Unit)?,
    onRequestIntercepted: (WebView, WebResourceRequest) -> Unit = { _, _ -> },
    onContentHeightChanged: (Dp) -> Unit = {},
    fullScreen: Boolean = false,
) {
    // The web view state is created for the first url only, because the state is remembered and
    // holds the page it loads.
    val webViewState = rememberWebViewState(url)
    val navigator = rememberWebViewNavigator()
    val client = rememberCustomAccompanistWebViewClient(onRequestIntercepted, onPageStarted, onPageFinished)
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    // Converts the screen height to pixels so the scroll listener can compare it with scrollY,
    // which arrives in pixels.
    val screenHeightPx = with(LocalDensity.current) { screenHeightDp.toPx() }
    // Holds the target top bar height, which starts expanded. The scroll listener sets it to
    // either 0.dp or TopBarHeight, and animateDpAsState moves toward that target.
    val topBarHeight = remember { mutableStateOf(TopBarHeight) }
    val animatedTopBarHeight = animateDpAsState(targetValue = topBarHeight.value)

    // Passes on how far the top bar has collapsed.
    LaunchedEffect(animatedTopBarHeight.value) {
        // Reports the full height minus the animated height. For a full height of 64dp and an
        // animated height of 16dp, it passes 48dp.
        snapshotFlow { animatedTopBarHeight.value.value }
            .collect { height -> onContentHeightChanged(Dp(TopBarHeight.value - height)) }
    }

    // The derived state is recomputed only when the web view state values it reads change.
    val loadingState = rememberLoadingState(webViewState)
    // Because the key stays the same object while webViewState is unchanged, one collector runs
    // for the screen's lifetime. snapshotFlow skips emissions equal to the previous value, so the
    // callback fires only when the state actually changes.
    LaunchedEffect(loadingState) {
        snapshotFlow { loadingState.value }
            .collect { state -> onLoadingStateChanged?.invoke(state) }
    }

    Column(modifier = modifier) {
        // In full screen the bar always gets its full height, whatever the scroll. The title is
        // passed only once loading has finished, so the bar gets null while loading and on error.
        topBar(
            if (fullScreen) TopBarHeight else animatedTopBarHeight.value,
            if (loadingState.value == LoadState.LOADED) title else null,
        )
        Box(modifier = Modifier.background(AppTheme.colors.background)) {
            WebView(
                state = webViewState,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                navigator = navigator,
                onCreated = { webView ->
                    onCreated(webView)
                    registerWebView(webView)
                },
                client = client,
                factory = { context ->
                    WebView(context).apply {
                        // The direction comes from comparing the new scroll offset with the
                        // previous one, and equal offsets give UNKNOWN.
                        setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                            val direction = when {
                                scrollY > oldScrollY -> ScrollDirection.DOWN
                                scrollY < oldScrollY -> ScrollDirection.UP
                                else -> ScrollDirection.UNKNOWN
                            }
                            // Collapse the top bar when scrolling down past one screen, expand it when scrolling up.
                            when (direction) {
                                ScrollDirection.UP -> {
                                    topBarHeight.value = TopBarHeight
                                }
                                ScrollDirection.DOWN -> {
                                    // Scrolling down collapses the bar only beyond one screen
                                    // height. With an 800dp screen at density 2 (1600px),
                                    // scrolling down to 1200px keeps the bar, while 1700px
                                    // collapses it. Scrolling up at any offset expands it again.
                                    if (scrollY > screenHeightPx) {
                                        topBarHeight.value = 0.dp
                                    }
                                }
                                ScrollDirection.UNKNOWN -> Unit
                            }
                            // The callback runs for every scroll event, including UNKNOWN, and
                            // receives the offset in pixels.
                            onScrollChanged?.invoke(direction, scrollY.toFloat())
                        }
                    }
                },
            )
            // The web view stays composed underneath, and Box draws these later children on top of
            // it.
            when (loadingState.value) {
                LoadState.ERROR -> {
                    ErrorFrame(
                        { buttonTitle, message ->
                            onErrorRetry?.invoke()
                            // The page reloads before onRetryClicked runs, which receives the
                            // button title and message from the error frame.
                            navigator.reload()
                            onRetryClicked(buttonTitle, message)
                        },
                        Modifier.fillMaxSize().align(Alignment.Center),
                    )
                }
                LoadState.LOADING -> {
                    Column(modifier = Modifier.background(AppTheme.colors.background)) {
                        // Pushes the loading content down by the full top bar height.
                        Spacer(modifier = Modifier.height(TopBarHeight))
                        loadingContent()
                    }
                }
                // Nothing is drawn over the loaded page.
                LoadState.LOADED -> Unit
            }
        }
    }
}

/**
 * Builds the client from the callbacks and replaces null page callbacks with lambdas that do
 * nothing.
 */
@Composable
internal fun rememberCustomAccompanistWebViewClient(
    onRequestIntercepted: (WebView, WebResourceRequest) -> Unit,
    onPageStarted: ((WebView, String?) -> Unit)?,
    onPageFinished: (() -> Unit)?,
): ContentWebViewClient {
    val context = LocalContext.current
    // remember has no keys, so the client and the callbacks captured on first composition are
    // kept. Callbacks passed in later compositions are not used.
    return remember {
        ContentWebViewClient(onPageStarted ?: { _, _ -> }, onPageFinished ?: {}, context, onRequestIntercepted)
    }
}

/**
 * A new derived state is created only when a different web view state object is passed, and the
 * calculator's result is cast to LoadState on each recomputation.
 */
@Composable
internal fun rememberLoadingState(state: com.google.accompanist.web.WebViewState): State<LoadState> =
    remember(state) { derivedStateOf { WebViewProgressStateCalculator(state).invoke() as LoadState } }
