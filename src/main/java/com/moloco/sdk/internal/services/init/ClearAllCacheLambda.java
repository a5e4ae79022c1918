/*
 * A coroutine body, called with a scope and a continuation, that empties the init cache's shared
 * preferences. invoke makes a fresh instance bound to the same cache and runs its body at once,
 * and since the body has no suspension point it finishes in one step and returns Unit.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Wipes every stored init cache entry.
@DebugMetadata(c = "com.moloco.sdk.internal.services.init.InitCacheImpl$clearAll$2", f = "InitCache.kt", l = {}, m = "invokeSuspend")
public final class ClearAllCacheLambda extends SuspendLambda implements Function2 {
    public final InitCacheImpl cache;

    public ClearAllCacheLambda(InitCacheImpl cache, Continuation<? super ClearAllCacheLambda> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.cache = cache;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAllCacheLambda(this.cache, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is not stored; the new instance only needs the cache and the
        // continuation.
        return ((ClearAllCacheLambda) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value carries a failure, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        // commit writes synchronously and blocks the calling thread until the cleared preferences
        // are stored, unlike apply.
        this.cache.preferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
