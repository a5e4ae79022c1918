/*
 * Pairs an error string with a millisecond timestamp as a three-argument suspend function. invoke
 * builds a fresh instance on the caller's continuation, copies both arguments in and runs the body
 * at once; having no suspension point, the body returns the Pair directly, never
 * COROUTINE_SUSPENDED.
 */
package app.briefings4;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsSessionRepositoryImpl$getLastError$1", f = "BriefingsSessionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class LastErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String error;
    public long timestampMillis;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String error = (String) obj;
        // Casting through Number accepts any boxed numeric type, e.g. an Integer 1500 becomes
        // 1500L.
        long timestampMillis = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;

        LastErrorContinuation continuationCopy = new LastErrorContinuation(3, continuation);
        continuationCopy.error = error;
        continuationCopy.timestampMillis = timestampMillis;
        return continuationCopy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, so this throws only if a failed result is delivered some
        // other way.
        ResultKt.throwOnFailure(obj);
        String error = this.error;
        long timestampMillis = this.timestampMillis;
        Long boxedTimestamp = new Long(timestampMillis);
        return new Pair<>(error, boxedTimestamp);
    }

    public LastErrorContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
