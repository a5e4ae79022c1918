/*
 * Suspension frame for SyncNotificationConfigurationWorker.syncNotificationConfiguration. When
 * resumed, it stores the incoming value, flags label and calls that method again with this frame.
 */
package app.workers;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker", f = "SyncNotificationConfigurationWorker.kt", l = {65, 66, 67}, m = "synchronize")
public final class SynchronizeContinuation extends ContinuationImpl {
    // Nothing here writes firstResult, so it holds only what the resumed method stores in it.
    public Object firstResult;
    public Object secondResult;
    public int label;
    public final SyncNotificationConfigurationWorker worker;

    public SynchronizeContinuation(SyncNotificationConfigurationWorker syncNotificationConfigurationWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = syncNotificationConfigurationWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value goes into secondResult, not firstResult, and the method reads it from
        // there.
        this.secondResult = obj;
        // The sign bit on label tells the re-entered method that this is a resume and not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        SyncNotificationConfigurationWorker.NotificationWorkerScheduler notificationWorkerScheduler = SyncNotificationConfigurationWorker.scheduler;
        // Resuming re-enters syncNotificationConfiguration, which continues from the saved label.
        return this.worker.syncNotificationConfiguration(this);
    }
}
