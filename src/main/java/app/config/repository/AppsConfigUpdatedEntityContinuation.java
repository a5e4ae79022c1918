/*
 * Holds the suspended state of buildAppsConfigurationWithList on AppsSettingsRepository, so the
 * coroutine can resume it with its result. The entities list is kept across suspension. The
 * annotation supplies debug metadata for coroutine stack traces.
 */
package app.config.repository;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.appssettings.model.repository.AppsConfigurationRepository", f = "AppsConfigurationRepository.kt", l = {40}, m = "getUpdatedAppsConfigurationEntity")
public final class AppsConfigUpdatedEntityContinuation extends ContinuationImpl {
    public AppsSettingsRepository result;
    public Object data;
    public ArrayList entities;
    public int resumeState;
    public final AppsSettingsRepository repository;

    public AppsConfigUpdatedEntityContinuation(AppsSettingsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object resumeResult) {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // The list argument is null because on resumption the saved entities and the flagged
        // resumeState reach the function through this object.
        return this.repository.buildAppsConfigurationWithList(null, this);
    }
}
