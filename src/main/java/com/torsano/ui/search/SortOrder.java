/*
 * Enum of search sort orders, each paired with the string field name it serializes to. getEntries
 * exposes a cached list of the constants.
 */
package com.torsano.ui.search;

import search.SortOrderCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SortOrder {
    RELEVANCE("relevance"),
    /**
     * DATE serializes as "published" and LIKES as "likeCount", so neither name() nor a lowercased
     * name gives the sent value.
     */
    DATE("published"),
    LIKES("likeCount"),
    SHARES("shareCount");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final SortOrderCompanion Companion = new SortOrderCompanion();
    /**
     * This long constant of 200 lives on the enum as a static value and is not tied to any one
     * constant.
     */
    public static final long THROTTLE_DELAY = 200;

    @NotNull
    private final String serializedValue;

    SortOrder(String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<SortOrder> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return this.serializedValue;
    }
}
