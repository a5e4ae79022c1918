/*
 * Keeps the suspended state of a pending-state query on the holder. It stores the mutex involved,
 * the last resumed value and the step label. When the awaited step completes, invokeSuspend
 * records the result and calls isPending on the holder again with this object, so the query
 * continues where it waited.
 */
package app.briefing.validator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.launcher.validator.BriefingPendingStateHolder", f = "BriefingPendingStateHolder.kt", l = {83}, m = "isBriefingPending")
public final class IsBriefingPendingContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final BriefingPendingStateHolder holder;
    // Holds the mutex across the wait, so the same lock object is still at hand after resuming.
    public Mutex lock;

    public IsBriefingPendingContinuation(final BriefingPendingStateHolder BriefingPendingStateHolder, final ContinuationImpl completion) {
        super(completion);
        this.holder = BriefingPendingStateHolder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object input) {
        this.input = input;
        // The sign bit marks this call as a resumption under the coroutine convention; the low
        // bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.holder.isPending(this);
    }
}
