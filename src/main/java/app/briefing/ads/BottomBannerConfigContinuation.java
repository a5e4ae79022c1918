/*
 * Suspended state for BackgroundAdsPreloaderImpl.loadBriefingAd, keeping a retractable banner
 * configuration across pauses and resuming the call when an awaited step completes.
 */
package app.briefing.ads;

import app.banner.RetractableBannerAdConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Debug metadata that links this state to its source method for debuggers and stack traces.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.features.briefings.content.ads.background.BriefingBackgroundAdsPreloaderImpl", f = "BriefingBackgroundAdsPreloaderImpl.kt", l = {58, 60}, m = "getBottomBannerAdConfig")
public final class BottomBannerConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Configuration kept in a field so it is still available after the coroutine resumes.
    public RetractableBannerAdConfiguration config;
    public Object result;
    public final BackgroundAdsPreloaderImpl this$0;
    public int label;

    public BottomBannerConfigContinuation(BackgroundAdsPreloaderImpl backgroundAdsPreloaderImpl, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = backgroundAdsPreloaderImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes through a static method that takes the owner explicitly along with this state
        // object.
        return BackgroundAdsPreloaderImpl.loadBriefingAd(this.this$0, this);
    }
}
