/*
 * Storage contract for the interstitial ad configuration: an untyped Flow to observe it and a
 * suspending save that completes with Unit.
 */
package app.database.ads;

import ads.config4.InterstitialAdConfigurationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdsConfigStore {
    @NotNull
    Flow getConfigFlow();

    @Nullable
    Object saveAdsConfig(@NotNull InterstitialAdConfigurationEntity interstitialAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
