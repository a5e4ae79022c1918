/*
 * Shows a modal bottom sheet whose body follows the page state for a URL. flowFor(url) supplies a
 * StateFlow whose value chooses a loading indicator, a ready WebView or an error view whose retry
 * calls onResult(url). The sheet's settled height is tracked from SheetState and passed to
 * onDismiss both when the sheet is dismissed from outside and when back hides it from inside. A
 * separate effect restores the dialog window's status bar icon appearance whenever the sheet heads
 * to a new state, and a custom drag handle is drawn in colours that follow the system dark theme.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.clips.tv

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Sizes below are plain floats, turned into dp with .dp where they are used.
 */
internal const val HandleWidth: Float = 30f

internal const val HandleHeight: Float = 4f

internal const val HandlePadding: Float = 8f

internal const val HandleStrokeWidth: Float = 2f

internal const val SheetTopPadding: Float = 32f

internal val DarkOverlayColor: Color = Color(0xB21A1A1A)

internal val LightOverlayColor: Color = Color(0xB2FFFFFF)

internal val LoadingIndicatorColor: Color = Color(0xFF1C62EB)

internal val HandleActiveColor: Color = Color.White

internal val HandleInactiveColor: Color = Color(0x4D3C3C43)

internal const val ContentTopInset: Float = 120f

@Composable
internal fun StorytellerBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    url: String,
    sheetHeight: BottomSheetHeight?,
    flowFor: (String) -> StateFlow<PageState?>,
    onDismiss: (BottomSheetHeight?) -> Unit,
    onResult: (String) -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val scope = rememberCoroutineScope()
    // Last known sheet height, reported back when the sheet is dismissed
    var currentSheetHeight by remember { mutableStateOf(sheetHeight) }
    // This runs again only when the settled sheet value changes. For example, Expanded records
    // FULL, while Hidden maps to null and falls back to the sheetHeight parameter.
    LaunchedEffect(sheetState.currentValue) {
        currentSheetHeight = sheetState.storytellerBottomSheetHeightFor() ?: sheetHeight
    }
    // contentWindowInsets is zero, so the sheet adds no inset padding of its own and the WebView
    // content pads for the navigation bars itself.
    ModalBottomSheet(
        onDismissRequest = { onDismiss(currentSheetHeight) },
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(HandlePadding.dp),
        dragHandle = { CustomBottomSheetHandle(isDarkTheme) },
        contentWindowInsets = { WindowInsets(0) },
    ) {
        StatusBarIconsFixEffect(sheetState)
        // A null sheetHeight is laid out as HALF, and the dark theme flag passed as expanded picks
        // a black or white background.
        BottomSheetContent(
            expanded = isDarkTheme,
            flowFor = flowFor,
            sheetHeight = sheetHeight ?: BottomSheetHeight.HALF,
            url = url,
            onResult = onResult,
            onBack = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // The callback runs only after the hide coroutine ends, so the sheet finishes
                    // its animation before the caller is told, and it still runs if that coroutine
                    // is cancelled.
                    onDismiss(currentSheetHeight)
                }
            },
        )
    }
}

@Composable
internal fun BottomSheetContent(
    expanded: Boolean,
    flowFor: (String) -> StateFlow<PageState?>,
    sheetHeight: BottomSheetHeight,
    url: String,
    onResult: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle, so new states stop arriving while the owner is below
    // STARTED.
    val storytellerFlow = flowFor(url).collectAsStateWithLifecycle()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(if (expanded) Color.Black else Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // A null or unrecognised state draws nothing, which leaves only the coloured background.
        when (val result = storytellerFlow.value) {
            is LoadingState -> BottomSheetLoadingContent(sheetHeight = sheetHeight, onBack = onBack)
            is LoadedState -> BottomSheetWebViewContent(webView = result.webView, onDismiss = onBack)
            is ErrorState -> BottomSheetErrorContent(
                sheetHeight = sheetHeight,
                enabled = expanded,
                onRetryClick = { onResult(url) },
            )
            null -> Unit
            else -> Unit
        }
    }
}

@Composable
internal fun BottomSheetLoadingContent(
    modifier: Modifier = Modifier,
    sheetHeight: BottomSheetHeight,
    onBack: () -> Unit,
) {
    // While loading, back hides the sheet and reports the dismissal through onBack.
    BackHandler(enabled = true, onBack = onBack)
    // In the half-height sheet the indicator is pinned near the top with ContentTopInset padding
    // so it stays in view, while a full sheet centres it.
    val alignment = if (sheetHeight == BottomSheetHeight.HALF) Alignment.TopCenter else Alignment.Center
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = alignment) {
        if (LocalInspectionMode.current) {
            // Previews show a fixed progress instead of the animated indicator
            CircularProgressIndicator(
                progress = { 0.5f },
                modifier = modifier.padding(
                    top = if (sheetHeight == BottomSheetHeight.HALF) ContentTopInset.dp else 0.dp
                ),
                color = LoadingIndicatorColor,
            )
            // This ends the preview branch so the animated indicator below is never added in
            // previews.
            return@Box
        }

        CircularProgressIndicator(
            modifier = modifier.padding(
                top = if (sheetHeight == BottomSheetHeight.HALF) ContentTopInset.dp else 0.dp
            ),
            color = LoadingIndicatorColor,
        )
    }
}

@Composable
internal fun BottomSheetWebViewContent(
    webView: WebView,
    onDismiss: () -> Unit
) {
    // Previews get a labelled grey placeholder because no real WebView exists there.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.LightGray),
        ) {
            Text(
                text = "StorytellerBottomSheet WebView content",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp),
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
            )
        }
        return
    }
    // Padding for the navigation bars keeps the page above the system bar, since the sheet itself
    // applies zero insets.
    val navigationBarsInsets = WindowInsets.navigationBars
    // Back walks the WebView's own history first and dismisses the sheet only when there is no
    // page to go back to.
    BackHandler {
        if (webView.canGoBack()) webView.goBack() else onDismiss()
    }
    // The factory hands over the WebView taken from the state rather than creating one, so the
    // page it has already loaded is the one shown.
    AndroidView(
        factory = { webView },
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(navigationBarsInsets)
    )
}

@Composable
internal fun CustomBottomSheetHandle(
    expanded: Boolean,
) {
    // The outer strip is HandleWidth dp tall, filled with the sheet colour and rounded only at the
    // top corners to match the sheet shape.
    Box(
        modifier = Modifier
            .height(HandleWidth.dp)
            .fillMaxWidth()
            .background(
                if (expanded) Color.Black else Color.White,
                RoundedCornerShape(topStart = HandlePadding.dp, topEnd = HandlePadding.dp)
            )
    ) {
        // The centred bar is SheetTopPadding dp wide and HandleHeight dp tall, and it is brighter
        // in the dark theme.
        Box(
            modifier = Modifier
                .width(SheetTopPadding.dp)
                .height(HandleHeight.dp)
                .align(Alignment.Center)
                .background(
                    if (expanded) HandleActiveColor else HandleInactiveColor,
                    RoundedCornerShape(HandleStrokeWidth.dp)
                )
        )
    }
}

/**
 * Re-applies the status bar icon appearance of the bottom sheet's dialog window
 * whenever the sheet heads to a new state.
 */
@Composable
internal fun StatusBarIconsFixEffect(sheetState: SheetState) {
    val view = LocalView.current
    // This holds the appearance seen on the first run, kept across recompositions so later runs
    // can restore it.
    var lightStatusBars by remember { mutableStateOf<Boolean?>(null) }
    // The window is found only when the view's parent provides a dialog window, and otherwise the
    // effect does nothing.
    val window = (view.parent as? DialogWindowProvider)?.window
    if (window != null) {
        LaunchedEffect(sheetState.targetValue) {
            val insetsController = WindowCompat.getInsetsController(window, view)
            // The first run records the current icon appearance, and every later run sets it back,
            // undoing any change made since.
            if (lightStatusBars == null) {
                lightStatusBars = insetsController.isAppearanceLightStatusBars
            }
            insetsController.isAppearanceLightStatusBars = lightStatusBars == true
        }
    }
}

/**
 * This maps the settled sheet value to a height, where Hidden gives null so callers can fall back
 * to a height they already know.
 */
internal fun SheetState.storytellerBottomSheetHeightFor(): BottomSheetHeight? {
    return when (currentValue) {
        SheetValue.Hidden -> null
        SheetValue.PartiallyExpanded -> BottomSheetHeight.HALF
        SheetValue.Expanded -> BottomSheetHeight.FULL
    }
}
