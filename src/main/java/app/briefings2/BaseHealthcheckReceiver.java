/*
 * A broadcast receiver base that gets its dependencies from a Hilt-generated component the first
 * time onReceive runs. A volatile flag and a lock make injection happen once, even when broadcasts
 * arrive on several threads.
 */
package app.briefings2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.lanvora.content.utils.briefingshealthcheck.BriefingsHealthcheckBroadcastReceiver;

public abstract class BaseHealthcheckReceiver extends BroadcastReceiver {
    public final Object lock = new Object();
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast received
        if (!this.injected) {
            synchronized (this.lock) {
                // The second check stops a thread that waited on the lock from injecting again.
                if (!this.injected) {
                    HealthcheckReceiverInjector entryPoint = (HealthcheckReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);

                    // Throws ClassCastException unless this object is a
                    // BriefingsHealthcheckBroadcastReceiver.
                    entryPoint.inject((BriefingsHealthcheckBroadcastReceiver) this);

                    // This is set only after inject returns, so if inject throws, the next
                    // broadcast retries.
                    this.injected = true;
                }
            }
        }
    }
}
