/*
 * Store contract for GarretixRetractableBannerAdConfigurationEntity. It offers an untyped Flow of
 * preload data and a suspending upsert that completes with Unit.
 */
package app.database.ads;

import ads.config4.GarretixRetractableBannerAdConfigurationEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreloadingAdsStore {
    @NotNull
    Flow getPreloadFlow();

    @Nullable
    Object upsertPreload(@NotNull GarretixRetractableBannerAdConfigurationEntity garretixRetractableBannerAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
