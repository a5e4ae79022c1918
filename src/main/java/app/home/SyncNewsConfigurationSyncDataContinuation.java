/*
 * Continuation for SyncNewsConfigurationRepository's syncData, whose annotation lists three
 * suspension lines. Every resumption passes through invokeSuspend, which stores the value, sets
 * the sign bit of label so the call counts as a resumption, and re-enters prefetchImages with this
 * object.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncNewsConfigurationRepository", f = "SyncNewsConfigurationRepository.kt", l = {29,
        30, 32}, m = "syncData")
public final class SyncNewsConfigurationSyncDataContinuation extends ContinuationImpl {
    public final SyncNewsConfigurationRepository self;
    public SyncNewsConfigurationRepository owner;
    public Object result;
    // Starts at 0; only its top bit is changed here, which leaves the lower bits for tracking the
    // step reached.
    public int label;

    public SyncNewsConfigurationSyncDataContinuation(SyncNewsConfigurationRepository owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.prefetchImages(this);
    }
}
