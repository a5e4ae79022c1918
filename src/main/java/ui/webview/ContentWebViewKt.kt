@file:JvmName("ContentWebViewKt")

package ui.webview

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import direction.ScrollDirection
import loading.LoadingView

/**
 * Hosts a web page with swipe-direction callbacks and a loading or error overlay drawn on top. The
 * web view's saved state comes in through savedState and goes back out through onSaveState.
 */
@Composable
fun ContentWebView(
    url: String,
    modifier: Modifier,
    onScroll: (ScrollDirection, Float) -> Unit,
    onPageFinished: () -> Unit,
    onRequestIntercepted: (String, String) -> Unit = { _, _ -> },
    onPageStarted: (String, String) -> Unit = { _, _ -> },
    mediaPlaybackRequiresUserGesture: Boolean = true,
    config: ContentWebViewConfig? = null,
    errorContent: @Composable () -> Unit = {},
    onLoading: () -> Unit = {},
    onRetry: () -> Unit = {},
    state: WebViewState = rememberContentAccompanistWebViewState(url),
    savedState: Bundle?,
    onSaveState: (Bundle) -> Unit
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // The screen height is converted to pixels so that it matches MotionEvent coordinates. This
    // value becomes the swipe threshold.
    val screenHeightPx: Float = with(LocalDensity.current) { screenHeightDp.dp.toPx() }
    val context = LocalContext.current
    // The client is created once and keeps the callbacks from the first composition. Later lambdas
    // passed in are not picked up.
    val webViewClient = remember {
        ContentWebViewClient(onPageStarted, onPageFinished, context, onRequestIntercepted)
    }
    val loadingState = rememberContentAccompanistLoadingState(state)
    val navigator = rememberContentAccompanistWebViewNavigator()

    Box(modifier = Modifier.background(AppTheme.colors.background)) {
        // The remember key means the configuration callback is rebuilt only when the gesture flag
        // changes.
        val onCreated: (WebView) -> Unit = remember(mediaPlaybackRequiresUserGesture) {
            { webView -> configureWebView(webView, mediaPlaybackRequiresUserGesture) }
        }
        // The swipe threshold is the screen height in pixels.
        val factory: (Context) -> WebView = remember(onScroll, screenHeightPx, config) {
            { ctx -> WebView(ctx).also { attachSwipeListener(it, screenHeightPx, onScroll) } }
        }
        // This wrapper is rebuilt only when onSaveState changes.
        val onSaveStateCallback: (Bundle) -> Unit = remember(onSaveState) {
            { bundle -> onSaveState(bundle) }
        }
        ContentAccompanistWebView(
            state,
            modifier.fillMaxSize(),
            false,
            navigator,
            onCreated,
            null,
            webViewClient,
            null,
            factory,
            savedState,
            onSaveStateCallback
        )
        // The overlay sits inside the same Box, so it is drawn over the web view. In the LOADED
        // state nothing is drawn over it.
        when (loadingState.value) {
            LoadState.ERROR -> errorContent()
            LoadState.LOADING -> {
                LoadingView(
                    { _, _ ->
                        navigator.reload()
                        // Retry reloads the page first and only then notifies the caller.
                        onRetry()
                    },
                    Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                )
                // This runs on every recomposition while loading, not just once per load.
                onLoading()
            }
            LoadState.LOADED -> Unit
        }
    }
}
