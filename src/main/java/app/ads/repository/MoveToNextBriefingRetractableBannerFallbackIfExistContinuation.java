/*
 * Holds the suspended state of moveToNextBriefingRetractableBannerFallbackIfExist, which has two
 * suspension points. It keeps the screen name between them. On resume it records the result, marks
 * the label and returns repository.pinFeedItem's outcome, passing itself.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#moveToNextBriefingRetractableBannerFallbackIfExist}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {277, 283},
        m = "moveToNextBriefingRetractableBannerFallbackIfExist"
)
public final class MoveToNextBriefingRetractableBannerFallbackIfExistContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The low bits pick one of the two steps, and the sign bit flags a resume.
    public int resultState;
    public Object result;
    public String screenName;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public MoveToNextBriefingRetractableBannerFallbackIfExistContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // A label of 1 becomes -2147483647 here, and the step number survives in the low bits.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.pinFeedItem(null, this);
    }
}
