/*
 * Suspended state for NextAdSelector.findNextAd, keeping a RetryBackoff across a pause and
 * resuming the method through invokeSuspend.
 */
package app.briefing.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retry.RetryBackoff;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.features.briefings.content.ads.background.BriefingBackgroundAdsIntervalProvider", f = "BriefingBackgroundAdsIntervalProvider.kt", l = {12}, m = "getNextRetryDuration-LvAc4_s")
public final class RetryDelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Backoff saved across the suspension.
    public RetryBackoff backoff;
    public Object result;
    public final NextAdSelector this$0;
    public int label;

    public RetryDelayContinuation(NextAdSelector nextAdSelector, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = nextAdSelector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Value or failure from the awaited call, stored before re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this object, so the saved backoff and label are reused.
        return this.this$0.findNextAd(null, this);
    }
}
