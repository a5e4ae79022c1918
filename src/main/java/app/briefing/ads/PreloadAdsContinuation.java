/*
 * Suspended state for BackgroundAdsPreloaderImpl.fetchRetryDelay: an ads configuration, a slider
 * request and briefings content are parked in fields across pauses, and invokeSuspend re-enters
 * the method.
 */
package app.briefing.ads;

import briefing.BriefingsFeedContent;

import feed.FeedSliderRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.features.briefings.content.ads.background.BriefingBackgroundAdsPreloaderImpl", f = "BriefingBackgroundAdsPreloaderImpl.kt", l = {35, 38, 41}, m = "preloadAdsInBackground")
public final class PreloadAdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // These three fields hold values that must survive a suspension, since locals are lost when
    // the call suspends.
    public Object adsConfig;
    public FeedSliderRequest adRequest;
    public BriefingsFeedContent placement;
    public Object result;
    public final BackgroundAdsPreloaderImpl this$0;
    public int label;

    public PreloadAdsContinuation(BackgroundAdsPreloaderImpl backgroundAdsPreloaderImpl, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = backgroundAdsPreloaderImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so the re-entered method can reuse this object
        // instead of treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRetryDelay(this);
    }
}
