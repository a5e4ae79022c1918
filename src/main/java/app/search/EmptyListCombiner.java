/*
 * Suspend lambda that returns true only when a Boolean flag is true and a list is empty. invoke
 * copies both inputs into a fresh instance and runs invokeSuspend, which never suspends.
 */
package app.search;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class EmptyListCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean active;
    public List items;

    public EmptyListCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        EmptyListCombiner emptyListCombiner = new EmptyListCombiner(3, (Continuation) obj3);
        emptyListCombiner.active = booleanValue;
        emptyListCombiner.items = list;
        return emptyListCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean active = this.active;
        List items = this.items;
        // Because && short-circuits, a null list throws only when active is true. For example,
        // true with an empty list gives true, and true with a one-item list gives false.
        return active && items.isEmpty();
    }
}
