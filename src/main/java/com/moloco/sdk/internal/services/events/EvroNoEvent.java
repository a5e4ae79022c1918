package com.moloco.sdk.internal.services.events;

import org.jetbrains.annotations.NotNull;

/**
 * One event state: its name, description and visible and enabled flags.
 */
public final class EvroNoEvent {
    @NotNull
    public final String name;
    @NotNull
    public final String description;
    public final boolean visible;
    public final boolean enabled;

    public EvroNoEvent(@NotNull String name, @NotNull String description, boolean visible, boolean enabled) {
        this.name = name;
        this.description = description;
        this.visible = visible;
        this.enabled = enabled;
    }
}
