/*
 * Stateless VideoUiState case, shared as one static instance.
 */
package app.verticalvideo;

import org.jetbrains.annotations.NotNull;

public final class EmptyVideoState extends VideoUiState {
    @NotNull
    public static final EmptyVideoState instance = new EmptyVideoState();
}
