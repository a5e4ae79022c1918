/*
 * Names three package scopes for a usage request: all, one, or a list. @Keep stops code shrinking
 * from removing or renaming them.
 */
package com.evdaro.ms.smf.usage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum UsageManager$UsageTypeOfRequest {
    ALL_PACKAGES,
    SINGLE_PACKAGE,
    LIST_PACKAGES;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UsageManager$UsageTypeOfRequest> getEntries() {
        return $ENTRIES;
    }
}
