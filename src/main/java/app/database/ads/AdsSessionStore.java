/*
 * Store contract for RetractableBannerAdConfigurationEntity. It offers an untyped Flow of the
 * session data and a suspending upsert that completes with Unit.
 */
package app.database.ads;

import ads.config4.RetractableBannerAdConfigurationEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdsSessionStore {
    @NotNull
    Flow getSessionFlow();

    @Nullable
    Object upsertSession(@NotNull RetractableBannerAdConfigurationEntity retractableBannerAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
