/*
 * Runs as a one-shot coroutine body that opens the clip on the pager's current page by passing
 * that clip's id to onOpenItem. create copies the captured refresh flag, callback, clip model,
 * pager and two state flags into a new instance tied to the given continuation. invoke runs that
 * instance at once. invokeSuspend never suspends and returns Unit. The flags and the page number
 * are read when the body runs, not when the instance is built.
 */
package app.clip.list;

import app.branetra.BraneTraModel;
import app.branetra.ClipModel;

import java.util.List;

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
 * ClipOpenCoroutine - Effect coroutine for clip open.
 */
public final class ClipOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraneTraModel clips;
    public final androidx.compose.runtime.MutableState flagA;
    public final androidx.compose.runtime.MutableState flagB;
    public final boolean isRefreshing;
    public final Function1 onOpenItem;
    public final androidx.compose.foundation.pager.PagerState pager;

    public ClipOpenCoroutine(boolean isRefreshing, Function1 onOpenItem, BraneTraModel clips, androidx.compose.foundation.pager.PagerState pager, androidx.compose.runtime.MutableState flagA, androidx.compose.runtime.MutableState flagB, Continuation continuation) {
        super(2, continuation);
        this.isRefreshing = isRefreshing;
        this.onOpenItem = onOpenItem;
        this.clips = clips;
        this.pager = pager;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        androidx.compose.runtime.MutableState flagB = this.flagB;
        Function1 onOpenItem = this.onOpenItem;
        androidx.compose.foundation.pager.PagerState pager = this.pager;

        return new ClipOpenCoroutine(this.isRefreshing, onOpenItem, this.clips, pager, this.flagA, flagB, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((ClipOpenCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);

        // Opening is gated: nothing happens while a refresh runs or while either state flag holds
        // true, so all three must be false.
        if (!this.isRefreshing
                && !((Boolean) this.flagA.getValue()).booleanValue()
                && !((Boolean) this.flagB.getValue()).booleanValue()
        ) {
            // The current page indexes straight into clips.getClips(), so it must be below the
            // list size; with 4 clips, page 4 makes get throw.
            int currentPosition = this.pager.getCurrentPage();
            List list = this.clips.getClips();
            String str = ((ClipModel) list.get(currentPosition)).getId();
            this.onOpenItem.invoke(str);
        }

        return Unit.INSTANCE;
    }
}
