/*
 * Kotlin coroutine continuation for SyncSettingsRepository.synchronise. It holds the repository,
 * configuration and result across suspension, and on resume it calls synchronise again with
 * itself.
 */
package app.settings.repository;

import app.entity.SettingsConfigurationEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.settings.model.repository.SyncSettingsRepository", f = "SyncSettingsRepository.kt", l = {25, 28}, m = "synchronise")
public final class SynchroniseContinuation extends ContinuationImpl {

    public SyncSettingsRepository repository;

    public SettingsConfigurationEntity configuration;

    public Object result;

    public int label;

    // The repository to resume, fixed for this continuation's lifetime.
    public final SyncSettingsRepository owner;

    public SynchroniseContinuation(SyncSettingsRepository syncSettingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncSettingsRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the step number in the low bits; label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.synchronise(this);
    }
}
