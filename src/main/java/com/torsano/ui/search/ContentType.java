/*
 * Enum of search content filters: all content, clips only, or stories only. Each constant carries
 * the string used when the choice is written out. getEntries returns an EnumEntries list built
 * once from values().
 */
package com.torsano.ui.search;

import search.ContentTypeCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum ContentType {
    /**
     * The serialized strings differ from the constant names, so code that writes a filter out must
     * use getSerializedValue, not name().
     */
    All("allContent"),
    CLIPS("clipsOnly"),
    STORIES("storiesOnly");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ContentTypeCompanion Companion = new ContentTypeCompanion();

    @NotNull
    private final String serializedValue;

    ContentType(String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<ContentType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return this.serializedValue;
    }
}
