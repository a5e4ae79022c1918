package app.adsession;

import android.view.View;

import app.publisher.WebViewHost;

import java.lang.ref.WeakReference;

/**
 * One registered ad session: its web view host and a weak reference to its ad view.
 */
public final class WebViewEntry {
    public WebViewHost host;
    public WeakReference<View> viewRef;
}
