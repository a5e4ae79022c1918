/*
 * Suspension state for SyncNewsConfigurationRepository's cacheNewsConfiguration, which has one
 * suspension line. A NewsPageEntity slot lets the configuration being cached persist across the
 * pause. invokeSuspend records the resumed value, sets the sign bit of label and calls
 * saveConfiguration(null, this).
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.entity.NewsPageEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.SyncNewsConfigurationRepository", f = "SyncNewsConfigurationRepository.kt", l = 46, m = "cacheNewsConfiguration")
public final class SyncNewsConfigurationCacheContinuation extends ContinuationImpl {
    public final SyncNewsConfigurationRepository self;
    /**
     * Null until assigned outside this class; this continuation has no owner slot of its own.
     */
    public NewsPageEntity configuration;
    public Object result;
    public int label;

    public SyncNewsConfigurationCacheContinuation(SyncNewsConfigurationRepository owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.saveConfiguration(null, this);
    }
}
