/*
 * Holds one ToolbarSdkImpl reference, annotated non-null, set once at construction and never
 * reassigned.
 */
package app.state;

import app.consent6.ToolbarSdkImpl;

import org.jetbrains.annotations.NotNull;

public final class PlayerState {
    @NotNull
    public final ToolbarSdkImpl state;

    public PlayerState(@NotNull ToolbarSdkImpl state) {
        this.state = state;
    }
}
