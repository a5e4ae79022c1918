/*
 * Keeps the state of a suspended getRetryTime call on BriefingAdsPreloaderPolling: the resume
 * result, a label and a retry key. When resumed, invokeSuspend stores the result, flags the label
 * and calls getRetryTime again with this same continuation, so that the call can carry on from
 * where it stopped.
 */
package briefing.ads.polling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.content.features.briefings.content.ads.background.strategy.polling.BriefingBackgroundAdsPreloaderPolling",
        f = "BriefingBackgroundAdsPreloaderPolling.kt",
        l = {202},
        m = "getRetryDuration-3UGz1UU"
)
public final class GetRetryDurationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BriefingAdsPreloaderPolling owner;

    public GetRetryDurationContinuation(BriefingAdsPreloaderPolling adsPreloader, ContinuationImpl completion) {
        super(completion);
        owner = adsPreloader;
    }
    public String retryKey;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object arg) {
        result = arg;
        // Setting the sign bit marks the label, so getRetryTime treats this as a resumption with
        // this continuation and not as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BriefingAdsPreloaderPolling.getRetryTime(owner, null, this);
    }
}
