// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// SDK start-up and global settings. Initialization completes at once with no adapters; settings are held.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    /** The error domain of this SDK's errors. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static volatile boolean appMuted;
    private static volatile InitializationStatus initializationStatus;

    private MobileAds() {
    }

    /** There is no ad SDK to start: the listener is told at once, with no adapters. */
    public static void initialize(@NonNull Context context, @Nullable OnInitializationCompleteListener listener) {
        initializationStatus = new InitializationStatus(Collections.emptyMap());
        if (listener != null) {
            listener.onInitializationComplete(initializationStatus);
        }
    }

    /** The status of the initialization, or null before initialize was called. */
    @Nullable
    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    /** No ad runs in web views here, so there is nothing to connect the view to. */
    public static void registerWebView(@NonNull WebView webView) {
    }
}
