/*
 * Names the list view styles auto, light and dark, each with an integer code, and converts a code
 * back into a style through Companion.invoke, which never fails. getValue and invoke round-trip
 * for the codes 0, 1 and 2.
 */
package com.torsano.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum StorytellerListViewStyle {
    AUTO(0),
    LIGHT(1),
    DARK(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    StorytellerListViewStyle(final int rawValue) {
        this.value = rawValue;
    }

    @NotNull
    public static EnumEntries<StorytellerListViewStyle> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // Falls back to AUTO when no style has the given value.
        @Keep
        @NotNull
        public final StorytellerListViewStyle invoke(final int value) {
            // Scans in declaration order comparing codes: invoke(2) gives DARK, while invoke(7) or
            // a negative code reaches the AUTO fallback.
            for (StorytellerListViewStyle style : StorytellerListViewStyle.values()) {
                if (style.getValue() == value) {
                    return style;
                }
            }
            return StorytellerListViewStyle.AUTO;
        }
    }
}
