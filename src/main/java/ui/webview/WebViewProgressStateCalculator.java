/*
 * Applies the same LoadState rule as WebViewLoadStateCalculator, but to Accompanist's own
 * WebViewState through getLoadingState and getErrorsForCurrentRequest. Progress during Loading
 * picks LOADING or LOADED, and any other state except Finished stays LOADING. A finished page
 * turns to ERROR on the first main-frame error with a negative code.
 */
package ui.webview;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

public final class WebViewProgressStateCalculator implements Function0 {

    public final com.google.accompanist.web.WebViewState progressState;

    public WebViewProgressStateCalculator(com.google.accompanist.web.WebViewState progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        com.google.accompanist.web.LoadingState value = progressState.getLoadingState();
        if (value instanceof com.google.accompanist.web.LoadingState.Loading) {
            // A page past 65% progress already counts as loaded
            if (((com.google.accompanist.web.LoadingState.Loading) value).getProgress() > 0.65F) {
                return LoadState.LOADED;
            }
            // Exactly 0.65 is not above the threshold, so it still reports LOADING.
            return LoadState.LOADING;
        }
        // A state that is neither Loading nor Finished, such as Initializing, means the page is
        // still loading.
        if (!(progressState.getLoadingState() instanceof com.google.accompanist.web.LoadingState.Finished)) {
            return LoadState.LOADING;
        }
        SnapshotStateList<com.google.accompanist.web.WebViewError> errors = progressState.getErrorsForCurrentRequest();
        if (!errors.isEmpty()) {
            ListIterator<com.google.accompanist.web.WebViewError> iterator = errors.listIterator();
            while (true) {
                if (iterator.hasNext()) {
                    com.google.accompanist.web.WebViewError webViewError = iterator.next();
                    // For example, code -6 on the main frame returns ERROR, while a positive code
                    // or a subframe failure is passed over.
                    if (webViewError.getError().getErrorCode() < 0) {
                        WebResourceRequest request = webViewError.getRequest();
                        if (request != null) {
                            if (request.isForMainFrame()) {
                                return LoadState.ERROR;
                            }
                        }
                    }
                } else {
                    // Reached when no entry qualified, so the page counts as loaded despite other
                    // failures.
                    return LoadState.LOADED;
                }
            }
        }
        return LoadState.LOADED;
    }
}
