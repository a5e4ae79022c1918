/*
 * Hands ClipModel.EMPTY to the open handler when the captured enabled flag is set, and does
 * nothing otherwise.
 */
package app.clip.list;

import app.branetra.ClipModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClipsOpenedCoroutine - Passes the empty clip to the handler when enabled.
 */
public final class ClipsOpenedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ClipLoadHandler onOpen;

    public ClipsOpenedCoroutine(boolean enabled, ClipLoadHandler onOpen, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.onOpen = onOpen;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        return new ClipsOpenedCoroutine(this.enabled, this.onOpen, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // invoke builds the instance directly instead of through create; both keep the flag and
        // the handler and bind the new continuation.
        return new ClipsOpenedCoroutine(this.enabled, this.onOpen, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            // No clip is looked up here: the handler always receives the shared EMPTY model and
            // must accept that placeholder.
            ClipModel empty = ClipModel.EMPTY;
            this.onOpen.invoke(empty);
        }
        return Unit.INSTANCE;
    }
}
