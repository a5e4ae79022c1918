/*
 * Saves the progress of SyncAppsConfigurationRepository's syncWithLocalData across four suspension
 * lines. Beyond result and label, it keeps a slot for an AppsConfigurationEntity, so the local
 * configuration can survive the suspensions. invokeSuspend stores the resumed value, flags label
 * and re-enters updateAppsConfiguration.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.entity.AppsConfigurationEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncAppsConfigurationRepository", f = "SyncAppsConfigurationRepository.kt", l = {40,
        43, 48, 52}, m = "syncWithLocalData")
public final class SyncAppsConfigurationSyncWithLocalDataContinuation extends ContinuationImpl {
    public final SyncAppsConfigurationRepository self;
    public SyncAppsConfigurationRepository owner;
    // Starts null; nothing here writes it.
    public AppsConfigurationEntity localData;
    public Object result;
    public int label;

    public SyncAppsConfigurationSyncWithLocalDataContinuation(SyncAppsConfigurationRepository owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, together with this object.
        return this.self.updateAppsConfiguration(null, this);
    }
}
