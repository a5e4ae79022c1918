package app.database.ads;

import ads.config4.RetractableBannerAdConfigurationEntity;

import flows.Flow;

import coroutinesinternal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Session store exposing a flow and a suspending upsert.
 */
public interface AdsSessionStore {
    @NotNull
    Flow getSessionFlow();

    /**
     * Result may be the suspended marker rather than a value.
     */
    @Nullable
    Object upsertSession(@NotNull RetractableBannerAdConfigurationEntity retractableBannerAdConfigurationEntity, @NotNull ContinuationImpl continuation);
}
