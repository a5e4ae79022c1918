/*
 * A suspend lambda that, on each invocation, moves the owning quiz view model's timer forward by
 * 2000 ms if that timer is running, and leaves it alone otherwise. The emitted value is not read,
 * so how often it is invoked sets the pace.
 */
package app.player;

import app.progress.AdsProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Advances the running timer by 2000 ms.
 */
public final class PlaybackTimeoutWatcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QuizPageViewModel owner;

    public PlaybackTimeoutWatcher(QuizPageViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PlaybackTimeoutWatcher) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackTimeoutWatcher(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdsProgress timer = owner.timer;
        // Stopped timers are not advanced. Three invocations while the timer runs pass 2000 ms to
        // advance three times, 6000 ms in total.
        if (timer.running) {
            timer.advance(2000L);
        }
        return Unit.INSTANCE;
    }
}
