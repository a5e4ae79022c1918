/*
 * Passes the pull-to-refresh state's current progress to a callback each time the effect runs.
 * invoke builds a fresh instance around the same callback and state. invokeSuspend reads
 * getProgress once, boxes the float, hands it on and returns Unit without suspending.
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
 * PagerProgressCoroutine - Effect coroutine for progress tracking.
 */
public final class PagerProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.material.pullrefresh.PullRefreshState progressState;
    public final Function1 callback;

    public PagerProgressCoroutine(Function1 callback, androidx.compose.material.pullrefresh.PullRefreshState progressState, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.progressState = progressState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        return new PagerProgressCoroutine(this.callback, this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return new PagerProgressCoroutine(this.callback, this.progressState, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);

        androidx.compose.material.pullrefresh.PullRefreshState progressState = this.progressState;

        // The progress is a snapshot taken when this runs; later pull movement reaches the
        // callback only when the effect runs again.
        float currentProgress = progressState.getProgress();
        Float progress = currentProgress;
        this.callback.invoke(progress);

        return Unit.INSTANCE;
    }
}
