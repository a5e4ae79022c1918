/*
 * Holds the suspended state of moveToNextCategoryRetractableBannerFallbackIfExist, which spans two
 * suspension points. The screen name is kept between them. invokeSuspend saves the incoming value,
 * sets the resume flag and returns what repository.prefetchFeed produces with this frame.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#moveToNextCategoryRetractableBannerFallbackIfExist}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {330, 335},
        m = "moveToNextCategoryRetractableBannerFallbackIfExist"
)
public final class MoveToNextCategoryRetractableBannerFallbackIfExistContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The step label sits in the low bits, and the sign bit is set while resuming.
    public int resultState;
    public Object result;
    public String screenName;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public MoveToNextCategoryRetractableBannerFallbackIfExistContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // With a label of 2, the OR yields -2147483646. Only the sign bit changes.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.prefetchFeed(null, this);
    }
}
