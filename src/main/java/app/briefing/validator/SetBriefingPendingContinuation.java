/*
 * Keeps the suspended state of a pending-state update on the holder. It stores the requested flag,
 * the mutex involved, the last resumed value and the step label. invokeSuspend records the result
 * of the awaited step and calls setPending on the holder again with this object, so the update
 * resumes at its saved step.
 */
package app.briefing.validator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.launcher.validator.BriefingPendingStateHolder", f = "BriefingPendingStateHolder.kt", l = {83}, m = "setBriefingPending")
public final class SetBriefingPendingContinuation extends ContinuationImpl {
    // The flag being written, kept so it is still known after the wait.
    public boolean pending;
    public Object input;
    public int label;
    public final BriefingPendingStateHolder holder;
    public Mutex lock;

    public SetBriefingPendingContinuation(final BriefingPendingStateHolder BriefingPendingStateHolder, final ContinuationImpl completion) {
        super(completion);
        this.holder = BriefingPendingStateHolder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object input) {
        this.input = input;
        // Setting the sign bit tells the callee this is a re-entry rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.holder.setPending(false, this);
    }
}
