/*
 * DisposableEffectResult that unregisters a VolumeChangeReceiver on dispose; the receiver must be
 * registered with this same activity, or unregisterReceiver throws IllegalArgumentException.
 */
package clip.navigation;

import android.app.Activity;

public final class ReceiverUnregister implements androidx.compose.runtime.DisposableEffectResult {

    public final Activity activity;

    public final VolumeChangeReceiver receiver;

    public ReceiverUnregister(Activity activity, VolumeChangeReceiver volumeChangeReceiver) {
        this.activity = activity;
        this.receiver = volumeChangeReceiver;
    }

    @Override
    public final void dispose() {
        activity.unregisterReceiver(receiver);
    }
}
