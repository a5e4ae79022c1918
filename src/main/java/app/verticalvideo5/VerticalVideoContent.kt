/*
 * Lays out the vertical video page body by stacking a web view for the feed page, an error frame
 * and a transparent top app bar in one Box, so later children draw over earlier ones. Every
 * callback goes to the single VerticalVideoViewModel passed in, and the bar registers its area
 * with the ObstructionStore.
 */
package app.verticalvideo5

import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import app.ui.compose.ObstructionStore
import app.ui.compose.ObstructionStore.ObstructionType
import layout.obstructingWithDefaultInset
import app.ui6.FullScreenErrorFrame
import app.verticalvideo.VerticalVideoViewModel
import app.verticalvideo.VerticalVideoViewState
import ui.verticals.VerticalTopAppBar
import ui.webview.ContentWebView

/**
 * Only the bottom value of the caller's Scaffold padding is applied, so the web view runs up under
 * the top app bar.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun VerticalVideoContent(
    outerPadding: PaddingValues,
    viewState: VerticalVideoViewState,
    viewModel: VerticalVideoViewModel,
    obstructionStore: ObstructionStore,
    navigateBack: (() -> Unit)?,
) {
    Box(
        modifier = Modifier
            .padding(bottom = outerPadding.calculateBottomPadding())
            .fillMaxSize(),
    ) {
        // With no video web view model, or one without a page URL, no web view is composed and
        // only the error frame and app bar remain.
        val pageUrl = viewState.videoWebViewModel?.pageUrl
        if (pageUrl != null) {
            // Scroll, page-finished and save-state events go back to the view model, and
            // savedState from the view state is handed in so the page can be restored when the web
            // view is composed again.
            ContentWebView(
                url = pageUrl,
                modifier = Modifier.fillMaxSize(),
                onScroll = viewModel::trackScroll,
                onPageFinished = viewModel::onPageLoaded,
                savedState = viewState.savedState,
                onSaveState = viewModel::saveState,
            )
        }
        // It is composed after the web view so it draws over it, and what it shows depends on
        // dataLoadingStatus.
        FullScreenErrorFrame(
            onRetryClicked = viewModel::showError,
            dataLoadingStatus = viewState.dataLoadingStatus,
        )
        // The bar is registered as a TOP_APP_BAR obstruction with the default inset. The
        // remembered filter keeps the same lambda across recompositions and returns false for
        // every touch, so it consumes nothing.
        VerticalTopAppBar(
            modifier = obstructingWithDefaultInset(
                type = ObstructionType.TOP_APP_BAR,
                obstructionStore = obstructionStore,
            )
                .align(Alignment.TopCenter)
                .pointerInteropFilter(onTouchEvent = remember { { _: MotionEvent -> false } }),
            onAccountClick = viewModel::openAccount,
            isSignedIn = false,
            containerColor = Color.Transparent,
            onNavigationClick = navigateBack,
        )
    }
}
