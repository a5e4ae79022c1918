/*
 * Reacts to each FlowBase value it is handed while a search activity is showing. invoke builds a
 * fresh copy through create, which stores the value in state, and then runs invokeSuspend on that
 * copy. When the value is a FinishAction, invokeSuspend finishes the activity and then runs the
 * value's onFinish callback. Any other value is ignored.
 */
package app.search;

import com.torsano.ui.search.SearchActivity;

import flow.FinishAction;
import app.flow.shared.FlowBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityResultHandler extends SuspendLambda implements Function2 {
    public final SearchActivity activity;
    public Object state;

    public ActivityResultHandler(SearchActivity searchActivity, Continuation continuation) {
        this.activity = searchActivity;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityResultHandler activityResultHandler = new ActivityResultHandler(this.activity, continuation);
        activityResultHandler.state = obj;
        return activityResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowBase baseState = (FlowBase) obj;
        return ((ActivityResultHandler) create(baseState, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before state is read.
        ResultKt.throwOnFailure(obj);
        FlowBase baseState = (FlowBase) this.state;
        if (baseState instanceof FinishAction) {
            // finish is called first, so the onFinish callback runs after the activity has been
            // asked to close.
            this.activity.finish();
            ((FinishAction) baseState).onFinish.invoke();
        }
        return Unit.INSTANCE;
    }
}
