/*
 * Store contract for CategoryRetractableBannerAdConfigurationEntity. It offers an untyped Flow of
 * schedule data and a suspending upsert that completes with Unit.
 */
package app.database.ads;

import ads.config4.CategoryRetractableBannerAdConfigurationEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreloadingSchedulesStore {
    @NotNull
    Flow getScheduleFlow();

    @Nullable
    Object upsertSchedule(@NotNull CategoryRetractableBannerAdConfigurationEntity categoryRetractableBannerAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
