/*
 * Holds the suspended state of moveToNextRetractableBannerFallback, which has two suspension
 * points. It keeps the screen name between them. invokeSuspend records the delivered value, flags
 * the label and returns what repository.removeFeedItem yields with this frame.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#moveToNextRetractableBannerFallback}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {234, 240},
        m = "moveToNextRetractableBannerFallback"
)
public final class MoveToNextRetractableBannerFallbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The low bits pick the step, and the sign bit marks a resume.
    public int resultState;
    public Object result;
    public String screenName;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public MoveToNextRetractableBannerFallbackContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // A label of 3 becomes -2147483645 after the OR, and the other bits are untouched.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.removeFeedItem(null, this);
    }
}
