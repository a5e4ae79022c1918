package activity;

/**
 * Mutable timing state for one tracker; it has no synchronization.
 */
public final class PlaybackTiming {
    public long startTime;
    public long elapsedTime;
    public boolean running;
}
