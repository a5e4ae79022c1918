/*
 * Coroutine body that runs a stored initialization action once, optionally logging first. create
 * makes a fresh copy bound to a new continuation, and invoke builds that copy and runs its body at
 * once with Unit. invokeSuspend rethrows any failure passed in, logs when the holder's
 * LoggingService has enabled set, calls initAction, and completes with Unit without suspending.
 */
package app.storyteller7;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import com.torsano.s_2;

import kotlinx.coroutines.CoroutineScope;

public final class StorytellerInitJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StorytellerHolder holder;
    public final s_2 initAction;

    public StorytellerInitJob(StorytellerHolder storytellerHolder, s_2 initAction, Continuation continuation) {
        super(2, continuation);
        this.holder = storytellerHolder;
        this.initAction = initAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorytellerInitJob(this.holder, this.initAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorytellerInitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag gates only the log line; initAction runs whether or not enabled is set.
        if (this.holder.config.enabled) {
            Log.i("StorytellerInitializer", "Launching scheduled init");
        }
        this.initAction.invoke();
        return Unit.INSTANCE;
    }
}
