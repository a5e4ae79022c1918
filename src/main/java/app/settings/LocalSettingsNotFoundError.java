package app.settings;

/**
 * Error for missing local settings; every instance is equal to every other. (A plain Exception: Java
 * cannot extend the sealed Kotlin StorytellerError; its one catcher, StoriesLoader, names this class.)
 */
public final class LocalSettingsNotFoundError extends Exception {
    public LocalSettingsNotFoundError() {
        super("Unable to get settings. No local settings found");
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LocalSettingsNotFoundError);
    }

    /**
     * Constant hash matches equality, since all instances compare equal.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "LocalSettingsNotFoundError(cause=" + ((Throwable) null) + ')';
    }

    /**
     * Always null cause, matching the null passed to the constructor.
     */
    @Override
    public final Throwable getCause() {
        return null;
    }
}
