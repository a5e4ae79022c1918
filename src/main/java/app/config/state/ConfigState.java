/*
 * Mutable holder for a timestamp, a name that starts empty and an attribute map that keeps
 * insertion order.
 */
package app.config.state;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import app.device.ClockProvider;

public final class ConfigState {
    public long timestamp;
    public @NotNull String name = "";
    public final @NotNull LinkedHashMap attributes = new LinkedHashMap();

    public ConfigState(@NotNull ClockProvider clockProvider) { }
}
