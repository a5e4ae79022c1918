/*
 * Holds the suspended state of applyAppsSettingsUpdate on AppsSettingsRepository, so the coroutine
 * can resume it with its result. The config field keeps an AppsConfigurationEntity across
 * suspension. The annotation supplies debug metadata for coroutine stack traces.
 */
package app.config.repository;

import app.entity.AppsConfigurationEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.appssettings.model.repository.AppsConfigurationRepository", f = "AppsConfigurationRepository.kt", l = {31, 33, 34}, m = "update")
public final class AppsConfigUpdateContinuation extends ContinuationImpl {
    public AppsSettingsRepository result;
    public Object data;
    public AppsConfigurationEntity config;
    public int resumeState;
    public final AppsSettingsRepository repository;

    public AppsConfigUpdateContinuation(AppsSettingsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object resumeResult) {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null because on resumption the saved config and the flagged
        // resumeState reach the function through this object.
        return this.repository.applyAppsSettingsUpdate(null, this);
    }
}
