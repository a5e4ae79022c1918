/*
 * Handles platform broadcasts in one of two modes fixed at construction. Type 0 records the HDMI
 * audio plug state into the shared HdmiAudioState field. Any other type logs the action and
 * notifies every listener registered with the platform event manager.
 */
package app.broadcast;

import app.connection.WhisperLog;
import app.cymeren.PlatformManager;

import listeners.DeviceEntry;

import app.detection.DetectionState;

import events.AccountAnalytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch taken in onReceive, and stays fixed for the receiver's lifetime.
     */
    public final int type;

    public EventReceiver(int i) {
        this.type = i;
    }

    // type 0 tracks the HDMI audio plug state, any other type forwards time changes to the event listeners
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                // Any other action is ignored, leaving the stored state unchanged.
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra yields -1. Like any value other than 0 or 1, it returns
                    // without touching the state, while 0 maps to NOT_DETECTED and 1 to DETECTED.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    DetectionState evroNoEvent;
                    if (intExtra == 0) {
                        evroNoEvent = DetectionState.NOT_DETECTED;
                    } else {
                        if (intExtra != 1) {
                            return;
                        }
                        evroNoEvent = DetectionState.DETECTED;
                    }
                    HdmiAudioState.state = evroNoEvent;
                    return;
                }
                return;
            default:
                WhisperLog.logInfo("TimeChangeListener", "onReceive Intent : " + intent.getAction(), null);
                AccountAnalytics accountAnalytics = PlatformManager.getInstance().eventManager;
                // Holding the collection's monitor while iterating keeps other code that
                // synchronizes on it from changing the list mid-loop.
                synchronized (accountAnalytics.listeners) {
                    Iterator it = accountAnalytics.listeners.iterator();
                    while (it.hasNext()) {
                        DeviceEntry deviceEntry = (DeviceEntry) it.next();
                        // Each listener runs inside its own try, so one that throws is logged and
                        // the remaining listeners are still notified.
                        try {
                            deviceEntry.onEvent();
                        } catch (Exception unused) {
                            WhisperLog.logSevere("EventManager", "Exception when calling listener :" + deviceEntry, null);
                        }
                    }
                }
                return;
        }
    }
}
