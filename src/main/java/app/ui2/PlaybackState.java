/*
 * Marker type implemented by the loading, ready, idle, pause, ended and error states.
 */
package app.ui2;

public interface PlaybackState {
}
