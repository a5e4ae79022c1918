/*
 * Holds the suspended state of resetCategoryRetractableBannerFallbacks, which has two suspension
 * points. It needs no saved locals beyond the label and the last value. Each resume records the
 * value, flags the label and returns what repository.refreshFeed produces with this frame.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#resetCategoryRetractableBannerFallbacks}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {342, 346},
        m = "resetCategoryRetractableBannerFallbacks"
)
public final class ResetCategoryRetractableBannerFallbacksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The step label is in the low bits, and the sign bit is raised on resume.
    public int resultState;
    public Object result;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public ResetCategoryRetractableBannerFallbacksContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // A label of 2 ORed with Integer.MIN_VALUE yields -2147483646.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.refreshFeed(this);
    }
}
