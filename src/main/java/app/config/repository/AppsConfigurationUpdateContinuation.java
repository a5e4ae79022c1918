/*
 * Holds the suspended state of markUserCustomizedApp on AppsSettingsRepository, so the coroutine
 * can resume it with its result. The result field keeps the repository across suspension. The
 * annotation supplies debug metadata for coroutine stack traces.
 */
package app.config.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.appssettings.model.repository.AppsConfigurationRepository", f = "AppsConfigurationRepository.kt", l = {45}, m = "updateAppsConfiguration")
public final class AppsConfigurationUpdateContinuation extends ContinuationImpl {
    public AppsSettingsRepository result;
    public Object data;
    public int resumeState;
    public final AppsSettingsRepository repository;

    public AppsConfigurationUpdateContinuation(AppsSettingsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object resumeResult) {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null because on resumption the flagged resumeState and the stored
        // result come through this object.
        return this.repository.markUserCustomizedApp(null, this);
    }
}
