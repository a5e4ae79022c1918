/*
 * Injects dependencies into an AppUpdateAlarmReceiver the first time it receives a broadcast.
 * Double-checked locking on lock ensures injection runs once per instance, and the volatile flag
 * makes that visible to other threads.
 */
package notifications2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvora.content.receivers.AppUpdateAlarmReceiver;

import app.notification6.HiltReceiverEntryPoint;

public abstract class AppUpdateAlarmReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    AppUpdateAlarmReceiverInjector injector = (AppUpdateAlarmReceiverInjector) HiltReceiverEntryPoint.getEntryPoint(context);
                    // Throws ClassCastException unless the subclass is an AppUpdateAlarmReceiver
                    // and the entry point implements the injector.
                    injector.injectAppUpdateAlarmReceiver((AppUpdateAlarmReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
