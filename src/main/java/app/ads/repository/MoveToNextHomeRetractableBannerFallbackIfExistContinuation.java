/*
 * Holds the suspended state of moveToNextHomeRetractableBannerFallbackIfExist, with two suspension
 * points and the screen name kept across them. Resuming stores the result, flags the label and
 * returns repository.loadFeedPage's outcome, with this frame as the continuation.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#moveToNextHomeRetractableBannerFallbackIfExist}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {309, 314},
        m = "moveToNextHomeRetractableBannerFallbackIfExist"
)
public final class MoveToNextHomeRetractableBannerFallbackIfExistContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The step label is in the low bits, and the sign bit is set while resuming.
    public int resultState;
    public Object result;
    public String screenName;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public MoveToNextHomeRetractableBannerFallbackIfExistContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // A label of 0 turns into -2147483648, and the step still reads 0 once the sign bit is
        // masked off.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.loadFeedPage(null, this);
    }
}
