package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

/**
 * The page-view timer ("timerFlow" of the page-view event): the page's elapsed seconds while its
 * timer runs, i.e. the page can play and neither a blocker (paused, sheet open, hidden) nor the
 * pager's scroll holds it; null while it is held.
 */
public final class CombinedStateTransform extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public float elapsed;
    public boolean isBlocked;
    public boolean isScrolling;
    public boolean canPlay;

    public CombinedStateTransform(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        CombinedStateTransform transform = new CombinedStateTransform(5, (Continuation) obj5);
        transform.elapsed = ((Float) obj).floatValue();
        transform.isBlocked = ((Boolean) obj2).booleanValue();
        transform.isScrolling = ((Boolean) obj3).booleanValue();
        transform.canPlay = ((Boolean) obj4).booleanValue();
        return transform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.canPlay && !this.isBlocked && !this.isScrolling ? Float.valueOf(this.elapsed) : null;
    }
}
