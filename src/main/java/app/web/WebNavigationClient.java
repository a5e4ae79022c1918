/*
 * Hooks a WebView's navigation events. Page start, page finish and load errors each write a log
 * line and then hand off to a callback passed in at construction. Errors are logged every time,
 * but the error callback runs only when both the error and the request are present. Whether a URL
 * load is overridden is decided entirely by the override callback's Boolean result.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.content.read.FunctionRefAdapter;

import app.context.EventLogger;

import util.MessageFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebNavigationClient extends WebViewClient {

    @NotNull
    public final EventLogger logger;

    @NotNull
    public final FunctionRefAdapter pageStartedCallback;

    @NotNull
    public final kotlin.jvm.functions.Function0 pageFinishedCallback;

    @NotNull
    public final ResultStateHandler errorCallback;

    @NotNull
    public final UriLoadHandler urlOverrideCallback;

    public WebNavigationClient(
            @NotNull EventLogger logger,
            @NotNull FunctionRefAdapter pageStartedCallback,
            @NotNull kotlin.jvm.functions.Function0 pageFinishedCallback,
            @NotNull ResultStateHandler errorCallback,
            @NotNull UriLoadHandler urlOverrideCallback) {
        this.logger = logger;
        this.pageStartedCallback = pageStartedCallback;
        this.pageFinishedCallback = pageFinishedCallback;
        this.errorCallback = errorCallback;
        this.urlOverrideCallback = urlOverrideCallback;
    }

    @Override
    public final void onPageFinished(@Nullable WebView view, @Nullable String url) {
        super.onPageFinished(view, url);
        logger.logError(MessageFormatter.format("Finished loading URL: ", url));
        // Runs after the base class and the log line, once for each finished load the WebView
        // reports.
        pageFinishedCallback.invoke();
    }

    @Override
    public final void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        logger.logError(MessageFormatter.format("Started loading URL: ", url));
        pageStartedCallback.invoke();
    }

    @Override
    public final void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Each value is read only when its source is non-null. A missing error and request
        // therefore appear in the log as "[null] 'null' URL: null".
        Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
        CharSequence description = error != null ? error.getDescription() : null;
        Uri url = request != null ? request.getUrl() : null;
        // No throwable is available here, so null is passed as the cause.
        logger.logErrorWithCause("Error loading page - [" + errorCode + "] '" + description + "' URL: " + url, null);

        // The callback receives the error code and whether the failure hit the main frame, which
        // lets it tell a failed page from a failed sub-resource.
        if (error != null && request != null) {
            Integer errCode = error.getErrorCode();
            Boolean isMainFrame = request.isForMainFrame();
            errorCallback.invoke(errCode, isMainFrame);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
        Uri url = request != null ? request.getUrl() : null;
        // A null request passes a null URL to the callback. The result is unboxed, so the callback
        // must return a non-null Boolean or this throws a NullPointerException. Returning true
        // stops the WebView from loading the URL itself.
        return ((Boolean) urlOverrideCallback.invoke(url)).booleanValue();
    }
}
