/*
 * Names where a search was started from, each constant holding the string used when it is
 * serialized, such as STORIES_PLAYER with storiesPlayer. Its values and companion are published as
 * static members.
 */
package com.torsano.domain.entities;

import companions.SearchFromCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SearchFrom {
    CLIPS_PLAYER("clipsPlayer"),
    STORIES_PLAYER("storiesPlayer"),
    INSTANCE_METHOD("instanceMethod");

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final SearchFromCompanion Companion = new SearchFromCompanion();

    @NotNull
    private final String serializedValue;
    SearchFrom(final String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<SearchFrom> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return serializedValue;
    }
}
