/*
 * Carries the suspended state of a LocalCMPImpl coroutine. On resumption, invokeSuspend stores the
 * result and calls owner.resetConsent with this same object, which resumes from the label held in
 * state.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: CmpLocal.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.CmpLocal", f = "CmpLocal.kt", l = 23, m = "doNotSellMyData")
public final class DoNotSellContinuation extends ContinuationImpl {
    public final LocalCMPImpl owner;
    public Object result;
    public int state;

    public DoNotSellContinuation(LocalCMPImpl cmpLocal, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cmpLocal;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells the re-entered method that this is a resume and not a fresh call.
        // That method strips the bit before reading the label.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resetConsent(this);
    }
}
