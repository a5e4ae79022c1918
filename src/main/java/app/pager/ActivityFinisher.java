/*
 * Coroutine body that closes the host activity when it runs. create and invoke each build a fresh
 * instance bound to the same host, and invokeSuspend does the work in one step with no suspension,
 * returning Unit.
 */
package app.pager;

import com.torsano.ui.pager.StoryPagerBaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryPagerBaseActivity host;

    public ActivityFinisher(StoryPagerBaseActivity host, Continuation sourceCont) {
        super(2, sourceCont);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityFinisher(this.host, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        return new ActivityFinisher(this.host, (Continuation) continuationArg).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, so finish() runs only on a successful start.
        ResultKt.throwOnFailure(result);
        host.finish();
        return Unit.INSTANCE;
    }
}
