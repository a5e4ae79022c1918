/*
 * Stateless VideoUiState case, shared as one static instance.
 */
package app.verticalvideo;

import org.jetbrains.annotations.NotNull;

public final class ErrorVideoState extends VideoUiState {
    @NotNull
    public static final ErrorVideoState instance = new ErrorVideoState();
}
