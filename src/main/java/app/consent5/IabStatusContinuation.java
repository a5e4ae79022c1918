/*
 * Continuation for an AggregatedIabStatusFactoryImpl coroutine. invokeSuspend saves the resumed
 * value and re-enters owner.fetchConsent with this object, which then continues at whichever of
 * its suspension points state records.
 */
package app.consent5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: AggregatedIabStatusFactoryImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.cmp.local.AggregatedIabStatusFactoryImpl", f = "AggregatedIabStatusFactoryImpl.kt", l = {16, 17, 19}, m = "getIabStatus")
public final class IabStatusContinuation extends ContinuationImpl {
    // These two strings survive suspension here, so the owner can read them again after each
    // resume.
    public String cachedKey;
    public String cachedStatus;
    public final AggregatedIabStatusFactoryImpl owner;
    public Object result;
    public int state;

    public IabStatusContinuation(AggregatedIabStatusFactoryImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resuming. By Kotlin convention, the callee tests and clears
        // the sign bit and reuses this object rather than allocating another.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchConsent(this);
    }
}
