/*
 * Starts auto-play of a given clip when auto-play is enabled and the visibility state reads true.
 * The enabled flag is fixed at construction. isVisibleFlow is read each time the body runs, so a
 * rebuilt instance reflects the current visibility.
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
 * ClipsAutoPlayCoroutine - Effect coroutine for auto-play.
 */
public final class ClipsAutoPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipModel reason;
    public final androidx.compose.runtime.MutableState isVisibleFlow;
    public final boolean enabled;
    public final ClipLoadHandler onAutoPlay;

    public ClipsAutoPlayCoroutine(boolean enabled, ClipLoadHandler onAutoPlay, ClipModel reason, androidx.compose.runtime.MutableState isVisibleFlow, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.onAutoPlay = onAutoPlay;
        this.reason = reason;
        this.isVisibleFlow = isVisibleFlow;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        ClipModel reason = this.reason;
        androidx.compose.runtime.MutableState isVisibleFlow = this.isVisibleFlow;

        // Copies the four captured values into a new instance tied to the new continuation; the
        // incoming value is ignored.
        return new ClipsAutoPlayCoroutine(this.enabled, this.onAutoPlay, reason, isVisibleFlow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((ClipsAutoPlayCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);

        // Both must hold, and with enabled false the state is never read. The clip handed on is
        // the captured reason model, not one looked up from the pager.
        if (this.enabled) {
            
            if (((Boolean) this.isVisibleFlow.getValue()).booleanValue()) {
                this.onAutoPlay.invoke(this.reason);
            }
        }
        return Unit.INSTANCE;
    }
}
