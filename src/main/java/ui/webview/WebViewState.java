/*
 * Compose snapshot state for one web view: the content to show, the loading progress, an error,
 * the current URL and a list of failed requests. Composition or derived state that reads these
 * fields is updated by later writes.
 */
package ui.webview;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

public final class WebViewState {

    @NotNull
    public final MutableState config;
    @NotNull
    public final MutableState progress;
    @NotNull
    public final MutableState error;
    @NotNull
    public final MutableState currentUrl;
    @NotNull
    public final SnapshotStateList<com.google.accompanist.web.WebViewError> failedRequests;

    public WebViewState(@NotNull com.google.accompanist.web.WebContent config) {
        // Structural equality means writing a value equal to the current one notifies no readers.
        this.config = SnapshotStateKt.mutableStateOf(config, SnapshotStateKt.structuralEqualityPolicy());
        // Starts as Initializing, which WebViewLoadStateCalculator maps to LOADING.
        this.progress = SnapshotStateKt.mutableStateOf(com.google.accompanist.web.LoadingState.Initializing.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.currentUrl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.failedRequests = new SnapshotStateList<>();
    }
}
