/*
 * Bridges WebView events into caller-supplied callbacks on top of the Accompanist client. Page
 * starts and every resource request are forwarded as they arrive. Page finishes are reported only
 * when the URL differs from the last finished one. Link loads are decided by
 * ExternalLinkKt.shouldOpenExternally, and a lost renderer removes and destroys its WebView
 * instead of ending the app.
 */
package ui.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ContentWebViewClient extends com.google.accompanist.web.AccompanistWebViewClient {

    public final Function2<WebView, String, Unit> onPageStartedCallback;
    public final Function0<Unit> onPageFinishedCallback;
    /**
     * URL last passed to onPageFinished, which may be null; compared case-sensitively with the
     * next finished URL.
     */
    public String lastUrl = "";
    public final Context context;
    public final Function2<WebView, WebResourceRequest, Unit> onRequestCallback;

    public ContentWebViewClient(Function2<? super WebView, ? super String, Unit> function2, Function0<Unit> function0, Context context, Function2<? super WebView, ? super WebResourceRequest, Unit> function22) {
        super();
        this.onPageStartedCallback = (Function2<WebView, String, Unit>) function2;
        this.onPageFinishedCallback = function0;
        this.context = context;
        this.onRequestCallback = (Function2<WebView, WebResourceRequest, Unit>) function22;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Report a finished page only once per distinct URL
        if (!StringsKt.equals(this.lastUrl, url, false)) {
            // A null URL fires nothing but still replaces lastUrl below; after "a", then null, a
            // second finish of "a" is reported again.
            if (url != null) {
                onPageFinishedCallback.invoke();
            }
        }
        this.lastUrl = url;
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The superclass handler runs before the callback, and null URLs are not forwarded.
        super.onPageStarted(view, url, favicon);
        if (url != null) {
            onPageStartedCallback.invoke(view, url);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Treat the renderer loss as handled so the app process is not killed
        if (view != null) {
            // The dead WebView cannot be used again, so take it out of the layout and destroy it
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            view.destroy();
        }
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The callback sees every request, but the response still comes from the superclass, so
        // the callback cannot replace what is loaded.
        onRequestCallback.invoke(view, request);
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request != null ? request.getUrl() : null;
        // A null request yields a null Uri that is still passed on; a true result tells the
        // WebView not to load the URL itself.
        return ExternalLinkKt.shouldOpenExternally(this.context, url);
    }
}
