/*
 * This ContentObserver tracks music stream volume as a ratio of its maximum and pushes each change
 * to every web view session in the ad session registry. onChange works out the ratio from
 * AudioManager and, only when it differs from volumeLevel, stores it and calls
 * notifyVolumeChanged. That method copies the level into the OmidSessionManager and calls the
 * JavaScript method setDeviceVolume in each entry's web view with that view's session id.
 */
package app.scheduling;

import app.adsession.WebViewEntry;

import app.visibility.AdSessionRegistry;
import app.visibility.OmidJsBridge;
import app.visibility.OmidSessionManager;

import app.webbridge.WebViewHost;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {
    public final Context context;
    /**
     * Holds the last ratio that was sent; it starts at 0.0, so a first reading of 0 sends nothing.
     */
    public float volumeLevel;
    public final AudioManager audioManager;
    public final TimedLoops config;
    public final OmidSessionManager dispatcher;

    public VolumeObserver(Handler handler, Context context, TimedLoops config, OmidSessionManager dispatcher) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.config = config;
        this.dispatcher = dispatcher;
    }

    public final float computeVolumeRatio() {
        // Stream 3 is the music stream
        int volume = this.audioManager.getStreamVolume(3);
        int max = this.audioManager.getStreamMaxVolume(3);
        // An early return avoids dividing by zero. Otherwise, for example, a volume of 5 out of a
        // maximum of 15 gives about 0.333.
        if (max <= 0 || volume <= 0) {
            return 0.0f;
        }
        // Clamped so the ratio never goes above 1.0.
        return Math.min(((float) volume) / ((float) max), 1.0f);
    }

    public final void notifyVolumeChanged() {
        OmidSessionManager dispatcher = this.dispatcher;
        float volumeLevel = this.volumeLevel;
        dispatcher.level = volumeLevel;
        // The registry falls back to the shared singleton the first time it is needed.
        if (dispatcher.sessionRegistry == null) {
            dispatcher.sessionRegistry = AdSessionRegistry.INSTANCE;
        }
        // Iterates over a read-only view, so the loop cannot add or remove sessions.
        Iterator wrapper = Collections.unmodifiableCollection(dispatcher.sessionRegistry.viewSessions).iterator();
        while (wrapper.hasNext()) {
            WebViewHost webVH = ((WebViewEntry) wrapper.next()).webViewHost;
            OmidJsBridge.INSTANCE.callJsMethod(webVH.getWebView(), "setDeviceVolume", Float.valueOf(volumeLevel), webVH.sessionId);
        }
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        float newVolume = computeVolumeRatio();
        if (newVolume != this.volumeLevel) {
            this.volumeLevel = newVolume;
            notifyVolumeChanged();
        }
    }
}
