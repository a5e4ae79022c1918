/*
 * Holds three mutable long timing values, each starting at zero.
 */
package app.player4;

public final class PlaybackTimes {
    public long durationMs;
    public long positionMs;
    public long bufferedMs;
}
