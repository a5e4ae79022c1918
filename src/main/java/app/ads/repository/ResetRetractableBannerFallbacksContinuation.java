package app.ads.repository;

import Pw.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#resetRetractableBannerFallbacks}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {245, 249},
        m = "resetRetractableBannerFallbacks"
)
public final class ResetRetractableBannerFallbacksContinuation extends Pw.c_2 {
    // The high bit flags re-entry; the low bits select one of two suspension points.
    public int resultState;
    public Object result;
    public final AdsConfigurationRepositoryImpl repository;

    public ResetRetractableBannerFallbacksContinuation(AdsConfigurationRepositoryImpl repository, Pw.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Flags re-entry so the reset resumes rather than running from the start again.
        this.resultState = resultState | Integer.MIN_VALUE;
        // Only the continuation is passed; the reset needs nothing else.
        return repository.resetRetractableBannerFallbacks(this);
    }
}
