/*
 * Names the three ways content can be played, each tied to a mode string, and turns such a string
 * back into a constant through fromMode; getMode and fromMode are inverses over the three strings.
 */
package com.torsano.domain.entities;

import companions.PlaybackModeCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PlaybackMode {
    LIST("list"),
    SINGLE("singleStory"),
    CLIP("clip");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final PlaybackModeCompanion Companion = new PlaybackModeCompanion();

    @NotNull
    private final String mode;

    PlaybackMode(final String mode) {
        this.mode = mode;
    }

    @NotNull
    public static EnumEntries<PlaybackMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getMode() {
        return mode;
    }

    /** The mode whose serialized value is [mode]; throws when none matches. */
    @NotNull
    public static PlaybackMode fromMode(@NotNull String mode) {
        // Matches case-sensitively on the mode string, not the constant name:
        // fromMode("singleStory") gives SINGLE, while fromMode("SINGLE") throws.
        for (PlaybackMode entry : values()) {
            if (entry.mode.equals(mode)) {
                return entry;
            }
        }
        throw new java.util.NoSuchElementException("No PlaybackMode for " + mode);
    }
}
