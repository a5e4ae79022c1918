/*
 * Holds the suspended state of uploadAppsSettings on AppsSettingsUploadRepository, so the
 * coroutine can resume it with its result. The result field keeps the repository across
 * suspension. The annotation supplies debug metadata for coroutine stack traces.
 */
package app.config.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.appssettings.model.repository.AppsDetailUploadRepository", f = "AppsDetailUploadRepository.kt", l = {24}, m = "synchronise")
public final class AppsDetailSynchroniseContinuation extends ContinuationImpl {
    public AppsSettingsUploadRepository result;
    public Object data;
    public int resumeState;
    public final AppsSettingsUploadRepository repository;

    public AppsDetailSynchroniseContinuation(AppsSettingsUploadRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object resumeResult) {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // Null and 0L are placeholders: on resumption the real inputs and the flagged resumeState
        // come through this object.
        return this.repository.uploadAppsSettings(null, 0L, this);
    }
}
