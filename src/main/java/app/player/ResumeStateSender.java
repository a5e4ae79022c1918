/*
 * A suspend lambda that takes a String and, on each run, renders the owning QuizFragment's quiz UI
 * with whether the fragment is currently resumed. The string only has to pass the cast; the
 * fragment's lifecycle state at call time decides what is rendered.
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
public final class ResumeStateSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QuizFragment owner;

    public ResumeStateSender(QuizFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a String throws ClassCastException here.
        String p = (String) value;
        return ((ResumeStateSender) create(p, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResumeStateSender(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizFragment ui = owner;
        // isResumed is read when the lambda runs, so a value that arrives after the fragment
        // pauses renders with false.
        ui.getQuizUI().render(ui.isResumed());
        return Unit.INSTANCE;
    }
}
