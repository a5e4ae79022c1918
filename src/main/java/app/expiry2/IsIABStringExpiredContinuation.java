/*
 * Carries the state of a suspended isIABStringExpired call on DefaultExpiryPolicy. It keeps only
 * the resume result and the label, since the method has one suspension point and stores no values
 * here across it. invokeSuspend saves the result, flags the label and re-enters the method with
 * itself.
 */
package app.expiry2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.cmp.local.repository.IABExpiryRepositoryImpl",
        f = "IABExpiryRepositoryImpl.kt",
        l = 27,
        m = "isIABStringExpired"
)
public final class IsIABStringExpiredContinuation extends ContinuationImpl {
    public Object result;
    public final DefaultExpiryPolicy this$0;
    public int label;

    public IsIABStringExpiredContinuation(DefaultExpiryPolicy repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells the state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Returns the Boolean outcome, or the suspension marker if the method suspends again.
        return this.this$0.isIABStringExpired(this);
    }
}
