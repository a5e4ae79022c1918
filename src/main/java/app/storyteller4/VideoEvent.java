/*
 * Enumerates video and category interaction events, covering open, dismiss, navigation, likes,
 * follows, captions and mute. getEntries returns one list built once from values() in declaration
 * order. Ordinals follow that order, so inserting a constant mid-list shifts every later ordinal.
 */
package app.storyteller4;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SuppressWarnings({"unused", "RedundantSuppression"})
public enum VideoEvent {
    OPEN_VIDEO, DISMISS_VIDEO, NEXT_VIDEO, PREVIOUS_VIDEO, COMPLETED_VIDEO,
    ACTION_BUTTON_CLICK, SHARE_CLICK, SHARE_SUCCESS, PAUSE_VIDEO, RESUME_VIDEO, LIKE_VIDEO,
    UNLIKE_VIDEO, FINISH_VIDEO, OPEN_CATEGORY, DISMISS_CATEGORY, FOLLOW_CATEGORY,
    UNFOLLOW_CATEGORY, FOLLOW_CATEGORY_CLICK, ENABLE_CAPTIONS, DISABLE_CAPTIONS,
    FOLLOW_CATEGORY_LIMIT, FOLLOW_CATEGORY_LIMIT_ACTION_CLICK, FOLLOW_CATEGORY_LIMIT_DISMISS,
    MUTE_VIDEO, UNMUTE_VIDEO;

    @NotNull
    private static final EnumEntries<VideoEvent> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VideoEvent> getEntries() {
        return ENTRIES;
    }
}
