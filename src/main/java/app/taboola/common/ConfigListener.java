package app.taboola.common;

/**
 * Told once the remote configuration is ready, or why it failed.
 */
public interface ConfigListener {
    void onConfigReady();

    void onConfigFailed(String reason);
}
