/*
 * DAO contract for AdsConfigurationEntity. It exposes the stored configuration as an untyped Flow
 * and saves an entity through a suspending call that completes with Unit.
 */
package app.database.ads;

import ads.config4.AdsConfigurationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdsConfigurationDao {

    @NotNull
    Flow getAdsConfiguration();


    @Nullable
    Object saveAdsConfiguration(@NotNull AdsConfigurationEntity entity, @NotNull Continuation<? super Unit> continuation);
}
