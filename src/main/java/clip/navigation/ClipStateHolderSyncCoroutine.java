/*
 * Coroutine body that assigns a StrategyChannelHolder to a StorytellerEmbeddedClipsState. create
 * copies the captured state and holder into a fresh instance for each start, invoke runs that copy
 * with Unit as input, and invokeSuspend finishes at once without ever suspending.
 */
package clip.navigation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import audio.focus.StrategyChannelHolder;

import kotlin.jvm.functions.Function2;

import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState;

public final class ClipStateHolderSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StorytellerEmbeddedClipsState state;

    public final StrategyChannelHolder clipStateHolder;

    public ClipStateHolderSyncCoroutine(StorytellerEmbeddedClipsState state, StrategyChannelHolder clipStateHolder, Continuation continuation) {
        // Arity 2 matches the Function2 shape: one argument plus the continuation.
        super(2, continuation);
        this.state = state;
        this.clipStateHolder = clipStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClipStateHolderSyncCoroutine(state, clipStateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClipStateHolderSyncCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when resumed with a failed result, before the state is touched.
        ResultKt.throwOnFailure(obj);

        // A null state makes the run a no-op that still completes with Unit.
        if (state != null) {
            state.setClipStateHolder$app(clipStateHolder);
        }

        return Unit.INSTANCE;
    }
}
