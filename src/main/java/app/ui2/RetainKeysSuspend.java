/*
 * A coroutine body that prunes a map in place, keeping only the keys that match the id of a clip
 * still in the model. It collects each clip's id, turns the ids into a set and drops every map
 * entry whose key is not in that set. Other holders of the map see the change.
 */
package app.ui2;

import app.branetra.BraneTraModel;
import app.branetra.ClipModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RetainKeysSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Map map;

    public final BraneTraModel state;

    public RetainKeysSuspend(BraneTraModel state, Map map, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.map = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetainKeysSuspend(this.state, this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetainKeysSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable iterable = this.state.getClips();
        // The list is pre-sized to the clip count when the clips form a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((ClipModel) it.next()).getId());
        }
        // As a set, the ids give fast lookups during retainAll and collapse duplicates.
        Set set = CollectionsKt.toSet(arrayList);
        // Removing keys through the key-set view deletes whole entries. For example, keys {a,b,c}
        // with clip ids {a,c} leave a and c, and an empty clip list empties the map.
        this.map.keySet().retainAll(set);
        return Unit.INSTANCE;
    }
}
