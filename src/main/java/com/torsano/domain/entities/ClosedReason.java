/*
 * Lists the reasons a player can be closed, each carrying the fixed string used when it is
 * serialized. That string is not derived from the constant name: NAV_BUTTON_TAPPED serializes as
 * backTapped, so renaming a constant leaves its wire value unchanged.
 */
package com.torsano.domain.entities;

import companions.ClosedReasonCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum ClosedReason {
    CLOSE_BUTTON_TAPPED("closeButtonTapped"),
    BACK_BUTTON_TAPPED("backButtonTapped"),
    NAV_BUTTON_TAPPED("backTapped"),
    GESTURE("swipedDown"),
    GESTURE_LAST("swipedFinalStory"),
    GESTURE_FIRST("swipedFirstStory"),
    COMPLETED_LAST("completedFinalPage"),
    SKIPPED_LAST("skippedFinalPage"),
    PAGE_ACTION_BUTTON("pageActionButton");

    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ClosedReasonCompanion Companion = new ClosedReasonCompanion();

    @NotNull
    private final String serializedValue;

    ClosedReason(final String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<ClosedReason> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return serializedValue;
    }
}
