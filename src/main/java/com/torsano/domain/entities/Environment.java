/*
 * Enumerates three deployment environments, each with a string form, and builds the entry list
 * once in the static initializer from values() so getEntries() returns it unchanged.
 */
package com.torsano.domain.entities;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

@Keep
public enum Environment {
    DEV("dev"),
    STAGING("staging"),
    PRODUCTION("");

    private final String serializedValue;
    private static final EnumEntries $ENTRIES;

    private Environment(String str) {
        this.serializedValue = str;
    }

    public final String getSerializedValue() {
        return this.serializedValue;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<Environment> getEntries() {
        return $ENTRIES;
    }
}
