package app.briefing;

import briefing2.BriefingsViewsEntity;

import app.briefings4.BriefingWindowLimitContinuation;
import app.briefings4.MinIntervalContinuation;

import app.briefings6.OnResumeContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a suspend function and may return the coroutine-suspended marker instead of its
 * result.
 */
public interface BriefingsConfigurationSource {
    @Nullable
    Object deleteOlderThan(long timestamp, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    @Nullable
    Object getLastUpdated(long timestamp, @NotNull LastUpdatedContinuation continuation);

    @Nullable
    Object saveAll(@NotNull MinIntervalContinuation minIntervalContinuation);

    /**
     * Updates the start and end range of the entry with the given id.
     */
    @Nullable
    Object updateRange(@NotNull String id, long start, long end, @NotNull BriefingWindowLimitContinuation briefingWindowLimitContinuation);

    @Nullable
    Object upsertConfiguration(@NotNull BriefingsViewsEntity briefingsViewsEntity, @NotNull OnResumeContinuation continuation);
}
