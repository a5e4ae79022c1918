/*
 * Abstract base with no members; the empty, error and idle state singletons extend it.
 */
package app.verticalvideo;

public abstract class VideoUiState {}
