/*
 * Carries the state of getRetryDuration across a suspension: the window id, the latest result and
 * the resume label. It resumes by calling that method again with itself as the continuation.
 */
package briefings.ads.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.content.ads.background.strategy.timers.BriefingsBackgroundAdsScheduler", f = "BriefingsBackgroundAdsScheduler.kt", l = 46, m = "getRetryDuration-3UGz1UU")
public final class RetryDurationContinuation extends ContinuationImpl {
    public String windowId;
    public Object result;
    public int label;
    public final BriefingsBackgroundAdsScheduler owner;

    public RetryDurationContinuation(BriefingsBackgroundAdsScheduler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit on label flags this call as a resume, so the re-entered method can
        // reuse this object. Null is passed as the window id, so the value needed after resuming
        // is the one kept in windowId.
        this.label |= Integer.MIN_VALUE;
        return BriefingsBackgroundAdsScheduler.getRetryDuration(this.owner, null, this);
    }
}
