/*
 * Stores the name, description, visibility and enabled flag passed to update and serves each one
 * back through CoreServices getters that read the current state object.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one EvroNoEvent; update replaces it whole, so the four getters always read one
 * consistent snapshot.
 */
public final class UserEventDataHolder implements CoreServices {
    @NotNull
    public EvroNoEvent state = new EvroNoEvent("", "", false, false);

    public UserEventDataHolder() {
    }

    @Override
    public final void update(@NotNull String name, @NotNull String description, boolean isVisible, boolean isEnabled) {
        // The previous state object is dropped, not changed, so a reference taken before this call
        // still shows the old values.
        this.state = new EvroNoEvent(name, description, isVisible, isEnabled);
    }

    @Override
    @NotNull
    public final String getDescription() {
        return this.state.description;
    }

    @Override
    public final boolean isEnabled() {
        return this.state.enabled;
    }

    @Override
    public final boolean isVisible() {
        return this.state.visible;
    }

    @Override
    @NotNull
    public final String getName() {
        return this.state.name;
    }
}
