/*
 * Derives a LoadState from a WebViewState by reading its progress and failedRequests snapshot
 * state. While Loading, the progress value picks LOADING or LOADED. A state that is neither
 * Loading nor Finished stays LOADING. A finished page becomes ERROR only when a main-frame request
 * failed with a negative error code.
 */
package ui.webview;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

public final class WebViewLoadStateCalculator implements Function0 {

    public final WebViewState state;

    public WebViewLoadStateCalculator(WebViewState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState progress = this.state.progress;
        com.google.accompanist.web.LoadingState value = (com.google.accompanist.web.LoadingState) progress.getValue();
        if (value instanceof com.google.accompanist.web.LoadingState.Loading) {
            // A page past 65% progress already counts as loaded
            if (((com.google.accompanist.web.LoadingState.Loading) value).getProgress() > 0.65F) {
                return LoadState.LOADED;
            }
            // The threshold is strict, so progress 0.65 stays LOADING while 0.66 reports LOADED.
            return LoadState.LOADING;
        }
        // Any other state, such as the initial Initializing value, is treated as still loading.
        if (!((com.google.accompanist.web.LoadingState) progress.getValue() instanceof com.google.accompanist.web.LoadingState.Finished)) {
            return LoadState.LOADING;
        }
        SnapshotStateList<com.google.accompanist.web.WebViewError> failedRequests = this.state.failedRequests;
        if (!failedRequests.isEmpty()) {
            ListIterator<com.google.accompanist.web.WebViewError> iterator = failedRequests.listIterator();
            while (true) {
                if (iterator.hasNext()) {
                    com.google.accompanist.web.WebViewError webViewError = iterator.next();
                    // Negative codes are the WebView's own ERROR_ constants, e.g. -2 for a failed
                    // host lookup; other codes are skipped.
                    if (webViewError.getError().getErrorCode() < 0) {
                        WebResourceRequest request = webViewError.getRequest();
                        if (request != null) {
                            // Failures of subresources, or entries without a request, leave the
                            // result LOADED.
                            if (request.isForMainFrame()) {
                                return LoadState.ERROR;
                            }
                        }
                    }
                } else {
                    return LoadState.LOADED;
                }
            }
        }
        return LoadState.LOADED;
    }
}
