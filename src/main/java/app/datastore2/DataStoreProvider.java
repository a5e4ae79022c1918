/*
 * Exposes a flow of an untyped data store and a suspend-style loadState call. loadState takes a
 * video configuration entity and completes with Unit.
 */
package app.datastore2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.video.VideoConfigurationEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataStoreProvider {
    @NotNull
    Flow<?> getDataStore();

    @Nullable
    Object loadState(@NotNull VideoConfigurationEntity videoConfigurationEntity, @NotNull Continuation<? super Unit> continuation);
}
