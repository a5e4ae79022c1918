/*
 * Coroutine frame for a suspended badge-earned tracking call. It keeps the tracker, label, result,
 * a saved string and a feed type between steps. On resume it records the result, flags the label
 * and calls trackBadgeEarned$app again with itself as the continuation.
 */
package app.gamification4;

import app.feed2.FeedType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.presentation.congratulations.GamificationCongratulationsTracker", f = "GamificationCongratulationsTracker.kt", l = {35}, m = "trackCongratulationsShow")
public final class CongratulationsShowContinuation extends ContinuationImpl {
    public final GamificationAnalytics tracker;
    public int label;
    public Object result;
    public String savedString;
    // Feed type held in the frame alongside the saved string while the call is suspended.
    public FeedType feedType;

    public CongratulationsShowContinuation(GamificationAnalytics tracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null here. The called method reads its progress from this
        // continuation's label and fields.
        return this.tracker.trackBadgeEarned$app(null, null, this);
    }
}
