/*
 * Write-only store contract with a single suspending save for IntermediaryAdConfigurationEntity.
 * It offers no way to read items back.
 */
package app.database.ads;

import ads.config4.IntermediaryAdConfigurationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface AdsItemStore {
    @Nullable
    Object saveItem(@NotNull IntermediaryAdConfigurationEntity intermediaryAdConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
