/*
 * Broadcast receiver that turns screen-on and screen-off intents into lock-state notifications,
 * passing along the tracker's current device-locked flag unchanged.
 */
package app.visibility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public ScreenStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isScreenOff = intent.getAction().equals("android.intent.action.SCREEN_OFF");
        ScreenLockTracker tracker = ScreenLockTracker.INSTANCE;

        if (isScreenOff) {
            // The notify call runs before the flag is stored, so the tracker compares against the
            // previous screen state; actions other than screen on and off are ignored.
            tracker.notifyLockState(true, tracker.deviceLocked);
            tracker.screenOff = true;
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            tracker.notifyLockState(false, tracker.deviceLocked);
            tracker.screenOff = false;
        }
    }
}
