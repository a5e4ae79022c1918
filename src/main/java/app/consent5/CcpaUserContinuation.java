/*
 * Holds the suspended state of a LocalCMPImpl coroutine. invokeSuspend records the value it was
 * resumed with and re-enters owner.loadConsent with this object, so that call continues from the
 * saved state instead of starting over.
 */
package app.consent5;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: CmpLocal.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.CmpLocal", f = "CmpLocal.kt", l = 16, m = "isCCPAUser")
public final class CcpaUserContinuation extends ContinuationImpl {
    /**
     * The list is kept here across the suspension point, so the owner still has it after resuming.
     */
    public List options;
    public final LocalCMPImpl owner;
    public Object result;
    public int state;

    public CcpaUserContinuation(LocalCMPImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resume. Under the Kotlin coroutine convention, the
        // re-entered method checks and clears this bit and then reuses this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadConsent(this);
    }
}
