/*
 * A coroutine body that reports the clip on the pager's current page. Each run reads the current
 * page index, looks up the clip at that index in the model's clip list and, if one exists, calls
 * the stored callback with the clip and the index. create copies the three captured values into a
 * new instance for each launch, and invoke runs that instance straight away.
 */
package app.ui2;

import app.branetra.BraneTraModel;
import app.branetra.ClipModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

public final class EmitCurrentItem extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PagerState list;

    public final BraneTraModel onItem;

    public final Function2 source;

    public EmitCurrentItem(PagerState list, BraneTraModel onItem, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.onItem = onItem;
        this.source = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitCurrentItem(this.list, this.onItem, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitCurrentItem) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int index = this.list.getCurrentPage();
        // getOrNull yields null for an index outside the list, for example page 5 when only 3
        // clips exist, instead of throwing.
        ClipModel clipModel = (ClipModel) CollectionsKt.getOrNull(this.onItem.getClips(), index);
        // With no clip at that page there is nothing to report, so the callback is skipped.
        if (clipModel == null) {
            return Unit.INSTANCE;
        }
        Integer num = new Integer(index);
        // The callback takes the clip first and its page index second; the index is boxed because
        // Function2 works on objects.
        this.source.invoke(clipModel, num);
        return Unit.INSTANCE;
    }
}
