/*
 * Holds the suspended state of getRetractableBannerAdConfigByScreen, whose metadata lists several
 * suspension points. The frame saves only the step label and the last delivered value. Each resume
 * returns the outcome of repository.loadFeedByType with this frame attached.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#getRetractableBannerAdConfigByScreen}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {42, 42, 47, 47, 52, 52, 57, 57, 62, 62},
        m = "getRetractableBannerAdConfigByScreen"
)
public final class GetRetractableBannerAdConfigByScreenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The low bits pick which of the suspension points to continue from, and the sign bit is set
    // on each resume.
    public int resultState;
    public Object result;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public GetRetractableBannerAdConfigByScreenContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultState = resultState | Integer.MIN_VALUE;
        // The only argument besides the continuation is null, so this frame is what travels into
        // the call.
        return repository.loadFeedByType(null, this);
    }
}
