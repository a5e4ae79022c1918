/*
 * Store contract for HomeRetractableBannerAdConfigurationEntity. It offers an untyped Flow to
 * observe the record and a suspending save that completes with Unit.
 */
package app.database.ads;

import ads.config4.HomeRetractableBannerAdConfigurationEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdsRecordStore {
    @NotNull
    Flow getRecordFlow();

    @Nullable
    Object saveRecord(@NotNull HomeRetractableBannerAdConfigurationEntity homeRetractableBannerAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
