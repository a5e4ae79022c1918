/*
 * Carries the state of getTimeToNextEnabledWindow across a suspension: the latest result and the
 * resume label. It resumes that method by calling it again with the owning timers and itself.
 */
package briefings.ads.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.content.ads.background.strategy.timers.BriefingBackgroundAdsPreloaderTimers", f = "BriefingBackgroundAdsPreloaderTimers.kt", l = 170, m = "getTimeToNextEnabledWindow-LV8wdWc")
public final class TimeToWindowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BriefingBackgroundAdsPreloaderTimers owner;

    public TimeToWindowContinuation(BriefingBackgroundAdsPreloaderTimers owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags this call as a resume so the re-entered method reuses this object,
        // while the lower bits of label still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return BriefingBackgroundAdsPreloaderTimers.getTimeToNextEnabledWindow(this.owner, this);
    }
}
