/*
 * Compose screens that show a WebView ad full screen with a black background.
 * renderStaticAdWebView and renderMraidAdContainer follow the same pattern. Each keeps a per-adId
 * MutableStateFlow that tracks whether closing is allowed. That flow goes to a remembered
 * ClipGestureHandler, which is used as the AndroidView factory, and to the callback passed to
 * BackHandler, so the view and the back press read one shared state. The MRAID variant rebuilds
 * the view inside a Crossfade driven by the AdViewModel view state and draws AdStateOverlay on
 * top. renderAdWebViewDisplay instead stacks a placeholder for the WebView, optional controls and
 * the ad badge.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderEventListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewDisplayConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ActivityEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdStateOverlay
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.WebViewAdControls
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.defaultWebViewAdBadge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import kotlinx.coroutines.flow.MutableStateFlow

val DefaultSpacing = 12f

/**
 * Creates a renderer with a black background.
 */
internal fun createRenderer(block: @Composable () -> Unit = {}): ArticleViewRetractableBanner {
    // The block defaults to an empty composable, so callers without content still get a black
    // renderer.
    return ArticleViewRetractableBanner(Color.Black, block)
}

/**
 * Full-screen screen hosting an existing [WebView] ad, with back handling.
 */
@Composable
internal fun renderStaticAdWebView(
    activity: Activity,
    webView: WebView,
    adId: Int,
    onButtonRendered: AdBannerLambda,
    onClose: Function0<Unit>,
    adWebViewRenderer: ArticleViewRetractableBanner,
    renderEventListener: RenderEventListener?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, shape = RectangleShape),
    ) {
        // Keyed on adId, so a new id yields a fresh flow. It starts true only for adId 0: id 0
        // starts enabled, while id 5 starts disabled.
        val isCloseButtonEnabled = remember(adId) {
            MutableStateFlow(adId == 0)
        }

        // Remembered so recomposition reuses one ClipGestureHandler. Any change in one of the
        // listed keys builds a new one.
        val factory = remember(
            adWebViewRenderer,
            webView,
            adId,
            isCloseButtonEnabled,
            onButtonRendered,
            onClose,
            renderEventListener,
        ) {
            ClipGestureHandler(
                adId,
                onClose,
                onButtonRendered,
                webView,
                renderEventListener,
                adWebViewRenderer,
                isCloseButtonEnabled,
            )
        }
        AndroidView(factory = factory)

        // Built on the same isCloseButtonEnabled flow as the handler, so the back press and the
        // view see one close-enabled state.
        val onCloseCallback = remember(isCloseButtonEnabled, onClose) {
            CloseButtonLambda(0, isCloseButtonEnabled, onClose)
        }
        BackHandler(onBack = onCloseCallback)

        ActivityEffect(activity)
    }
}

/**
 * Full-screen MRAID ad container that crossfades between the ad view states.
 */
@Composable
internal fun renderMraidAdContainer(
    activity: Activity,
    adViewModel: AdViewModel,
    webView: WebView,
    adId: Int,
    onButtonRendered: AdBannerLambda,
    onClose: Function0<Unit>,
    adWebViewRenderer: ArticleViewRetractableBanner,
    renderEventListener: RenderEventListener?,
    controlsContent: kotlin.jvm.functions.Function10?,
    callback: ComposableLambda?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, shape = RectangleShape)
            .testTag("MraidAdContainerScreen"),
    ) {
        // The same per-adId rule applies: the flow starts true only when adId is 0.
        val isCloseButtonEnabled = remember(adId) {
            MutableStateFlow(adId == 0)
        }

        // Collecting as state makes each new viewState recompose this Box and change the Crossfade
        // target.
        val viewState = adViewModel.viewState.collectAsState()
        // Crossfade composes its content once per target state, so the remember below holds a
        // separate factory and AndroidView for each state.
        Crossfade(targetState = viewState.value) {
            val factory = remember(
                adWebViewRenderer,
                webView,
                adId,
                isCloseButtonEnabled,
                onButtonRendered,
                onClose,
                renderEventListener,
            ) {
                ClipGestureHandler(
                    adId,
                    onClose,
                    onButtonRendered,
                    webView,
                    renderEventListener,
                    adWebViewRenderer,
                    isCloseButtonEnabled,
                )
            }
            AndroidView(factory = factory)
        }

        // Placed after the Crossfade so it stacks above the ad in the Box. It receives the same
        // viewState value as the Crossfade.
        AdStateOverlay(adViewModel, viewState.value, callback, controlsContent)

        val onCloseCallback = remember(isCloseButtonEnabled, onClose) {
            NavigateEvent(isCloseButtonEnabled, onClose)
        }
        BackHandler(onBack = onCloseCallback)

        ActivityEffect(activity)
    }
}

/**
 * Displays a [WebView] ad with optional controls and the default ad badge.
 */
@Composable
internal fun renderAdWebViewDisplay(
    view: WebView,
    adId: Int,
    showRefreshButton: MutableState<Boolean>,
    onButtonRendered: AdBannerLambda,
    onClose: Function0<Unit>,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    controlsContent: kotlin.jvm.functions.Function10?,
    displayConfig: WebViewDisplayConfig,
    badgePadding: Dp,
    controlsEnabled: Boolean,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor, shape = RectangleShape),
    ) {
        AdWebViewPlaceholder(
            view,
            Modifier.fillMaxSize(),
            displayConfig,
        )

        // Without controlsContent, only the WebView and the badge are drawn.
        if (controlsContent != null) {
            // Negative ids are clamped before the unsigned conversion, so -3 becomes 0u rather
            // than wrapping to 4294967293u.
            val valueHolder = remember(adId) { ValueHolder(adId.coerceAtLeast(0).toUInt()) }
            // Reading the value here subscribes this composable, so toggling showRefreshButton
            // recomposes the controls.
            val showRefreshButtonValue = showRefreshButton.value
            // Keyed on the state object rather than its value, so the lambda survives value
            // changes.
            val onRefreshClick = remember(showRefreshButton) { AdRequestLambda(showRefreshButton) }

            WebViewAdControls(
                valueHolder,
                showRefreshButtonValue,
                onRefreshClick,
                onClose,
                onButtonRendered,
                controlsContent,
                controlsEnabled,
            )
        }

        // Added last so the badge draws above the WebView and the controls, at bottom-start with
        // badgePadding.
        val adBadge = defaultWebViewAdBadge(
            Modifier.align(androidx.compose.ui.Alignment.BottomStart).padding(badgePadding),
        )
        // The Box scope is passed so the align modifier above takes effect inside this Box.
        adBadge(this, onButtonRendered)
    }
}
