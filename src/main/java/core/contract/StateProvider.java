package core.contract;

import app.appconfiguration.InsertAppConfigurationSuspend;
import app.config2.ConfigurationEntity;
import j4.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for a component that exposes a state and handles a configuration entity with an insert
 * operation.
 */
public interface StateProvider {
    @NotNull
    k_2 getState();

    /**
     * May return null; callers must handle a missing result.
     */
    @Nullable
    Object handle(
        @NotNull ConfigurationEntity configurationEntity,
        @NotNull InsertAppConfigurationSuspend insertAppConfiguration);
}
