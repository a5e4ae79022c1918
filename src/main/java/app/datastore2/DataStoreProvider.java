package app.datastore2;

import app.appconfiguration.InsertAppConfigurationSuspend;

import persistence.DataStoreHandle;

import app.video.VideoConfigurationEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gives access to the shared data store and loads state for one video configuration.
 */
public interface DataStoreProvider {
    @NotNull
    DataStoreHandle getDataStore();

    /**
     * Suspending; may return the coroutine suspend marker instead of a value.
     */
    @Nullable
    Object loadState(@NotNull VideoConfigurationEntity videoConfigurationEntity, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);
}
