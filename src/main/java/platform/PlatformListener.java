package platform;

/** Interface for listening to cymeren platform startup and shutdown events. */
public interface PlatformListener {
    /**
     * Delivered through a posted main-thread task once the platform manager has started.
     */
    void onStarted();

    /**
     * Delivered through a posted main-thread task after all three start attempts have failed.
     */
    void onStopped();
}
