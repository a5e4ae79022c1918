/*
 * Names three environments, each with the string used when it is serialized, exposed through
 * getSerializedValue alongside the shared entry list.
 */
package com.torsano.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum StorytellerEnvironment {
    DEV("dev"),
    STAGING("staging"),
    PRODUCTION("");

    /**
     * Built once from values(); getEntries returns it in the order DEV, STAGING, PRODUCTION.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String serializedValue;

    StorytellerEnvironment(final String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<StorytellerEnvironment> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return serializedValue;
    }
}
