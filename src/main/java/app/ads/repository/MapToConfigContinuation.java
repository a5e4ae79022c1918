/*
 * Holds the suspended state of mapToConfig, which has six suspension points. Between them, the
 * fields keep the config being built, the current entry, its provider source, the screen, type,
 * category, name and fallback. invokeSuspend stores the delivered value, flags the label and
 * returns the outcome of repository.buildAd called with this frame.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import ads.config3.AdSdkProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#mapToConfig}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {158, 172, 178, 187, 193, 203},
        m = "mapToConfig"
)
public final class MapToConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resultState;
    // Unlike its sibling frames, this one keeps the delivered value in result2.
    public Object result2;
    public Object config;
    public Object entry;
    public AdSdkProvider source;
    public String screenName;
    public Enum type;
    public String categoryName;
    public String name;
    public Object fallback;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public MapToConfigContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result2 = result;
        // For example, a label of 5 ORed with Integer.MIN_VALUE gives -2147483643. That flags the
        // resume while 5 stays in the low bits.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.buildAd(null, null, null, null, null, this);
    }
}
