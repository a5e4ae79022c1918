/*
 * Stateless VideoUiState case, shared as one static instance.
 */
package app.verticalvideo;

import org.jetbrains.annotations.NotNull;

public final class IdleVideoState extends VideoUiState {
    @NotNull
    public static final IdleVideoState instance = new IdleVideoState();
}
