/*
 * Holds the suspended state of getBriefingsRetractableBannerProviderCount, which has a single
 * suspension point. It keeps the screen name across the pause. On resume it stores the result,
 * flags the label and returns whatever repository.markFeedItemRead returns, passing itself as the
 * continuation.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#getBriefingsRetractableBannerProviderCount}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {290},
        m = "getBriefingsRetractableBannerProviderCount"
)
public final class GetBriefingsRetractableBannerProviderCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resultState;
    public Object result;
    // Stored on the frame so the screen name is still at hand after resumption.
    public String screenName;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public GetBriefingsRetractableBannerProviderCountContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // A label of 0 ORed with Integer.MIN_VALUE gives -2147483648. The sign bit flags the
        // resume, and the low bits still read 0.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.markFeedItemRead(null, this);
    }
}
