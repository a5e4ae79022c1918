/*
 * Watches for content changes and on each one reads the music stream volume as a fraction from 0
 * to 1. When that fraction differs from the last stored one, it stores it and pushes it to every
 * session in the dispatcher's registry as a setDeviceVolume bridge call. Android delivers onChange
 * through the Handler given to the constructor. The stored fraction starts at 0, so a first
 * reading of 0 publishes nothing.
 */
package audio.volume;

import util.FilterContinuation;

import viewability.ViewableItem;

import app.visibility2.HandlerManager;
import app.visibility2.OmidBridge;
import app.visibility2.SessionRegistry;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final AudioManager audioManager;
    /**
     * The last published fraction; each new reading is compared against it exactly.
     */
    public float volumePercentage;
    public final FilterContinuation settings;
    public final HandlerManager listener;

    public VolumeObserver(Handler handler, Context context, FilterContinuation audioSettings, HandlerManager dispatcher) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.settings = audioSettings;
        this.listener = dispatcher;
    }

    public final float readVolume() {
        int streamType = AudioManager.STREAM_MUSIC;

        int current = audioManager.getStreamVolume(streamType);
        int max = audioManager.getStreamMaxVolume(streamType);

        // Fails fast when no settings were given
        settings.getClass();
        // Initial value
        float progress = 0f;

        // A zero or negative max or current keeps 0; for example, current 7 of max 15 gives about
        // 0.467.
        if (max >  0 && current > 0) {
            // Calculate percentage
            progress = ((float) current / max);

            // Ensure that the value is not over 1.0
            if (progress > 1f) {
                progress = 1f;
            }
        }
        return progress;
    }

    public final void publishVolume() {
        float volumePercentage = this.volumePercentage;
        HandlerManager dispatcher = this.listener;
        dispatcher.progress = volumePercentage;
        // The registry is filled in lazily the first time publishing finds none set.
        if (dispatcher.state == null) {
            dispatcher.state = SessionRegistry.instance;
        }

        Collection<ViewableItem> sessions = Collections.unmodifiableCollection(dispatcher.state.sessions);
        for (ViewableItem session : sessions) {
            // Every session gets the same fraction, after dispatcher.progress has been updated.
            OmidBridge.callBridgeMethod(session.publisher.getBridgeTarget(), "setDeviceVolume", volumePercentage);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volumePercentage = readVolume();
        // Check if the volume actually changed
        if(volumePercentage != this.volumePercentage) {
            // Store it
            this.volumePercentage = volumePercentage;
            // Apply it
            publishVolume();
        }
    }
}
