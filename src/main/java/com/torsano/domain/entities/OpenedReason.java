/*
 * Lists the reasons a player can be opened, each with the string written when it is serialized,
 * and offers an identity check for the deep-link case. The string is fixed per constant, for
 * example STORY_AUTO_PLAYBACK gives automaticPlayback.
 */
package com.torsano.domain.entities;

import companions.OpenedReasonCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum OpenedReason {

    STORY_LIST_TAPPED("storyListTap"),
    CLIP_LIST_TAPPED("clipListTap"),
    CATEGORY_LIST_TAP("categoryListTap"),
    CATEGORY_BACK_TAP("categoryBackTap"),
    DEEPLINK("deepLink"),
    SWIPE("swipe"),
    STORY_AUTO_PLAYBACK("automaticPlayback"),
    SEARCH_TAP("searchTap"),
    TAP("tap"),
    EMBEDDED_CLIPS_OPEN("embeddedClipsOpen"),
    RELOAD_METHOD("reloadMethod"),
    PULL_TO_REFRESH("pullToRefresh"),
    PAGE_ACTION_BUTTON("pageActionButton"),
    CLIP_ACTION_BUTTON("clipActionButton"),
    INSTANCE_METHOD("instanceMethod"),
    LOOP("loop"),
    CARD("card");

    /**
     * Created once from values(); getEntries hands out this same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OpenedReasonCompanion Companion = new OpenedReasonCompanion();

    @NotNull
    private final String serializedValue;

    OpenedReason(final String serializedValue) {
        this.serializedValue = serializedValue;
    }

    @NotNull
    public static EnumEntries<OpenedReason> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSerializedValue() {
        return serializedValue;
    }

    /**
     * Compares by identity, which is exact for enum constants; only DEEPLINK returns true.
     */
    public final boolean isDeeplink() {
        return this == OpenedReason.DEEPLINK;
    }
}
