/*
 * Names the kinds of multimedia page, each with the string used when serialized; the string can
 * differ from the name, as QUIZ serializes as triviaQuiz.
 */
package com.torsano.domain.entities.pages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum MultimediaPageType {
    IMAGE_OR_VIDEO("image_or_video"),
    POLL("poll"),
    QUIZ("triviaQuiz"),
    EMPTY("empty");

    /**
     * Made once from values(); getEntries returns this list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String serializedValue;

    MultimediaPageType(final String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<MultimediaPageType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return serializedValue;
    }
}
