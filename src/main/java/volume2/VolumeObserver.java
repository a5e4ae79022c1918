/*
 * Watches for content changes and mirrors the device volume into every open web view session.
 * onChange reads the current level of stream type 3 as a fraction of that stream's maximum and
 * compares it with the last value kept in volumeLevel. Only when they differ does it store the
 * fraction and call pushVolume. pushVolume writes the level into the shared VolumeState and sends
 * it, with each session's id, to that session's web view through WebViewBridge.
 */
package volume2;

import app.entrypoint.dao.ArrayDequeFactory;

import session.ViewSession;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import bridge.VolumeManager;
import bridge.WebViewBridge;

import java.util.Collections;
import java.util.Iterator;

import webview.WebViewController;

public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final bridge.VolumeState volumeState;
    /**
     * Starts at 0, so a first change that still reads zero volume pushes nothing.
     */
    public float volumeLevel;
    public final ArrayDequeFactory settings;

    public VolumeObserver(Handler handler, Context context, ArrayDequeFactory securitySettingsRepository, bridge.VolumeState volumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.settings = securitySettingsRepository;
        this.volumeState = volumeState;
    }

    public final float readVolumeFraction() {
        AudioManager audioManager = this.audioManager;
        int current = audioManager.getStreamVolume(3);
        int max = audioManager.getStreamMaxVolume(3);
        // throws if settings is null
        settings.getClass();
        // A zero or negative count on either side gives 0 instead of dividing. For example, 7 of
        // 15 gives about 0.467, and the clamp caps any current above max at 1.
        if (max <= 0 || current <= 0) {
            return 0.0f;
        }
        float v = ((float) current) / ((float) max);
        return v > 1.0f ? 1.0f : v;
    }

    public final void pushVolume() {
        float level = this.volumeLevel;
        bridge.VolumeState state = this.volumeState;
        state.deviceVolume = level;
        if (state.volumeManager == null) {
            // The manager is filled in from the singleton on the first push and reused afterwards.
            state.volumeManager = VolumeManager.instance;
        }
        Iterator it = Collections.unmodifiableCollection(state.volumeManager.sessions).iterator();
        while (it.hasNext()) {
            WebViewController controller = ((ViewSession) it.next()).webViewController;
            // Each call passes the level first and the controller's session id second.
            WebViewBridge.instance.invokeMethod(controller.getWebView(), "setDeviceVolume", new Object[]{Float.valueOf(level), controller.sessionId});
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float fraction = readVolumeFraction();
        if (fraction != volumeLevel) {
            volumeLevel = fraction;
            pushVolume();
        }
    }
}
