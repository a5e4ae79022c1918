/*
 * Formats the ad web view's position and size into a localized string resource, converting each
 * pixel value with pixelsToDp first. The view is held weakly. The dispatcher, context and
 * converters are stored as TrackingComponents passes them.
 */
package app.ads.exposure;

import android.content.Context;
import android.webkit.WebView;

import app.display.AdSlotConfig;
import app.display.PixelDpConverter;
import app.webview5.MraidEventDispatcher;
import app.webview5.SizeAwareWebView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewPositionReporter {
    @NotNull
    public final AdSlotConfig adSlotConfig;
    @NotNull
    public final Context context;
    @NotNull
    public final PixelDpConverter dipConverter;
    @NotNull
    public final MraidEventDispatcher viewTracker;
    @NotNull
    public final WeakReference<WebView> webViewRef;

    public WebViewPositionReporter(
            @NotNull SizeAwareWebView backgroundView,
            @NotNull Context context,
            @NotNull PixelDpConverter dipConverter,
            @NotNull AdSlotConfig adSlotConfig,
            @NotNull MraidEventDispatcher viewTracker
    ) {
        this.context = context;
        this.dipConverter = dipConverter;
        this.adSlotConfig = adSlotConfig;
        this.viewTracker = viewTracker;
        this.webViewRef = new WeakReference<>(backgroundView);
    }

    @Nullable
    public final String describePosition() {
        // Returns null once the web view has been collected, before any formatting is attempted.
        WebView webView = webViewRef.get();
        if (webView == null) {
            return null;
        }
        // The reference is read again for left and for top, so either can become null if the view
        // is collected between reads. Width and height always come from the first read.
        WebView leftView = webViewRef.get();
        Integer left = leftView != null ? Integer.valueOf(dipConverter.pixelsToDp(leftView.getLeft())) : null;
        WebView topView = webViewRef.get();
        Integer top = topView != null ? Integer.valueOf(dipConverter.pixelsToDp(topView.getTop())) : null;
        // The resource receives four arguments in the order left, top, width and height, each
        // already converted to dp.
        return context.getString(2132017688,
                left,
                top,
                Integer.valueOf(dipConverter.pixelsToDp(webView.getWidth())),
                Integer.valueOf(dipConverter.pixelsToDp(webView.getHeight())));
    }
}
