/*
 * Injects a ContentRetryReceiver the first time a broadcast arrives, by fetching the generated
 * Hilt component for the context and passing this receiver to the component's handle method.
 */
package content.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvora.content.features.minusone.receiver.ContentRetryReceiver;

public abstract class ContentRetryBaseReceiver extends BroadcastReceiver {
    public volatile boolean handled = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // second check inside the lock keeps two concurrent first broadcasts from injecting twice.
        if (!this.handled) {
            synchronized (this.lock) {
                if (!this.handled) {
                    ((ContentRetryInjector) BroadcastReceiverComponentManager.generatedComponent(context)).handle((ContentRetryReceiver) this);
                    // Set only after handle returns, so an injection that throws is attempted
                    // again on the next broadcast.
                    this.handled = true;
                }
            }
        }
    }
}
