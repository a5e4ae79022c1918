/*
 * Passes the pager's current page to a callback each time the effect runs. create copies the
 * callback and the pager into an instance tied to the given continuation, and invoke runs that
 * instance right away. invokeSuspend reads the page once, boxes it as an Integer, calls the
 * callback and returns Unit without suspending.
 */
package app.clip.list;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PagerPositionCoroutine - Reports the pager's current page.
 */
public final class PagerPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final androidx.compose.foundation.pager.PagerState pager;

    public PagerPositionCoroutine(Function1 callback, androidx.compose.foundation.pager.PagerState pager, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.pager = pager;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        androidx.compose.foundation.pager.PagerState pager = this.pager;
        return new PagerPositionCoroutine(this.callback, pager, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((PagerPositionCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        androidx.compose.foundation.pager.PagerState pager = this.pager;
        Function1 function1 = this.callback;
        // The page is a snapshot taken here; later page changes reach the callback only through
        // another run of the effect.
        int currentPosition = pager.getCurrentPage();
        Integer num = currentPosition;
        function1.invoke(num);
        return Unit.INSTANCE;
    }
}
