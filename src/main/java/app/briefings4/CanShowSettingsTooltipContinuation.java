/*
 * Holds the suspended state of a FailureThresholdChecker call: an int count slot, the last
 * delivered result and the state word. On resumption invokeSuspend stores the result, flags the
 * state as resumed through its sign bit and calls fetchWithRetry(0, this) on the same checker.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsEnabledRepositoryImpl", f = "BriefingsEnabledRepositoryImpl.kt", l = {26}, m = "canShowSettingsTooltip")
public final class CanShowSettingsTooltipContinuation extends ContinuationImpl {
    public int count;
    public Object continuationResult;
    public int continuationState;
    public final FailureThresholdChecker repository;

    public CanShowSettingsTooltipContinuation(FailureThresholdChecker repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.fetchWithRetry(0, this);
    }
}
