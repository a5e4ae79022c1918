/*
 * Declares an empty final class with no members or behaviour.
 */
package app.player;

public final class PlaybackDefaults {}
