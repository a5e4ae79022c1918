/*
 * A two-argument suspend predicate that reports whether its first argument is an Identifiable.
 * invoke makes a fresh instance through create, which stores that argument in item. It then runs
 * invokeSuspend with Unit and returns a boxed Boolean without ever suspending.
 */
package app.feed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.feed.model.Identifiable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedRepositoryImpl$getModularFeed$2$2", f = "ModularFeedRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class FailureCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;

    public FailureCheckLambda() {
        super(0);
        if (true) {
            throw null;
        }
    }

    public FailureCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // instanceof is false for null, so a null item yields false rather than throwing.
        return this.item instanceof Identifiable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches the Function2 shape, and a new instance per call keeps item from being
        // shared between calls.
        FailureCheckLambda lambda = new FailureCheckLambda(2, continuation);
        lambda.item = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FailureCheckLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
