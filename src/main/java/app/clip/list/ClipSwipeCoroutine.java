/*
 * Reacts to a swipe onto a clip from the following feed: it reports SWIPE as the opened reason,
 * then asks for a refresh. create and invoke rebuild the lambda around the captured clip,
 * visibility check, swipe flag and callbacks. invokeSuspend finishes without suspending.
 */
package app.clip.list;

import app.branetra.ClipKey;
import com.torsano.domain.entities.OpenedReason;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClipSwipeCoroutine - Effect coroutine for swipe detection.
 */
public final class ClipSwipeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipKey clip;
    public final Function0 isVisible;
    public final boolean swiped;
    public final OnOpenedReasonChanged onSwipe;
    public final Function0 onRefresh;

    public ClipSwipeCoroutine(ClipKey clip, Function0 isVisible, boolean swiped, OnOpenedReasonChanged onSwipe, Function0 onRefresh, Continuation continuation) {
        super(2, continuation);
        this.clip = clip;
        this.isVisible = isVisible;
        this.swiped = swiped;
        this.onSwipe = onSwipe;
        this.onRefresh = onRefresh;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        OnOpenedReasonChanged onSwipe = this.onSwipe;
        Function0 onRefresh = this.onRefresh;
        return new ClipSwipeCoroutine(this.clip, this.isVisible, this.swiped, onSwipe, onRefresh, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((ClipSwipeCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        
        // All three must hold: the clip's type is FollowingType, isVisible returns true when
        // called here, and the swipe flag captured at launch is set. Any other clip type does
        // nothing.
        if (this.clip.getType() instanceof ClipKey.ClipType.FollowingType) {
            if (((Boolean) this.isVisible.invoke()).booleanValue()) {
                if (this.swiped) {
                    // The reason is reported through onSwipe before onRefresh is called, so the
                    // swipe is recorded ahead of the refresh request.
                    this.onSwipe.invoke(OpenedReason.SWIPE);
                    this.onRefresh.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
