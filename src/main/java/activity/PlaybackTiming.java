package activity;

/**
 * Mutable timing state for one tracker; it has no synchronization.
 */
public final class PlaybackTiming {
    public long startTime;
    public long elapsedTime;
    public boolean running;

    public boolean isActive() {
        return running;
    }

    /** Starts timing from zero. */
    public void start() {
        elapsedTime = 0L;
        startTime = System.currentTimeMillis();
        running = true;
    }

    /** Adds the time since the last start or resume to elapsedTime and stops. */
    public void pause() {
        if (running) {
            elapsedTime += System.currentTimeMillis() - startTime;
            running = false;
        }
    }

    /** Goes on timing after a pause, keeping elapsedTime. */
    public void resume() {
        if (!running) {
            startTime = System.currentTimeMillis();
            running = true;
        }
    }
}
