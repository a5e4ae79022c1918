/*
 * Builds and wires together every tracking helper for one ad web view, in a single constructor.
 * One MraidEventDispatcher is created first and handed to the position reporter, the connection
 * monitor, the view state and the exposure tracker, so all of them report through the same
 * dispatcher. The dispatcher, the position reporter and WeakWebViewHolder reach the web view
 * through weak references. ViewMetricsState and ScreenSizeState start empty and only receive the
 * context and converters.
 */
package app.ads.exposure;

import android.content.Context;

import app.display.AdSlotConfig;
import app.display.PixelDpConverter;
import app.event2.ProviderHolder;
import app.webview5.MraidEventDispatcher;
import app.webview5.SizeAwareWebView;
import app.webview5.WebViewBinding;
import app.webview5.WebViewReference;
import mraid.MraidEnvironment;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class TrackingComponents {
    
    @NotNull
    public final ProviderHolder sessionConfig;
    
    @NotNull
    public final MraidEventDispatcher viewTracker;
    
    @NotNull
    public final ViewExposureTracker sessionHelper;
    
    @NotNull
    public final WebViewBinding viewabilityTracker;
    
    @NotNull
    public final WebViewPositionReporter webViewReporter;
    
    @NotNull
    public final ViewMetricsState connectionStateHolder;
    
    @NotNull
    public final ViewState screenState;
    
    @NotNull
    public final ScreenSizeState deviceState;
    
    @NotNull
    public final ConnectionMonitor connectionMonitor;
    
    @NotNull
    public final WeakWebViewHolder weakWebViewHolder;

    public TrackingComponents(
            @NotNull Context context,
            @NotNull SizeAwareWebView webView,
            @NotNull PixelDpConverter dipConverter,
            @NotNull AdSlotConfig pixelConverter,
            @NotNull MraidEnvironment mraidEnvironment,
            @NotNull ProviderHolder sessionConfig
    ) {
        this.sessionConfig = sessionConfig;
        // The dispatcher sees the web view only through this weak reference, so the dispatcher
        // alone does not keep the view reachable.
        WeakReference weakRef = new WeakReference<>(webView);
        WebViewReference viewRef = new WebViewReference(weakRef);
        MraidEventDispatcher eventTracker = new MraidEventDispatcher(viewRef, context);
        this.viewTracker = eventTracker;
        
        WebViewBinding viewabilityComponent = new WebViewBinding(webView, mraidEnvironment);
        this.viewabilityTracker = viewabilityComponent;
        
        ViewState stateTracker = new ViewState(webView, eventTracker, sessionConfig);
        this.screenState = stateTracker;
        
        // The AdSlotConfig received as pixelConverter becomes the reporter's adSlotConfig, and the
        // shared dispatcher is passed in as well.
        this.webViewReporter = new WebViewPositionReporter(webView, context, dipConverter, pixelConverter, this.viewTracker);
        
        this.connectionStateHolder = new ViewMetricsState(context, dipConverter, pixelConverter);
        
        ScreenSizeState resizeHelper = new ScreenSizeState(context);
        this.deviceState = resizeHelper;
        
        this.connectionMonitor = new ConnectionMonitor(context, this.viewTracker);
        
        this.weakWebViewHolder = new WeakWebViewHolder(webView);
        
        // Built last because it needs both the shared dispatcher and the ViewState created above;
        // reordering would pass a field that is not yet assigned.
        this.sessionHelper = new ViewExposureTracker(
            webView,
            context,
            dipConverter,
            this.viewTracker,
            stateTracker,
            sessionConfig
        );
    }
}
