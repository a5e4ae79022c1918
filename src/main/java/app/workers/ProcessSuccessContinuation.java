/*
 * Suspension frame for SyncNotificationConfigurationWorker.applyConfiguration. invokeSuspend saves
 * the resumed result, flags label as resumed and calls applyConfiguration again with this frame.
 */
package app.workers;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker", f = "SyncNotificationConfigurationWorker.kt", l = {81, 84}, m = "processSuccess")
public final class ProcessSuccessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // syncWorker is a writable slot, separate from the final worker field, that holds a worker
    // reference across a suspension for the resumed code.
    public SyncNotificationConfigurationWorker syncWorker;
    public final SyncNotificationConfigurationWorker worker;

    public ProcessSuccessContinuation(SyncNotificationConfigurationWorker syncNotificationConfigurationWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = syncNotificationConfigurationWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so the method picks up from the saved
        // label state.
        this.label |= Integer.MIN_VALUE;
        SyncNotificationConfigurationWorker.NotificationWorkerScheduler notificationWorkerScheduler = SyncNotificationConfigurationWorker.scheduler;
        // Re-entering applyConfiguration with this frame continues from its last suspension point,
        // not from the start.
        return this.worker.applyConfiguration(null, this);
    }
}
