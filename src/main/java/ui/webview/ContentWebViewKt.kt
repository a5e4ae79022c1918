/*
 * Compose screen that shows a web page through the accompanist WebView wrapper and covers it with
 * an error or loading overlay. A remembered client handles page-start, page-finished and
 * request-interception events. The factory builds the platform WebView with a swipe listener and
 * an optional script binding. The creation callback applies the default settings and restores any
 * saved bundle. Load progress comes from the WebViewState through WebViewProgressStateCalculator,
 * and its value picks the overlay.
 */
@file:JvmName("ContentWebViewKt")

package ui.webview

import android.content.Context
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui6.FullScreenErrorFrameContent
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.lanvora.lib.designsystem.theme.AppTheme
import direction.ScrollDirection

@Composable
fun ContentWebView(
    url: String,
    modifier: Modifier,
    onScroll: (ScrollDirection, Float) -> Unit,
    onPageFinished: () -> Unit,
    onRequestIntercepted: (WebView, WebResourceRequest) -> Unit = { _, _ -> },
    onPageStarted: (WebView, String) -> Unit = { _, _ -> },
    mediaPlaybackRequiresUserGesture: Boolean = true,
    config: JsInterfaceBinding? = null,
    errorContent: @Composable () -> Unit = {},
    onLoading: () -> Unit = {},
    onRetry: () -> Unit = {},
    state: WebViewState = rememberWebViewState(url),
    savedState: Bundle?,
    onSaveState: (Bundle) -> Unit
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Touch coordinates are in pixels, so the dp screen height is converted with the current
    // density before it is used as the swipe threshold.
    val screenHeightPx: Float = with(LocalDensity.current) { screenHeightDp.dp.toPx() }
    val context = LocalContext.current
    // Has no remember keys, so the client keeps the callbacks and context captured in the first
    // composition.
    val webViewClient = remember {
        ContentWebViewClient(onPageStarted, onPageFinished, context, onRequestIntercepted)
    }
    // Rebuilt only for a new state object; derivedStateOf re-reads the fields the calculator uses
    // and notifies readers only when the result changes.
    val loadingState = remember(state) { derivedStateOf(WebViewProgressStateCalculator(state)) }
    val navigator = rememberWebViewNavigator()

    Box(modifier = Modifier.background(AppTheme.colors.background)) {
        // Keyed on the gesture flag, so changing it rebuilds the callback with the new media
        // setting.
        val onCreated: (WebView) -> Unit = remember(mediaPlaybackRequiresUserGesture) {
            { webView -> configureWebView(webView, mediaPlaybackRequiresUserGesture) }
        }
        // The swipe threshold is the screen height in pixels.
        val factory: (Context) -> WebView = remember(onScroll, screenHeightPx, config) {
            { ctx ->
                WebView(ctx).also {
                    attachSwipeListener(it, screenHeightPx, onScroll)
                    // The binding's object is exposed to page scripts under the name "partner";
                    // with a null binding nothing is exposed.
                    config?.let { binding -> it.addJavascriptInterface(binding.clazz, "partner") }
                }
            }
        }
        val onSaveStateCallback: (Bundle) -> Unit = remember(onSaveState) {
            { bundle -> onSaveState(bundle) }
        }
        // A saved state is restored into the new web view, and the web view's state is saved on
        // its way out.
        com.google.accompanist.web.WebView(
            state,
            modifier.fillMaxSize(),
            false,
            navigator,
            { webView ->
                onCreated(webView)
                // Restoring runs after the settings are applied and only when a saved bundle was
                // passed.
                savedState?.let { webView.restoreState(it) }
            },
            { webView -> onSaveStateCallback(Bundle().also { webView.saveState(it) }) },
            webViewClient,
            factory = factory,
        )
        when (loadingState.value) {
            // ERROR shows only the caller's error content.
            LoadState.ERROR -> errorContent()
            LoadState.LOADING -> {
                // The frame is shown in its loading mode; its retry action reloads the page
                // through the navigator before calling the caller's retry hook.
                FullScreenErrorFrameContent(
                    { _, _ ->
                        navigator.reload()
                        onRetry()
                    },
                    Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    isLoading = true,
                )
                // Runs during composition, so it is called again on each recomposition of this
                // branch while loading.
                onLoading()
            }
            // No overlay once the page has loaded.
            LoadState.LOADED -> Unit
        }
    }
}
