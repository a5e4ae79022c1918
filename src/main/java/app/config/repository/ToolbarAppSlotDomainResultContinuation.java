/*
 * Holds the suspended state of loadConfiguration on AppsConfigurationLoader, so the coroutine can
 * resume it with its result. The slot field keeps a ToolbarSearchBar item across suspension. The
 * annotation supplies debug metadata for coroutine stack traces.
 */
package app.config.repository;

import app.model2.ToolbarItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.appssettings.model.repository.ToolbarAppSlotRepository", f = "ToolbarAppSlotRepository.kt", l = {23, 28}, m = "getDomainResult")
public final class ToolbarAppSlotDomainResultContinuation extends ContinuationImpl {
    public AppsConfigurationLoader result;
    public Object data;
    public ToolbarItem.ToolbarSearchBar slot;
    public int resumeState;
    public final AppsConfigurationLoader repository;

    public ToolbarAppSlotDomainResultContinuation(AppsConfigurationLoader repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object resumeResult) {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // Only this continuation is passed. The loader reads the flagged resumeState and stored
        // result from it on resumption.
        return this.repository.loadConfiguration(this);
    }
}
