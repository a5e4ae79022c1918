/*
 * Holds the coroutine frame for a suspended CTA-click tracking call: the tracker, the resume
 * label, the last result and a saved string. When resumed it stores the result, flags the label
 * and calls the tracking method again with itself as the continuation.
 */
package app.gamification4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.presentation.congratulations.GamificationCongratulationsTracker", f = "GamificationCongratulationsTracker.kt", l = {17}, m = "trackCongratulationsCtaClick")
public final class CongratulationsCtaClickContinuation extends ContinuationImpl {
    public final GamificationAnalytics tracker;
    public int label;
    public Object result;
    public String savedString;

    public CongratulationsCtaClickContinuation(GamificationAnalytics tracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so the called method takes this as a resumption of
        // this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackButtonClick$app(null, this);
    }
}
