/*
 * Reports the clip on the pager's current page to onSelected, but only when the pager is not
 * scrolling. It reads the pager and the clip list each time it runs. invokeSuspend returns Unit
 * without suspending.
 */
package app.clip.list;

import app.clip.tabs.ApplyClipToState;
import app.branetra.BraneTraModel;
import app.branetra.ClipModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClipsSelectionCoroutine - Effect for selection changes.
 */
public final class ClipsSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.pager.PagerState pager;
    public final BraneTraModel clips;
    public final ApplyClipToState onSelected;

    public ClipsSelectionCoroutine(androidx.compose.foundation.pager.PagerState pager, BraneTraModel clips, ApplyClipToState onSelected, Continuation continuation) {
        super(2, continuation);
        this.pager = pager;
        this.clips = clips;
        this.onSelected = onSelected;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        ApplyClipToState onSelected = this.onSelected;
        return new ClipsSelectionCoroutine(this.pager, this.clips, onSelected, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((ClipsSelectionCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        androidx.compose.foundation.pager.PagerState pager = this.pager;
        // While a scroll is in progress the current page can still change, so nothing is reported
        // until the pager has stopped.
        if (!pager.isScrollInProgress()) {
            int currentPosition = pager.getCurrentPage();
            List list = this.clips.getClips();

            // getOrNull returns null for a page outside the list, so with 5 clips and page 5
            // nothing is selected and nothing throws.
            Object clip = kotlin.collections.CollectionsKt.getOrNull(list, currentPosition);
            ClipModel selected = (ClipModel) clip;

            if (selected != null) {
                this.onSelected.invoke(selected);
            }
        }
        return Unit.INSTANCE;
    }
}
