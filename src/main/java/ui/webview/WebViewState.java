package ui.webview;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.feed.ArticleFeedSection;

import e0.h1_2;
import e0.u0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Observable state shared by a web view screen; every field is snapshot state so readers recompose
 * on change.
 */
public final class WebViewState {

    @NotNull
    public final u0_2 config;
    @NotNull
    public final u0_2 progress;
    @NotNull
    public final u0_2 error;
    @NotNull
    public final u0_2 currentUrl;
    @NotNull
    public final SnapshotStateList<v9.d_2> failedRequests;

    public WebViewState(@NotNull ArticleFeedSection.ActionsCallback config) {
        this.config = h1_2.f(config);
        this.progress = h1_2.f(v9.b_2.b_3.a);
        // Starts with no error and no URL until the page reports one.
        this.error = h1_2.f(null);
        this.currentUrl = h1_2.f(null);
        // Failed requests accumulate here and are scanned to decide whether the main frame failed.
        this.failedRequests = new SnapshotStateList<>();
    }
}
