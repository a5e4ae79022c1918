/*
 * Holds the suspended state of the third toRetractableBannerAdConfiguration variant, which
 * suspends once. The delay and isEnabled values are stored across that point. invokeSuspend
 * records the result, sets the sign bit and returns repository.fetchRead's outcome with itself as
 * the continuation.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#toRetractableBannerAdConfiguration3}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = 90,
        m = "toRetractableBannerAdConfiguration"
)
public final class ToRetractableBannerAdConfigurationContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * A long and a boolean held on the frame to outlive the pause.
     */
    public long delay;
    public boolean isEnabled;
    public int resultState;
    public Object result;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public ToRetractableBannerAdConfigurationContinuation3(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // For example, a label of 0 turns into -2147483648, and the low bits still read 0.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.fetchRead(null, this);
    }
}
