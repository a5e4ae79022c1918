/*
 * Keeps the suspended state of AppsSettingsSyncer's retrySyncAppsSettings. When the awaited step
 * completes, invokeSuspend records the incoming value and calls that method again with this
 * object, so the method can carry on from where it paused instead of starting over.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.AppsDetailRetryUploadRepository", f = "AppsDetailRetryUploadRepository.kt", l = 24, m = "synchronise")
public final class AppsDetailRetrySynchroniseContinuation extends ContinuationImpl {
    public final AppsSettingsSyncer self;
    /**
     * Starts null; nothing in this class assigns it, unlike self, which the constructor fixes.
     */
    public AppsSettingsSyncer owner;
    public Object result;
    public int label;

    public AppsDetailRetrySynchroniseContinuation(AppsSettingsSyncer owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Under the coroutine convention, setting the sign bit marks this call as a resumption, so
        // the method reuses this object rather than wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        // Passes null and 0L for the leading arguments alongside this object.
        return this.self.retrySyncAppsSettings(null, 0L, this);
    }
}
