package app.settings;

/**
 * The app's run-time settings that are read before field injection runs; the minimum
 * logging level (an android.util.Log priority) that WorkManager's configuration takes.
 */
public final class Settings {
    private final int loggingLevel;

    public Settings(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    public int loggingLevel() {
        return this.loggingLevel;
    }
}
