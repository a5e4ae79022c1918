/*
 * Starts the results animation of a PollResultsView when given true and does nothing when given
 * false. invoke calls create, which binds a new instance to the same view and stores the flag in
 * Z$0. It then runs invokeSuspend without suspending and returns Unit.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.poll.ui.PollResultsView;

public final class PlaybackRefreshTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final PollResultsView controller;

    public PlaybackRefreshTrigger(PollResultsView pollResultsView, Continuation continuation) {
        super(2, continuation);
        this.controller = pollResultsView;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackRefreshTrigger playbackRefreshTrigger = new PlaybackRefreshTrigger(this.controller, continuation);
        // A non-Boolean argument throws ClassCastException during unboxing, before any animation
        // call.
        playbackRefreshTrigger.Z$0 = ((Boolean) obj).booleanValue();
        return playbackRefreshTrigger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackRefreshTrigger) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // A false value does not stop or reverse an animation already running; it only skips the
        // call.
        if (this.Z$0) {
            this.controller.startResultsAnimation();
        }
        return unit;
    }
}
