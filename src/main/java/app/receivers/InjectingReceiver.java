/*
 * Base broadcast receiver that has the Hilt entry point inject its fields when the first broadcast
 * arrives. Double-checked locking on lock means concurrent deliveries inject only once.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification6.HiltReceiverEntryPoint;

public abstract class InjectingReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread that skips the lock still sees the true written inside it.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast received.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((ReceiverInjector) HiltReceiverEntryPoint.getEntryPoint(context)).inject((BriefingsReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
