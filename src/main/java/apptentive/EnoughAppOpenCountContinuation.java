/*
 * Continuation used by a suspending app-open-count check on ApptentiveIntegration. Each resume
 * keeps the delivered value in result, sets the flag bit on label, and passes itself back into
 * hasEnoughEvents.
 */
package apptentive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ias.apptentive.ApptentiveWrapperImpl", f = "ApptentiveWrapperImpl.kt", l = {79}, m = "enoughAppOpenCount")
public final class EnoughAppOpenCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApptentiveIntegration wrapper;

    public EnoughAppOpenCountContinuation(ApptentiveIntegration apptentiveWrapperImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = apptentiveWrapperImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ApptentiveIntegration apptentiveWrapperImpl = this.wrapper;
        this.result = obj;
        // flag this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return apptentiveWrapperImpl.hasEnoughEvents(this);
    }
}
