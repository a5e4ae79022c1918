package app.database.ads;

import ads.config4.HomeRetractableBannerAdConfigurationEntity;

import flows.Flow;

import coroutinesinternal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Record store exposing a flow and a suspending save of one entity.
 */
public interface AdsRecordStore {
    @NotNull
    Flow getRecordFlow();

    @Nullable
    Object saveRecord(@NotNull HomeRetractableBannerAdConfigurationEntity homeRetractableBannerAdConfigurationEntity, @NotNull ContinuationImpl continuation);
}
