/*
 * Empty base type for the video player events Dismiss and ToggleFullScreen.
 */
package app.analytics.video;

public abstract class VideoPlayerEvent {
}
