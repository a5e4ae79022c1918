package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import org.jetbrains.annotations.NotNull;

/**
 * A named event state that can be replaced and read back.
 */
public interface CoreServices {
    void update(@NotNull String name, @NotNull String description, boolean isVisible, boolean isEnabled);

    @NotNull
    String getDescription();

    boolean isEnabled();

    boolean isVisible();

    @NotNull
    String getName();
}
