/*
 * Watches for content changes and pushes the device volume, as a fraction of the stream's maximum,
 * to tracked web views. onChange reads the new fraction and, only when it differs from the last
 * one stored, records it and calls notifyVolumeChanged. That method copies the value into the
 * callback state and dispatches "setDeviceVolume" with the volume and an id to each tracked web
 * view.
 */
package volume;

import app.di2.UiModeHolder;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;

import adsessions.AdRequestLambda;

import publisher.AccountAnalytics;

import webview.ActivityTracker;
import webview.BottomSheetWebViewCallback;
import webview.NavigateEvent;

public final class VolumeObserver extends ContentObserver {
    public final BottomSheetWebViewCallback state;
    public final Context context;
    public final AudioManager audioManager;
    public final UiModeHolder listener;
    /**
     * Last fraction seen; it starts at 0, so a first reading of 0 sends nothing.
     */
    public float volume;

    public VolumeObserver(Handler handler, Context context, UiModeHolder listener, BottomSheetWebViewCallback state) {
        super(handler);
        this.context = context;
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.listener = listener;
        this.state = state;
    }

    public final float readVolumeFraction() {
        int currentVolume = this.audioManager.getStreamVolume(3);
        int maxVolume = this.audioManager.getStreamMaxVolume(3);
        this.listener.getClass();
        // For example, 7 of 15 gives about 0.467; a zero current or maximum gives 0, and the
        // result is capped at 1.
        return (maxVolume <= 0 || currentVolume <= 0) ? 0.0f : Math.min((float) currentVolume / maxVolume, 1.0f);
    }

    public final void notifyVolumeChanged() {
        float volume = this.volume;
        BottomSheetWebViewCallback callback = this.state;
        callback.volume = volume;
        // Falls back to the shared ActivityTracker instance when the callback has none.
        if (callback.tracker == null) {
            callback.tracker = ActivityTracker.INSTANCE;
        }
        Iterator iterator = Collections.unmodifiableCollection(callback.tracker.webViews).iterator();
        while (iterator.hasNext()) {
            Object[] objArr = new Object[2];
            AccountAnalytics analytics = ((AdRequestLambda) iterator.next()).analytics;
            NavigateEvent navigator = NavigateEvent.INSTANCE;
            WebView webView2 = analytics.getWebView();
            objArr[0] = Float.valueOf(volume);
            objArr[1] = analytics.id;
            navigator.dispatch(webView2, "setDeviceVolume", objArr);
        }
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        float readVolumeFraction = readVolumeFraction();
        // Exact float comparison, so any change in the computed fraction triggers a notification.
        if (readVolumeFraction != this.volume) {
            this.volume = readVolumeFraction;
            notifyVolumeChanged();
        }
    }
}
