/*
 * Enum of two install sources, each carrying a lowercase string label that getLabel returns.
 */
package app.inappupdate;

import org.jetbrains.annotations.NotNull;

public enum InstallSource {
    APP("app"),
    PLAY_STORE("playstore");

    /**
     * Built once from values() when the class initialises, so each getEntries call returns the
     * same list of both constants.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private final String label;

    public static final class Companion {
    }

    @NotNull
    public static kotlin.enums.EnumEntries<InstallSource> getEntries() {
        return entries;
    }

    private InstallSource(String str) {
        this.label = str;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
