package app.ui.components;

import app.playback.PlaybackManager;

/**
 * Resumption state for PlaybackManager.animateScaleBounce.
 */
public final class FlowContinuation extends Pw.c_2 {
    public A.b_2 spec;
    public Object result;
    public int label;
    public int position;

    public FlowContinuation(Nw.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells animateScaleBounce it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return PlaybackManager.animateScaleBounce(null, 0, this);
    }
}
