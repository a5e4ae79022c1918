/*
 * Renders the QuizFragment's quiz UI with the fragment's current resumed state on every run, like
 * ResumeStateSender, but accepts an emitted value of any type without a cast.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Passes the fragment's resumed state to its quiz UI.
 */
public final class ResumedStateNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QuizFragment owner;

    public ResumedStateNotifier(QuizFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value goes to create unchecked, so no value type makes this lambda throw.
        return ((ResumedStateNotifier) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResumedStateNotifier(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizFragment ui = owner;
        ui.getQuizUI().render(ui.isResumed());
        return Unit.INSTANCE;
    }
}
