package app.ui.components;

import app.clips.tv.ClipsTvHelper;

/**
 * Resumption state for ClipsTvHelper.animateScaleBounce (app/clips/tv/ClipsTvHelper.kt).
 */
public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.animation.core.Animatable spec;
    public Object result;
    public int label;
    public int position;

    public FlowContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells animateScaleBounce it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return ClipsTvHelper.animateScaleBounce(null, 0, this);
    }
}
