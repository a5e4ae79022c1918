/*
 * Store contract for BriefingRetractableBannerAdConfigurationEntity. It offers an untyped Flow of
 * stored pairs and a suspending call that replaces them all from one entity.
 */
package app.database.ads;

import ads.config4.BriefingRetractableBannerAdConfigurationEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdsKeyValuePairsStore {
    @NotNull
    Flow getPairsFlow();

    @Nullable
    Object replaceAllPairs(@NotNull BriefingRetractableBannerAdConfigurationEntity briefingRetractableBannerAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
