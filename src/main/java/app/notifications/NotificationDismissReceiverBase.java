/*
 * Injects the dismiss receiver through the Hilt component obtained from the context, the first
 * time a broadcast arrives. After that, onReceive does nothing more.
 */
package app.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.lanvora.lib.notifications.NotificationDismissReceiver;

public abstract class NotificationDismissReceiverBase extends BroadcastReceiver {
    public final Object lock = new Object();
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((NotificationDismissReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((NotificationDismissReceiver) this);
                    // The flag is raised only after inject returns, so if injection throws, the
                    // next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
