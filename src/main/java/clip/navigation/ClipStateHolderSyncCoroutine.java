package clip.navigation;

import Iw.G_2;
import Iw.s_2;

import Nw.e_2;

import Ow.a_2;

import Pw.i_2;

import audio.focus.StrategyChannelHolder;

import Yw.p_2;

import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState;

/**
 * Coroutine body that hands the clip state holder to the embedded clips state.
 */
public final class ClipStateHolderSyncCoroutine extends i_2 implements p_2 {

    public final StorytellerEmbeddedClipsState state;

    public final StrategyChannelHolder clipStateHolder;

    public ClipStateHolderSyncCoroutine(StorytellerEmbeddedClipsState state, StrategyChannelHolder clipStateHolder, e_2 continuation) {
        // Arity 2: receiver and continuation.
        super(2, continuation);
        this.state = state;
        this.clipStateHolder = clipStateHolder;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ClipStateHolderSyncCoroutine(state, clipStateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance so state from a previous run is not reused.
        return ((ClipStateHolderSyncCoroutine) create(obj, (e_2) continuation)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        s_2.b(obj);

        // With no state nothing is set and the coroutine still completes.
        if (state != null) {
            state.setClipStateHolder$Storyteller_sdk_release(clipStateHolder);
        }

        return G_2.a;
    }
}
