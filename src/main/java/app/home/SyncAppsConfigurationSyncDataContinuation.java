/*
 * Continuation for SyncAppsConfigurationRepository's syncData, which has three suspension lines.
 * The repository is fixed in self, and each resumption records the incoming value, marks label
 * with its sign bit and calls syncAppsConfiguration again with this object so it can continue from
 * the saved point.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncAppsConfigurationRepository", f = "SyncAppsConfigurationRepository.kt", l = {31,
        32, 34}, m = "syncData")
public final class SyncAppsConfigurationSyncDataContinuation extends ContinuationImpl {
    public final SyncAppsConfigurationRepository self;
    public SyncAppsConfigurationRepository owner;
    public Object result;
    public int label;

    public SyncAppsConfigurationSyncDataContinuation(SyncAppsConfigurationRepository owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This object must be the one passed back, because the resumed method reads label and
        // result from it.
        return this.self.syncAppsConfiguration(this);
    }
}
