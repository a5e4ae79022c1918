package app.cymeren;

/** Run by a transport whose local route changed: the platform puts its external routes on the local device again. */
public final class EvroNoEvent implements Runnable {
    public final AndroidPlatform platform;

    public EvroNoEvent(AndroidPlatform platform) {
        this.platform = platform;
    }

    @Override
    public final void run() {
        this.platform.addExternalRoutes();
    }
}
