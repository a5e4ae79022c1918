/*
 * Holds the suspended state of addFallbacksToMainItem. Its fields keep the fallback collection, an
 * iterator over it and the current item's id, name and entity. invokeSuspend records the delivered
 * value, flags the step label as a resume and hands control to repository.collectAds with this
 * frame as the continuation.
 */
package app.ads.repository;

import java.util.Collection;
import java.util.Iterator;

import ads.config4.AdProviderEntity;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link AdsConfigurationRepositoryImpl#addFallbacksToMainItem}.
 */
@DebugMetadata(
        c = "com.lanvora.lib.data.repository.configurations.AdsConfigurationRepositoryImpl",
        f = "AdsConfigurationRepositoryImpl.kt",
        l = {134},
        m = "addFallbacksToMainItem"
)
public final class AddFallbacksToMainItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The low bits name the step to resume at, and the sign bit marks a resume in progress.
    public int resultState;
    public Object result;
    public Collection fallbacks;
    // Keeping the iterator in a field rather than a local lets its position outlast a suspension.
    public Iterator iterator;
    public Long itemId;
    public String itemName;
    public AdProviderEntity item;
    public final AdsKeyValuePairsRepositoryImpl repository;

    public AddFallbacksToMainItemContinuation(AdsKeyValuePairsRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647
        // and the step number stays in the low bits.
        this.resultState = resultState | Integer.MIN_VALUE;
        return repository.collectAds(null, null, null, null, this);
    }
}
