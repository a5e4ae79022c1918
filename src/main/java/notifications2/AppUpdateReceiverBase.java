/*
 * Injects dependencies into an AppUpdateReceiver the first time it receives a broadcast.
 * Double-checked locking on lock ensures injection runs once per instance, and the volatile flag
 * makes that visible to other threads.
 */
package notifications2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvora.content.receivers.AppUpdateReceiver;

import app.notification6.HiltReceiverEntryPoint;

public abstract class AppUpdateReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    AppUpdateReceiverInjector injector = (AppUpdateReceiverInjector) HiltReceiverEntryPoint.getEntryPoint(context);
                    // Throws ClassCastException unless the subclass is an AppUpdateReceiver and
                    // the entry point implements the injector.
                    injector.injectAppUpdateReceiver((AppUpdateReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
