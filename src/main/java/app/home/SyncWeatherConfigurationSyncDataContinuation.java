/*
 * Continuation for SyncWeatherConfigurationRepository's syncData, with three suspension lines in
 * its annotation. The repository is fixed in self, and on each resumption invokeSuspend stores the
 * incoming value, sets the sign bit of label and re-enters syncWeatherConfiguration with this
 * object so it can resume at its saved step.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncWeatherConfigurationRepository", f = "SyncWeatherConfigurationRepository.kt", l = {34,
        35, 37}, m = "syncData")
public final class SyncWeatherConfigurationSyncDataContinuation extends ContinuationImpl {
    public final SyncWeatherConfigurationRepository self;
    // Starts null; only self is set by the constructor.
    public SyncWeatherConfigurationRepository owner;
    public Object result;
    public int label;

    public SyncWeatherConfigurationSyncDataContinuation(SyncWeatherConfigurationRepository owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.syncWeatherConfiguration(this);
    }
}
