package app.norvodor;

import app.appconfiguration.InsertAppConfigurationSuspend;
import configuration.AppConfiguration;

import j4.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Moves an AppConfiguration into the data store through the given insert continuation.
 */
public interface DataStoreMigration {
    @NotNull
    k_2 getDataStore();

    @Nullable
    Object migrate(@NotNull AppConfiguration appConfiguration, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);
}
