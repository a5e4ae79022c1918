/*
 * Names three text case choices with no extra data; getEntries returns the list built once from
 * values() in declaration order.
 */
package com.torsano.domain.entities.theme.builders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum TextCaseTheme {
    LOWER,
    UPPER,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TextCaseTheme> getEntries() {
        return $ENTRIES;
    }
}
