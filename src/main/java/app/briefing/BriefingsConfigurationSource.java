/*
 * Declares suspending storage operations for briefing view configuration as seen from Java: each
 * takes a Continuation last and returns either its result or a suspension marker.
 */
package app.briefing;

import briefing2.BriefingsViewsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BriefingsConfigurationSource {
    @Nullable
    Object deleteOlderThan(long timestamp, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getLastUpdated(long timestamp, @NotNull Continuation<? super Object> continuation);

    @Nullable
    Object saveAll(@NotNull Continuation<? super Object> continuation);

    /**
     * Identifies the record by id and passes start and end as raw long values; this interface
     * fixes no unit for them.
     */
    @Nullable
    Object updateRange(@NotNull String id, long start, long end, @NotNull Continuation<? super Object> continuation);

    @Nullable
    Object upsertConfiguration(@NotNull BriefingsViewsEntity briefingsViewsEntity, @NotNull Continuation<? super Unit> continuation);
}
